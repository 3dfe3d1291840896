package com.lorranor.ui.widget;

public final class BuildConfig {
}
