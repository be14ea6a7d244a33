/*
 * Carries the author uid and the dynamic d_id from the adapter to the EventBus subscriber that
 * opens the gift flow for that dynamic.
 */
package com.minenor.dinner.module.dynamic.model;

/**
 * Posted by DynamicAdapter when the viewer wants to tip the dynamic d_id of the user uid with a
 * gift.
 */
public class GiveGiftDynamicEvent {
    private String uid;
    private String did;

    /**
     * Both arguments are Strings, so swapping uid and did still compiles; keep the order author,
     * then dynamic.
     */
    public GiveGiftDynamicEvent(String uid, String did) {
        this.uid = uid;
        this.did = did;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
