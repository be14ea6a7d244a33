/*
 * Bean for one chat partner's date state, bound from JSON and Serializable so it can travel in a
 * Bundle. The String overload of setPost_type lets callers that hold the value as text set the
 * same int field.
 */
package com.minenor.dinner.module.message.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The date between the viewer and the user uid, as the viewer sees it. post_type: 0 none, 1 I
 * asked (waiting), 2 I am invited, 8 someone signed up to my date (both accept/refuse), 3 my
 * request was refused (ask again), 5 refused by me or cancelled, 4 accepted (I asked), 6 accepted
 * (I was asked), 7 over. accept_num is what the viewer (a man) pays to accept. Passed to the chat
 * screen as the argument "postType".
 */
public class DinnerOrderInfo implements Serializable {
    private int post_type;
    private String uid;
    private String p_id;
    private int accept_num;

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    /**
     * For callers holding the post type as text (the chat status of a profile); a missing or
     * non-numeric value gives 0. JSON uses the int setter.
     */
    @JSONField(deserialize = false)
    public void setPost_type(String post_type) {
        // Starts at 0, so null input falls through unchanged and ends as 0.
        int value = 0;
        if (post_type != null) {
            try {
                // The input is trimmed first, so " 4 " gives 4, while "4.0", "abc" or
                // "99999999999" (beyond int range) throw and end as 0.
                value = Integer.parseInt(post_type.trim());
            } catch (NumberFormatException e) {
                value = 0;
            }
        }
        this.post_type = value;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public int getAccept_num() {
        return accept_num;
    }

    public void setAccept_num(int accept_num) {
        this.accept_num = accept_num;
    }
}
