/*
 * Carries one notification as parsed from the server, with the acting user's profile, the kind of
 * action, and the notified dynamic nested in dynamics. Code branches on news_type by string
 * comparison, reads comment_content only for comments, and parses create_time to a number before
 * any time arithmetic.
 */
package com.minenor.dinner.module.dynamic.model;

import com.selmetix.data.base.bean.Photo;

import java.io.Serializable;

/**
 * One notification about the viewer's dynamic: who (uid, nickname, avatar, gender) praised it
 * (news_type "1") or commented on it (news_type "0", comment_content), when (create_time, seconds
 * as text), and the dynamic itself.
 */
public class DynamicNotifycationUserBasic implements Serializable {

    /**
     * The notification's own id, which DeleteNotifycationRequest takes with del_type "0" to delete
     * just this one.
     */
    private String id;
    /**
     * The notified dynamic's d_id, the key for opening its detail with GetDynamicRequest.
     */
    private String d_id;
    private String uid;
    private int gender;
    /**
     * Text, not a number, so compare with equals("1") or equals("0"); an int comparison will not
     * compile.
     */
    private String news_type;
    private Photo avatar;
    private String nickname;
    /**
     * Seconds held as text: parse it first, e.g. "90" becomes 90 seconds, or 90000 ms.
     */
    private String create_time;
    /**
     * Only filled for a comment; for a praise it may be null or empty, so a display must allow for
     * that.
     */
    private String comment_content;
    /**
     * The dynamic this notification is about, nested in the same reply so the list can show it
     * without a second request.
     */
    private DynamicNotifycationDetail dynamics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getNews_type() {
        return news_type;
    }

    public void setNews_type(String news_type) {
        this.news_type = news_type;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public void setAvatar(Photo avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public DynamicNotifycationDetail getDynamics() {
        return dynamics;
    }

    public void setDynamics(DynamicNotifycationDetail dynamics) {
        this.dynamics = dynamics;
    }
}
