/*
 * The title is fixed at construction. Only value changes, through setValue, and it stays null
 * until the first call.
 */
package com.minenor.dinner.module.hunt.bean;

/**
 * One row of the search form: a fixed title and the value chosen for it ("" or null when none).
 */
public class SearchItem {

    private String title;
    private String value;

    public SearchItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
