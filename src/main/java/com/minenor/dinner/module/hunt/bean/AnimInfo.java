/*
 * Holds one aim entry, an integer id with a party_aim text, of the kind listed in PublicPageInfo's
 * aim list; plain accessors, no checks.
 */
package com.minenor.dinner.module.hunt.bean;

public class AnimInfo {


    private int id;
    private String party_aim;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getParty_aim() {
        return party_aim;
    }

    public void setParty_aim(String party_aim) {
        this.party_aim = party_aim;
    }


}
