package com.lorranor.belvinor.app;

public final class BuildConfig {
}
