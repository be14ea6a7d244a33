/*
 * Bean bound from JSON that holds the gift dialog's data.
 */
package com.minenor.dinner.module.message.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The gifts one can send and the caller's coin balance ("items" of user/gift_list).
 */
public class GiftListInfo {
    /**
     * Starts empty, so a response without gifts yields an empty list, not null.
     */
    private List<Gift> gifts = new ArrayList<>();
    /**
     * An int, while Gift prices are Strings, so compare them only after parsing the price.
     */
    private int balance_currency_num;

    public List<Gift> getGifts() {
        return gifts;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public int getBalance_currency_num() {
        return balance_currency_num;
    }

    public void setBalance_currency_num(int balance_currency_num) {
        this.balance_currency_num = balance_currency_num;
    }
}
