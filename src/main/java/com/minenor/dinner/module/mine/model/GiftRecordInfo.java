/*
 * Pairs one gift record with the user tied to it. Either may be null, since neither field is
 * initialized or checked.
 */
package com.minenor.dinner.module.mine.model;

public class GiftRecordInfo {
    private GiftRecordChildInfo gift;
    private GiftUserInfo user;

    public GiftRecordChildInfo getGift() {
        return gift;
    }

    public void setGift(GiftRecordChildInfo gift) {
        this.gift = gift;
    }

    public GiftUserInfo getUser() {
        return user;
    }

    public void setUser(GiftUserInfo user) {
        this.user = user;
    }
}
