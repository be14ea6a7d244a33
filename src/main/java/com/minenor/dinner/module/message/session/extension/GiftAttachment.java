/*
 * Holds a gift's name, image URL, price, unit and currency type as a custom message attachment
 * tagged with type code 5. It can be built from a received JSON object, through parseData, or from
 * a Gift model. packData turns the five fields back into JSON under the same five keys, so
 * whatever packData writes, parseData reads back unchanged.
 */
package com.minenor.dinner.module.message.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.minenor.dinner.module.message.model.Gift;

/**
 * 礼物控件
 */
public class GiftAttachment extends CustomAttachment {

    private static final String KEY_NAME = "gift_name";
    private static final String KEY_URL = "gift_url";
    private static final String KEY_PRICE = "gift_price";
    private static final String KEY_UNIT = "gift_unit";//单位
    private static final String KEY_TYPE = "gift_type";//货币类型

    private String gift_name;
    private String gift_url;
    private int gift_price;
    private String gift_unit;
    private String gift_type;

    public GiftAttachment() {
        super(CustomAttachmentType.Gift);
    }

    public GiftAttachment(JSONObject data) {
        this();
        parseData(data);
    }

    /**
     * Builds the attachment from a Gift model: the URL comes through the image chain, the price is
     * converted with Integer.valueOf, and the unit is always set to the literal 金币 rather than
     * taken from the gift.
     */
    public GiftAttachment(Gift sendGift){
        this();
        this.gift_name=sendGift.getGift_name();
        this.gift_url=sendGift.getImage().getImg().getUrl();
        this.gift_price= Integer.valueOf(sendGift.getGift_money());
        this.gift_unit="金币";
        this.gift_type=sendGift.getGift_type();
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getString yields null when a key is missing, while getIntValue below yields
        // 0, so an incomplete payload leaves a null name or a zero price.
        this.gift_name = data.getString(KEY_NAME);
        this.gift_url = data.getString(KEY_URL);
        this.gift_price = data.getIntValue(KEY_PRICE);
        this.gift_unit = data.getString(KEY_UNIT);
        this.gift_type = data.getString(KEY_TYPE);
    }

    @Override
    protected JSONObject packData() {
        // Uses the same key constants as parseData; renaming one key on only one side would break
        // the round trip.
        JSONObject data = new JSONObject();
        data.put(KEY_NAME, gift_name);
        data.put(KEY_URL, gift_url);
        data.put(KEY_PRICE, gift_price);
        data.put(KEY_UNIT, gift_unit);
        data.put(KEY_TYPE, gift_type);
        return data;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_url() {
        return gift_url;
    }

    public int getGift_price() {
        return gift_price;
    }

    public String getGift_unit() {
        return gift_unit;
    }

    public String getGift_type() {
        return gift_type;
    }
}
