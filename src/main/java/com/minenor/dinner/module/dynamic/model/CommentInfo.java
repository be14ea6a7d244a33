/*
 * Carries one comment as parsed from the server: who wrote it, whom it answers, the author's
 * avatar and gender, and when it was written. A screen tells a reply from a plain comment by
 * comparing to_uid with "0" or empty, and turns create_time into milliseconds before formatting
 * it.
 */
package com.minenor.dinner.module.dynamic.model;

import com.selmetix.data.base.bean.Photo;

import java.io.Serializable;

/**
 * One comment on a dynamic. to_uid is "0" (or empty) for a plain comment and the replied user's
 * uid for a reply; create_time is in seconds.
 */
public class CommentInfo implements Serializable {

    /**
     * The comment's id: put it in DeleteCommentRequest's id to delete this comment, or in
     * SendMessageRequest's id to reply to it.
     */
    private String id;
    private String uid;
    private String comment_name;
    private String comment_content;
    /**
     * Compare it as text with "0" and with empty: both mean a plain comment, so a reply must check
     * for both before showing to_comment_name.
     */
    private String to_uid;
    private String to_comment_name;
    private Photo avatar;
    /**
     * Seconds, not milliseconds: multiply by 1000 for Java time APIs, e.g. 90 gives 90000 ms.
     */
    private long create_time;
    /**
     * An int code for the commenter's gender, compared as a number.
     */
    private int gender;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getComment_name() {
        return comment_name;
    }

    public void setComment_name(String comment_name) {
        this.comment_name = comment_name;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getTo_comment_name() {
        return to_comment_name;
    }

    public void setTo_comment_name(String to_comment_name) {
        this.to_comment_name = to_comment_name;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public void setAvatar(Photo avatar) {
        this.avatar = avatar;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
