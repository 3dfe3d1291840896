/*
 * Holds temporary storage credentials with the target bucket and endpoint as public strings;
 * expiration stays text, and nothing here parses or checks it.
 */
package com.lorranor.module.api.entity;

/**
 * 阿里云配置信息
 */
public class STSEntity {

    public String accessKeyId;              // 提供访问OSS的临时身份Id。

    public String accessKeySecret;          // 用于加密签名字符串和OSS进行验证的密钥。

    public String securityToken;            // 表示临时身份的token，访问OSS时根据自定义鉴权信息进行验证。

    public String expiration;               // 表示临时身份的过期时间。

    public String bucketName;               // bucketName名称

    public String endPoint;                 // endPoint
}
