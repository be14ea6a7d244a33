/*
 * Mutable holder the body-part adapter binds to a check box; the adapter writes select back on
 * every tap, so the object records the choice.
 */
package com.minenor.dinner.module.mine.model;

/**
 * One option of the body-part dialog: its label and whether it is checked.
 */
public class BodySelectInfo {
    private String boby;
    private boolean select;

    public String getBoby() {
        return boby;
    }

    public void setBoby(String boby) {
        this.boby = boby;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
