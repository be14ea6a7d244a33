/*
 * Immutable row value for the extended profile: the constructor sets all four strings once and
 * nothing changes them afterwards.
 */
package com.minenor.dinner.module.hunt.bean;

/**
 * One row of the extended profile: a title, the user's text for it, the label of the row's
 * action, and a key naming the profile field it comes from.
 */
public class ExtendProfileItem {

    private String title;
    private String content;
    private String oper;
    /**
     * Names the profile field the row shows (e.g. "extend_profile_love"); kept with the row.
     */
    private String key;

    /**
     * Arguments are stored as given, so a null is kept and comes back unchanged from the getter.
     */
    public ExtendProfileItem(String title, String content, String oper, String key) {
        this.title = title;
        this.content = content;
        this.oper = oper;
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getOper() {
        return oper;
    }
}
