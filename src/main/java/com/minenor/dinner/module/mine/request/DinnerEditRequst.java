/*
 * Request body for editing a dinner, holding the token, a t_id, an address, the party time, and
 * the party's gift and aim. All of these are strings with plain accessors.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

public class DinnerEditRequst extends BaseRequest {
    private String party_gift;

    public String getParty_gift() {
        return party_gift;
    }

    public void setParty_gift(String party_gift) {
        this.party_gift = party_gift;
    }

    public String getParty_aim() {
        return party_aim;
    }

    public void setParty_aim(String party_aim) {
        this.party_aim = party_aim;
    }

    /**
     * Declared after its accessors, like party_gift's placement suggests; field order does not
     * affect the accessors or the set of values held.
     */
    private String party_aim;
    private String token;
    private String t_id;
    private String address;
    /**
     * Kept as a String, so any date or time format is whatever the caller supplies; nothing here
     * parses or checks it.
     */
    private String party_time;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getT_id() {
        return t_id;
    }

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getParty_time() {
        return party_time;
    }

    public void setParty_time(String party_time) {
        this.party_time = party_time;
    }
}
