/*
 * Event object that carries a Gift and an isMan flag together; both can be replaced later through
 * setters.
 */
package com.minenor.dinner.module.message.model;

public class SendGiftEvent {

    private Gift gift;

    public SendGiftEvent(Gift gift, Boolean isMan) {
        this.gift = gift;
        this.isMan = isMan;
    }

    /**
     * Field initializers run before the constructor body, so the only constructor always replaces
     * this true with its argument, which may be null.
     */
    private Boolean isMan = true;

    public Boolean getMan() {
        return isMan;
    }

    public void setMan(Boolean man) {
        isMan = man;
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }
}
