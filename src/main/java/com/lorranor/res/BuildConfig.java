package com.lorranor.res;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
