package com.lorranor.ad;

public final class BuildConfig {
}
