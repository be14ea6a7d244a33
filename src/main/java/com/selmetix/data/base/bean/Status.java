/*
 * Holds a user's status flags and counters as plain ints that fastjson reads and writes. Fields
 * with @JSONField use the key named there, so codeOnline maps to "online" and my_member_grade to
 * "me_member_grade". The other fields use fastjson's default naming taken from their getters. The
 * public constants list the values these ints take, mostly 0 for no or off and 1 for yes or on.
 * Nothing here checks a value against them, and since int fields default to 0, any key missing
 * from the JSON reads as 0.
 */
package com.selmetix.data.base.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

//用户状态
public class Status implements Serializable {
    /**
     * The YES/NO pairs reuse 0 and 1 across groups, so CODE_NEWREG_YES, CODE_ONLIN_YES and
     * CODE_FEE_YES all equal 1. A raw value only has meaning next to the field it came from.
     */
    public static final int CODE_NEWREG_NO = 0;     //新注册
    public static final int CODE_NEWREG_YES = 1;
    /**
     * 代表已经在线
     */
    public static final int CODE_ONLIN_YES = 1;
    /**
     * 代表不在线
     */
    public static final int CODE_ONLIN_NO = 0;
    /**
     * 表示已经被收藏过了
     */
    public static final int CODE_FAVORITE_YES = 1;
    /**
     * 表示未被收藏过了
     */
    public static final int CODE_FAVORITE_NO = 0;
    /**
     * 男人已经付费
     */
    public static final int CODE_FEE_YES = 1;
    /**
     * 表示男人未付费
     */
    public static final int CODE_FEE_NO = 0;
    /**
     * 没有跳过男人付费了
     */
    public static final int CODE_SKIP_NO = 0;
    /**
     * 跳过男人付费开关打开
     */
    public static final int CODE_SKIP_YES = 1;

    /**
     * 跳过手机绑定
     */
    public static final int CODE_BINDPHONE_YES = 1;

    /**
     * 不跳过手机绑定
     */
    public static final int CODE_BINDPHONE_NO = 0;

    //复写话术开关
    /**
     * 打开开关
     */
    public static final int CODE_PROFILEEDIT_YES = 1;

    /**
     * 关闭开关
     */
    public static final int CODE_PROFILEEDIT_NO = 0;

    /**
     * 性别选中了
     */
    public static final int CODE_GENDER_SELECTED_YES = 1;

    /**
     * 性别未被选中
     */
    public static final int CODE_GENDER_SELECTED_NO = 0;

    //头像审核是否通过
    public static final int CODE_AVATAR_PASS_YES = 0;

    /**
     * Unlike the other pairs, the passing value is 0 and the failing one is -1. An
     * avatar_verify_status left at its default 0 therefore equals CODE_AVATAR_PASS_YES.
     */
    public static final int CODE_AVATAR_PASS_NO = -1;

    //我的会员等级
    public static final int NOT_MEMBER = 0;                 //非会员

    /**
     * The grades rise by one, from NOT_MEMBER at 0 to MEMBER_SUPER_GRADE at 4. member_grade and
     * my_member_grade are plain ints, so a value outside 0 to 4 is stored as received.
     */
    public static final int MEMBER_PRIMARY = 1;            //初级会员

    public static final int MEMBER_MIDDLE_RANK = 2;         //中级会员

    public static final int MEMBER_HIGH_GRADE = 3;          //高级会员

    public static final int MEMBER_SUPER_GRADE = 4;         //超级会员

    /*
     *头像审核状态
     */
    private int avatar_verify_status;

    //图片数量
    private int photo_count;

    /**
     * photo_count and photo_num are separate fields. Neither setter updates the other, so the two
     * can hold different numbers.
     */
    public int getPhoto_count() {
        return photo_count;
    }

    public void setPhoto_count(int photo_count) {
        this.photo_count = photo_count;
    }

    //会员等级
    private int member_grade;

    /**
     * This field has no annotation and is bound by default naming, while my_member_grade comes
     * from "me_member_grade". The two are stored independently.
     */
    public int getMember_grade() {
        return member_grade;
    }

    public void setMember_grade(int member_grade) {
        this.member_grade = member_grade;
    }

    /**
     * Compare against CODE_AVATAR_PASS_YES and CODE_AVATAR_PASS_NO. A truthiness check such as
     * value == 1 never matches the pass value, which is 0.
     */
    public int getAvatar_verify_status() {
        return avatar_verify_status;
    }

    public void setAvatar_verify_status(int avatar_verify_status) {
        this.avatar_verify_status = avatar_verify_status;
    }

