/*
 * A plain holder for temporary credentials plus the bucket and endpoint, with every field,
 * including the expiration, kept as a String.
 */
package com.lorranor.belvinor.aliyunOSS;

public class STSEntity {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String expiration;
    public String bucketName;
    public String endPoint;
}
