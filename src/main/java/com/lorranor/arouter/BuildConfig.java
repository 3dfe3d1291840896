package com.lorranor.arouter;

public final class BuildConfig {
}
