/*
 * Each subclass fixes its type number through the constructor and supplies parseData and packData;
 * the base class does the wrapping and the null check around them.
 */
package com.minenor.dinner.module.message.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the app's own message attachments. On the wire an attachment is
 * {"type": its CustomAttachmentType, "data": what packData writes}; CustomAttachParser reads it
 * back through parseData.
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Fills this attachment from its "data" object; a null object leaves it as it is.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The output does not depend on send; a null from packData simply leaves the "data" key
        // out.
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
