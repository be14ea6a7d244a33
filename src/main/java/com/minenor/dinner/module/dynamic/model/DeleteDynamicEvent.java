/*
 * Carries the d_id of the viewer's own dynamic to be deleted from the adapter to whichever
 * EventBus subscriber sends the delete request.
 */
package com.minenor.dinner.module.dynamic.model;

/**
 * Posted by MyDynamicAdapter when the viewer asks to delete their own dynamic d_id.
 */
public class DeleteDynamicEvent {
    private String did;

    /**
     * Only the d_id travels; the subscriber must find the row and send the request itself.
     */
    public DeleteDynamicEvent(String did) {
        this.did = did;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
