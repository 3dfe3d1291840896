/*
 * Has no fields; toString returns fixed text that shows keyName, ossPath and path as null.
 */
package com.lorranor.belvinor.aliyunOSS.entity;

public class UpOSSImageBean {

    @Override
    public final String toString() {
        return "UpOSSImageBean{" +
                "keyName='" + null + '\'' +
                ", ossPath='" + null + '\'' +
                ", path='" + null + '\'' +
                '}';
    }
}
