/*
 * Wrapper that nests one MyGiftInfo under the property basic; getBasic returns null until it is
 * set.
 */
package com.minenor.dinner.module.message.model;

public class MyGiftInfoBasic {
    private MyGiftInfo basic;

    public MyGiftInfo getBasic() {
        return basic;
    }

    public void setBasic(MyGiftInfo basic) {
        this.basic = basic;
    }
}
