/*
 * Model of withdrawal details: account name and account, a currency count and a cash figure, plus
 * a list of cash amounts. All the numbers are held as strings, so callers must parse them before
 * arithmetic, and no field is checked.
 */
package com.minenor.dinner.module.mine.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class WithdrawalInfoResult {
    private String withdrawal_name;
    private String withdrawal_account;
    private String gift_currency_num;
    private String gift_currency_cash;
    /**
     * Bound to the JSON key "cash_num"; renaming the Java field leaves the key unchanged, but
     * editing the annotation does not.
     */
    @JSONField(name = "cash_num")
    private List<String> cashList;

    public String getWithdrawal_account() {
        return withdrawal_account;
    }

    public void setWithdrawal_account(String withdrawal_account) {
        this.withdrawal_account = withdrawal_account;
    }

    public String getWithdrawal_name() {
        return withdrawal_name;
    }

    public void setWithdrawal_name(String withdrawal_name) {
        this.withdrawal_name = withdrawal_name;
    }

    public String getGift_currency_num() {
        return gift_currency_num;
    }

    public void setGift_currency_num(String gift_currency_num) {
        this.gift_currency_num = gift_currency_num;
    }

    public String getGift_currency_cash() {
        return gift_currency_cash;
    }

    public void setGift_currency_cash(String gift_currency_cash) {
        this.gift_currency_cash = gift_currency_cash;
    }

    public List<String> getCashList() {
        return cashList;
    }

    public void setCashList(List<String> cashList) {
        this.cashList = cashList;
    }
}
