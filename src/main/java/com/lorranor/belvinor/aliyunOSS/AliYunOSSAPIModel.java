/*
 * A deprecated interface with no members, kept only as a type.
 */
package com.lorranor.belvinor.aliyunOSS;

@Deprecated
public interface AliYunOSSAPIModel {
}
