package com.lorranor.ument;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
