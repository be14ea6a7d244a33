/*
 * Bean for the message screen's header data, bound from JSON through its setters.
 */
package com.minenor.dinner.module.message.model;

import java.util.ArrayList;

/**
 * "items" of user/order_message_list: the unread notification count, the latest notification's
 * text, and the date with every chat partner.
 */
public class DinnerMessageInfo {
    /**
     * Is 0 when the response omits it, since int fields default to 0.
     */
    private int news_count;
    private String news_content;
    /**
     * Starts empty, so a response without the list still yields an empty list; setDinnerOrderList
     * can replace it with null.
     */
    private ArrayList<DinnerOrderInfo> dinnerOrderList = new ArrayList<>();

    public int getNews_count() {
        return news_count;
    }

    public void setNews_count(int news_count) {
        this.news_count = news_count;
    }

    public String getNews_content() {
        return news_content;
    }

    public void setNews_content(String news_content) {
        this.news_content = news_content;
    }

    public ArrayList<DinnerOrderInfo> getDinnerOrderList() {
        return dinnerOrderList;
    }

    public void setDinnerOrderList(ArrayList<DinnerOrderInfo> dinnerOrderList) {
        this.dinnerOrderList = dinnerOrderList;
    }
}
