/*
 * Plain holder for one profile-form row. The select flag is fixed at construction, while the value
 * can be replaced as the user fills in the row. The two-argument constructor always makes a select
 * row.
 */
package com.minenor.dinner.module.register.bean;

/**
 * One row of the sign-up profile form: a title and its value. A select row shows the value as
 * text and is filled by a picker; the other kind is typed into an edit box.
 */
public class ProfileItem {

    private String title;
    private String value;
    private boolean select;

    /**
     * A select row (filled by a picker).
     */
    public ProfileItem(String title, String value) {
        this(title, value, true);
    }

    public ProfileItem(String title, String value, boolean select) {
        this.title = title;
        this.value = value;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * The only mutable field; the title and the kind of row never change after construction.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }
}
