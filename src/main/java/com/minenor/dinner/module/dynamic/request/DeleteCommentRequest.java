/*
 * Request body for deleting a single comment, on top of the shared BaseRequest fields.
 */
package com.minenor.dinner.module.dynamic.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for deleting one comment (its author's or the post author's); id names the comment.
 */
public class DeleteCommentRequest extends BaseRequest {
    /**
     * The comment's id as given in CommentInfo.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
