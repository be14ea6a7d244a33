/*
 * Carries the d_id of the viewer's own dynamic whose praise is toggled, as an event type separate
 * from the feed's praise event.
 */
package com.minenor.dinner.module.dynamic.model;

/**
 * Posted by MyDynamicAdapter when the viewer praises or un-praises their own dynamic d_id.
 */
public class MyPraiseDynamicEvent {
    private String did;

    /**
     * Only the d_id is sent; the subscriber decides whether to praise or withdraw it.
     */
    public MyPraiseDynamicEvent(String did) {
        this.did = did;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
