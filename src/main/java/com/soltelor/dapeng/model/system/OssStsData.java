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

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public long getExpiration() {
        return expiration;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }
}
