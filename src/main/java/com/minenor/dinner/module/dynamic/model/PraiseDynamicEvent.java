/*
 * Carries the d_id of a feed dynamic whose praise is toggled; it is a separate type from
 * MyPraiseDynamicEvent, so subscribers to one never get the other.
 */
package com.minenor.dinner.module.dynamic.model;

/**
 * Posted by DynamicAdapter when the viewer praises or un-praises the dynamic d_id.
 */
public class PraiseDynamicEvent {
    private String did;

    public PraiseDynamicEvent(String did) {
        this.did = did;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
