/*
 * Serializable group of three integer status codes for one entry, carried inside DinnerUserInfo;
 * this class does not interpret the values.
 */
package com.minenor.dinner.module.message.model;

import java.io.Serializable;

public class DinnerStatus implements Serializable {
    /**
     * All three codes stay 0 until set, so an unset code looks the same as a code of 0.
     */
    private int post_type;//动态的类型
    private int thread_status;//动态的状态
    private int post_status;//当前登陆用户对这条动态的操作状态

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    public int getThread_status() {
        return thread_status;
    }

    public void setThread_status(int thread_status) {
        this.thread_status = thread_status;
    }

    public int getPost_status() {
        return post_status;
    }

    public void setPost_status(int post_status) {
        this.post_status = post_status;
    }
}
