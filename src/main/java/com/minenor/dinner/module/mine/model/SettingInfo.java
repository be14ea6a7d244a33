/*
 * Plain model of account settings. It holds text as strings and several state flags as ints, with
 * no checks or conversion, and every field keeps its Java default (null or 0) until a setter runs.
 */
package com.minenor.dinner.module.mine.model;

public class SettingInfo {
    /**
     * Held as a String, so leading zeros and any prefix characters are kept exactly as given.
     */
    private String phone;
    private String union_id;
    /**
     * An int flag rather than a boolean; it reads 0 until set, and the class gives no meaning to
     * other values.
     */
    private int is_bind_union;
    /**
     * Defaults to 0; this class enforces no set of allowed values.
     */
    private int user_type;
    private String wx_content;
    /**
     * Both status fields are plain ints with no range check.
     */
    private int see_phone_status;
    private int phone_sms_status;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUnion_id() {
        return union_id;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }

    public int getIs_bind_union() {
        return is_bind_union;
    }

    public void setIs_bind_union(int is_bind_union) {
        this.is_bind_union = is_bind_union;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getWx_content() {
        return wx_content;
    }

    public void setWx_content(String wx_content) {
        this.wx_content = wx_content;
    }

    public int getSee_phone_status() {
        return see_phone_status;
    }

    public void setSee_phone_status(int see_phone_status) {
        this.see_phone_status = see_phone_status;
    }

    public int getPhone_sms_status() {
        return phone_sms_status;
    }

    public void setPhone_sms_status(int phone_sms_status) {
        this.phone_sms_status = phone_sms_status;
    }
}
