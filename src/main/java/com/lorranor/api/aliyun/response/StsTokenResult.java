/*
 * Holds the temporary object-storage credentials that the STS token requests of IAliYunApiService
 * return as data.
 */
package com.lorranor.api.aliyun.response;

/**
 * OSS STS 临时凭证
 */
public class StsTokenResult {

    public String accessKeyId;
    public String accessKeySecret;
    public String bucketName;
    public String endPoint;
    /**
     * This is kept as the raw string the server sends, and nothing here parses it.
     */
    public String expiration;
    public String region;
    public String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    /**
     * Returns the endPoint field even though the getter is spelled getEndpoint.
     */
    public String getEndpoint() {
        return endPoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getRegion() {
        return region;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
