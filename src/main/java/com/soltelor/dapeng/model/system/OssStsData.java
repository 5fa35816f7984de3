package com.soltelor.dapeng.model.system;

import java.io.Serializable;

/**
 * sts/authorizations 返回的 OSS 临时凭证; expiration 为过期时间(毫秒).
 */
public class OssStsData implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private long expiration;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public long getExpiration() {
        return expiration;
    }
}
