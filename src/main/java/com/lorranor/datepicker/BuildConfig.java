package com.lorranor.datepicker;

public final class BuildConfig {
}
