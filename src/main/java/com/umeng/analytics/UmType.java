/*
 * Maps each of four constants to a fixed integer code, for example E_DUM_GAME to 0xa1 (161).
 */
package com.umeng.analytics;

public enum UmType {

    E_UM_NORMAL(0), E_UM_GAME(1), E_DUM_NORMAL(0xa0), E_DUM_GAME(0xa1);
    
    private int value = 0;

    private UmType(int value) {
        this.value = value;
    }

    public int toValue() {
        return value;
    }

}
