/*
 * Serializable list response that fastjson maps. It holds a text field, a list of DinnerUserInfo
 * entries and a max_time string, and each getter returns its stored value as it is.
 */
package com.minenor.dinner.module.message.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class DinnerInfo implements Serializable {
    private String news_content;
    /**
     * fastjson reads and writes this list under the JSON key "user" instead of the field name, and
     * it stays null when that key is missing.
     */
    @JSONField(name = "user")
    private ArrayList<DinnerUserInfo> dinnerUserInfos;
    /**
     * Held as text exactly as received; nothing here parses or compares it.
     */
    private String max_time;

    public String getMax_time() {
        return max_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public ArrayList<DinnerUserInfo> getDinnerUserInfos() {
        return dinnerUserInfos;
    }

    public void setDinnerUserInfos(ArrayList<DinnerUserInfo> dinnerUserInfos) {
        this.dinnerUserInfos = dinnerUserInfos;
    }

    public String getNews_content() {
        return news_content;
    }

    public void setNews_content(String news_content) {
        this.news_content = news_content;
    }
}
