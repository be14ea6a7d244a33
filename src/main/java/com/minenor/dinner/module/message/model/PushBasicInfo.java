/*
 * Bean for one push, bound from JSON through its setters. Unlike DinnerBasic it is not
 * Serializable, so it cannot go into an Intent as a Serializable extra.
 */
package com.minenor.dinner.module.message.model;

/**
 * One system push ("basic" of PushBasicTrue). type says where a tap leads: "event" (push_extend
 * is a web page), "chat", "user" or "info" (push_extend is a uid), "fees" (recharge).
 * create_time is in seconds.
 */
public class PushBasicInfo {
    private String id;
    private String type;
    /**
     * Its meaning depends on type, so read it only after checking type.
     */
    private String push_extend;
    private Image avatar;
    private String content;
    /**
     * In seconds: 1500000000 needs multiplying by 1000 before it can be used as milliseconds.
     */
    private long create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPush_extend() {
        return push_extend;
    }

    public void setPush_extend(String push_extend) {
        this.push_extend = push_extend;
    }

    public Image getAvatar() {
        return avatar;
    }

    public void setAvatar(Image avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
