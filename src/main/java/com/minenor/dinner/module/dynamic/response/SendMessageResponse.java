/*
 * Pairs the inherited status fields with one CommentInfo payload under items.
 */
package com.minenor.dinner.module.dynamic.response;

import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.dynamic.model.CommentInfo;

public class SendMessageResponse extends BaseResponse{

    /**
     * The field name already matches the items key, so no annotation is used here.
     */
    private CommentInfo items;

    public CommentInfo getItems() {
        return items;
    }

    public void setItems(CommentInfo items) {
        this.items = items;
    }
}
