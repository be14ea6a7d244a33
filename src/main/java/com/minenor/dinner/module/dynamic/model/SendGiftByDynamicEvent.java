/*
 * Carries a Gift and a Boolean isMan, both set by the only constructor.
 */
package com.minenor.dinner.module.dynamic.model;

import com.minenor.dinner.module.message.model.Gift;

public class SendGiftByDynamicEvent {
    public SendGiftByDynamicEvent(Gift gift, Boolean isMan) {
        this.gift = gift;
        this.isMan = isMan;
    }

    public Boolean getMan() {
        return isMan;
    }

    public void setMan(Boolean man) {
        isMan = man;
    }
    /**
     * The constructor overwrites this true default, so passing null leaves isMan null.
     */
    private Boolean isMan=true;
    private Gift gift;

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }
}
