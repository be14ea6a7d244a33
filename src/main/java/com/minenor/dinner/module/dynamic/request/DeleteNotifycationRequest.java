/*
 * Request body that deletes one dynamic notification or all of them, the choice made by del_type.
 */
package com.minenor.dinner.module.dynamic.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for deleting dynamic notifications: del_type "0" deletes the one named by id,
 * "1" clears them all.
 */
public class DeleteNotifycationRequest extends BaseRequest {
    private String id;
    /**
     * Text, "0" or "1"; with "1", id is not needed, since all are cleared.
     */
    private String del_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDel_type() {
        return del_type;
    }

    public void setDel_type(String del_type) {
        this.del_type = del_type;
    }
}
