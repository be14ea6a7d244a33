/*
 * Bean for one notification row, filled from JSON through its snake_case setters and passed
 * between screens as a Serializable. It holds no logic, and any field may be absent, leaving null
 * or 0.
 */
package com.minenor.dinner.module.message.model;

import java.io.Serializable;

/**
 * One notification row ("basic" of DinnerUserInfo): the date p_id it is about (empty for a
 * visit), who caused it (uid, nickname, age, photo), its text, its time (seconds) and news_type
 * (0 a visit, 1 a date event).
 */
public class DinnerBasic implements Serializable {
    private String p_id;
    private String uid;
    private String content;
    /**
     * Serialized along with the row, so Image must also be Serializable or writing the row fails
     * with NotSerializableException.
     */
    private Image photo;
    private String nickname;
    /**
     * Kept as the text the server sends; parse it before doing any arithmetic.
     */
    private String age;
    /**
     * Seconds, not milliseconds: 1500000000 must be multiplied by 1000, giving 1500000000000,
     * before use as a Java time.
     */
    private long create_time;
    private int news_type;

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Image getPhoto() {
        return photo;
    }

    public void setPhoto(Image photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getNews_type() {
        return news_type;
    }

    public void setNews_type(int news_type) {
        this.news_type = news_type;
    }
}
