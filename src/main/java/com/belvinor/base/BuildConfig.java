package com.belvinor.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
