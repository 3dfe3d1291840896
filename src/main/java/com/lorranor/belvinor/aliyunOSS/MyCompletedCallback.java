/*
 * A callback interface that declares no methods, so it serves only as a type.
 */
package com.lorranor.belvinor.aliyunOSS;

public interface MyCompletedCallback {
}
