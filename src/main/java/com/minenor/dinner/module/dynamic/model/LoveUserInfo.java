/*
 * Wraps one dynamic as the server nests it, the author and post in basic and the viewer's own
 * flags in status, so one object serves both lists and detail.
 */
package com.minenor.dinner.module.dynamic.model;

import java.io.Serializable;

/**
 * One row of a dynamic list (or the detail of one dynamic): the author and the post under
 * "basic", the viewer's flags for it under "status".
 */
public class LoveUserInfo implements Serializable {

    /**
     * Author and post data; code reading the post must go through this object.
     */
    private LoveUserBasic basic;

    /**
     * The viewer's flags for this dynamic, kept apart from the post itself.
     */
    private CommentStatus status;

    public LoveUserBasic getBasic() {
        return basic;
    }

    public void setBasic(LoveUserBasic basic) {
        this.basic = basic;
    }

    public CommentStatus getStatus() {
        return status;
    }

    public void setStatus(CommentStatus status) {
        this.status = status;
    }
}
