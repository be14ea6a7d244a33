/*
 * Wraps one uploaded photo URL under the key "pic", the shape PublicDynamicRequest sends in its
 * photo list.
 */
package com.minenor.dinner.module.dynamic.model;

import java.io.Serializable;

/**
 * One photo of a dynamic being published: the URL the upload answered, sent as "pic".
 */
public class PicInfo implements Serializable {

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