    //图片
    private int photo_num;
    //新注册状态标识
    private int is_new_reg;
    //性别完整
    private int is_gender_Integrity;
    //相关资料完整
    private int is_data_Integrity;
    //验证绑定手机
    private int is_bind_phone;
    //收藏总数
    private int favorites_count;
    //收藏迷妹
    private int favoritesd;
    //相互收藏
    private int favorites_to_favorites;

    public int getPhoto_num() {
        return photo_num;
    }

    public void setPhoto_num(int photo_num) {
        this.photo_num = photo_num;
    }

    public int getIs_new_reg() {
        return is_new_reg;
    }

    public void setIs_new_reg(int is_new_reg) {
        this.is_new_reg = is_new_reg;
    }

    public int getIs_gender_Integrity() {
        return is_gender_Integrity;
    }

    public void setIs_gender_Integrity(int is_gender_Integrity) {
        this.is_gender_Integrity = is_gender_Integrity;
    }

    public int getIs_data_Integrity() {
        return is_data_Integrity;
    }

    public void setIs_data_Integrity(int is_data_Integrity) {
        this.is_data_Integrity = is_data_Integrity;
    }

    public int getIs_bind_phone() {
        return is_bind_phone;
    }

    public void setIs_bind_phone(int is_bind_phone) {
        this.is_bind_phone = is_bind_phone;
    }

    /**
     * The three favourite counts are stored as received. The class neither derives the total from
     * the other two nor keeps them consistent.
     */
    public int getFavorites_count() {
        return favorites_count;
    }

    public void setFavorites_count(int favorites_count) {
        this.favorites_count = favorites_count;
    }

    public int getFavoritesd() {
        return favoritesd;
    }

    public void setFavoritesd(int favoritesd) {
        this.favoritesd = favoritesd;
    }

    public int getFavorites_to_favorites() {
        return favorites_to_favorites;
    }

    public void setFavorites_to_favorites(int favorites_to_favorites) {
        this.favorites_to_favorites = favorites_to_favorites;
    }

    /**
     * 是否在线
     */
    @JSONField(name = "online")
    private int codeOnline;
    /**
     * 是否收藏该男人
     */
    @JSONField(name = "is_favorites")
    private int codeFavorite;
    /**
     * 是否已经付费
     */
    private int is_fees_status;
    /**
     * 跳过绑定手机
     */
    @JSONField(name = "skip_phone_status")
    private int codeSkipBindPhone;
    /**
     * 跳过完善资料
     */
    @JSONField(name = "skip_integrity_status")
    private int codeSkipProfile;
    /**
     * 跳过付费流程开关
     */
    @JSONField(name = "skip_fees_status")
    private int codeSkipManPay;
    /**
     * me的会员等级
     */
    @JSONField(name = "me_member_grade")
    private int my_member_grade;

    /**
     * The value arrives under the key "online" and lines up with CODE_ONLIN_YES (1) and
     * CODE_ONLIN_NO (0).
     */
    public int getCodeOnline() {
        return codeOnline;
    }

    public void setCodeOnline(int codeOnline) {
        this.codeOnline = codeOnline;
    }

    public int getCodeFavorite() {
        return codeFavorite;
    }

    public void setCodeFavorite(int codeFavorite) {
        this.codeFavorite = codeFavorite;
    }

    /**
     * Unlike the skip fields, is_fees_status has no annotation, so its JSON key comes from default
     * naming. Its 0 and 1 match CODE_FEE_NO and CODE_FEE_YES.
     */
    public int getIs_fees_status() {
        return is_fees_status;
    }

    public void setIs_fees_status(int is_fees_status) {
        this.is_fees_status = is_fees_status;
    }

    public int getCodeSkipBindPhone() {
        return codeSkipBindPhone;
    }

    public void setCodeSkipBindPhone(int codeSkipBindPhone) {
        this.codeSkipBindPhone = codeSkipBindPhone;
    }

    public int getCodeSkipProfile() {
        return codeSkipProfile;
    }

    public void setCodeSkipProfile(int codeSkipProfile) {
        this.codeSkipProfile = codeSkipProfile;
    }

    /**
     * Read from "skip_fees_status". Its 0 and 1 line up with CODE_SKIP_NO and CODE_SKIP_YES.
     */
    public int getCodeSkipManPay() {
        return codeSkipManPay;
    }

    public void setCodeSkipManPay(int codeSkipManPay) {
        this.codeSkipManPay = codeSkipManPay;
    }

    public int getMy_member_grade() {
        return my_member_grade;
    }

    public void setMy_member_grade(int my_member_grade) {
        this.my_member_grade = my_member_grade;
    }
}
