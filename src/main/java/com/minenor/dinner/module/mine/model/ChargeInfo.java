/*
 * Model that pairs a balance count with a list of price packages. It and PricePackageInfo are both
 * Serializable, so the pair can pass through Java serialization together.
 */
package com.minenor.dinner.module.mine.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChargeInfo implements Serializable {
    private int balance_currency_num;
    /**
     * Mapped to the JSON key "package", a Java reserved word that cannot be used as a field name.
     */
    @JSONField(name = "package")
    private List<PricePackageInfo> pricePackageInfos;

    public List<PricePackageInfo> getPricePackageInfos() {
        return pricePackageInfos;
    }

    /**
     * The setter takes an ArrayList while the getter returns List, so callers must pass an
     * ArrayList.
     */
    public void setPricePackageInfos(ArrayList<PricePackageInfo> pricePackageInfos) {
        this.pricePackageInfos = pricePackageInfos;
    }

    public int getBalance_currency_num() {
        return balance_currency_num;
    }

    public void setBalance_currency_num(int balance_currency_num) {
        this.balance_currency_num = balance_currency_num;
    }
}
