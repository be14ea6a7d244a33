/*
 * Asks about one permission toward one user. power_type names the kind of permission and to_uid
 * the target. red_num and gift_id are optional extras sent under their own field names.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

public class PermissionRequest extends BaseRequest {

    /**
     * Allowed values for permissionType; each string is the exact power_type the server receives,
     * so renaming a value changes the request itself.
     */
    public static final String PERMISSION_CHAT = "chat_info";
    public static final String PERMISSION_INVITEDATE = "invitation";
    public static final String PERMISSION_PHOTO = "photo";
    public static final String PERMISSION_VIDEO = "video";
    public static final String PERMISSION_SPEEDDATE = "bolt";
    public static final String PERMISSION_CHAT_DATE = "chat";//约会
    public static final String PERMISSION_POST_ORDER = "get_post_order";

    @JSONField(name = "to_uid")
    private String toUid;
    @JSONField(name = "power_type")
    private String permissionType;
    /**
     * Neither extra is annotated, and both stay null unless a caller sets them.
     */
    private String red_num;
    private String gift_id;//礼物ID

    public String getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getRed_num() {
        return red_num;
    }

    public void setRed_num(String red_num) {
        this.red_num = red_num;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

}
