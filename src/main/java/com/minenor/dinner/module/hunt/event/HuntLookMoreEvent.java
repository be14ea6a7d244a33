/*
 * Event carrying an int type, with HOT, NEAR and ACTIVE naming 0, 1 and 2; the constructor stores
 * any int unchecked.
 */
package com.minenor.dinner.module.hunt.event;

public class HuntLookMoreEvent {
    public static final int HOT=0;
    public static final int NEAR=1;
    public static final int ACTIVE=2;
    private int type;
    public HuntLookMoreEvent(int type){
        this.type=type;
    }

    public int getType() {
        return type;
    }
}
