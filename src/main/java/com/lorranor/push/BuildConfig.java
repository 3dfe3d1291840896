package com.lorranor.push;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
