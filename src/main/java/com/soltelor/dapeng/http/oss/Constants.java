/*
 * Holds the upload base address, the bucket name and the OSS endpoint; a system property can
 * override the endpoint.
 */
package com.soltelor.dapeng.http.oss;

public class Constants {

    public static final String SERVER_FILE_URL = "https://audio.example/";
    public static final String TESTBUCKET = "example-audio";
    public static String ENDPOINT = System.getProperty("dapeng.oss.endpoint", "https://oss-cn-beijing.aliyuncs.com");

}
