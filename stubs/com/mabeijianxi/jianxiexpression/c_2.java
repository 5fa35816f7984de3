// Stand-in for jianxiexpression (com.mabeijianxi.jianxiexpression, no Maven Central coordinate): the host of the expression panel hears which expression was picked.
package com.mabeijianxi.jianxiexpression;

public interface c_2 {

    void aL(String name);
}
