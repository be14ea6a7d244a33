/*
 * Holds three strings read from the reply; JSONField maps two of them from snake-case keys, and
 * nothing here parses them.
 */
package com.selmetix.data.hunt.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Chat status toward a user: when a date order ties the two users, its id, its type and the
 * user; an empty pid means a plain chat.
 */
public class CheckChatStatusResult {

    /**
     * A missing key leaves null, so a plain-chat check must treat null as well as empty as no
     * order.
     */
    @JSONField(name = "p_id")
    private String pid;

    @JSONField(name = "post_type")
    private String postType;

    private String uid;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
