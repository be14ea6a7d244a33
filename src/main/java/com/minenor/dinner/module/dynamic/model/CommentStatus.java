/*
 * Carries a set of integer status values as a Serializable bean. Each has a getter and setter that
 * keep the field's underscore spelling, so a bean-mapping library sees property names such as
 * is_praise or tip_to_see. No value is checked or derived, and every field reads 0 until its
 * setter runs.
 */
package com.minenor.dinner.module.dynamic.model;

import java.io.Serializable;

public class CommentStatus implements Serializable{

    /**
     * Any int is accepted here; no range is enforced.
     */
    private int is_praise;

    private int online;

    private int image_video;

    //尖尖点赞
    private int like_status;

    //会员费
    private int member_fees_status;

    //评论
    private int is_comment_more;

    //会员等级
    private int member_grade;

    /**
     * is_tip and tip_to_see are separate fields, and setting one never changes the other.
     */
    private int is_tip;

    private int tip_to_see;

    public int getTip_to_see() {
        return tip_to_see;
    }

    public void setTip_to_see(int tip_to_see) {
        this.tip_to_see = tip_to_see;
    }

    public int getIs_tip() {
        return is_tip;
    }

    public void setIs_tip(int is_tip) {
        this.is_tip = is_tip;
    }

    public int getMember_grade() {
        return member_grade;
    }

    public void setMember_grade(int member_grade) {
        this.member_grade = member_grade;
    }

    public int getIs_comment_more() {
        return is_comment_more;
    }

    public void setIs_comment_more(int is_comment_more) {
        this.is_comment_more = is_comment_more;
    }

    public int getMember_fees_status() {
        return member_fees_status;
    }

    public void setMember_fees_status(int member_fees_status) {
        this.member_fees_status = member_fees_status;
    }

    public int getLike_status() {
        return like_status;
    }

    public void setLike_status(int like_status) {
        this.like_status = like_status;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getImage_video() {
        return image_video;
    }

    public void setImage_video(int image_video) {
        this.image_video = image_video;
    }
}
