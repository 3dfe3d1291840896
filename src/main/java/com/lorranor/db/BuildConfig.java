package com.lorranor.db;

public final class BuildConfig {
}
