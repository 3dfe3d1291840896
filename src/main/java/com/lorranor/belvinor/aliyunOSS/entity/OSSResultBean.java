/*
 * An empty class with no fields or methods, used only as a type.
 */
package com.lorranor.belvinor.aliyunOSS.entity;

public class OSSResultBean {
}
