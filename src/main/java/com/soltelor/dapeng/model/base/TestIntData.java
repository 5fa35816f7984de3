/*
 * Test model with two int constants that are both zero, one mutable int field and a marker
 * annotation type that has no elements.
 */
package com.soltelor.dapeng.model.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 测试的 model
 */

public class TestIntData {

    public static final int age = 0;
    public static final int size = 0;

    private int resoponseType; // 定义请求状态类型

    public int getResoponseType() {
        return resoponseType;
    }

    public void setResoponseType(int resoponseType) {
        this.resoponseType = resoponseType;
    }


    /**
     * SOURCE retention makes the compiler drop this annotation, so it never reaches class files or
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TestIntDatas{};

}
