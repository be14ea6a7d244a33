/*
 * packData writes a type number and an optional data object under two keys; parse reads them back
 * and picks the attachment class by type, turning every failure into null rather than an
 * exception.
 */
package com.minenor.dinner.module.message.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Writes and reads the app's attachments as {"type": CustomAttachmentType, "data": {...}}. The
 * NIM stand-in keeps attachments as objects, so nothing registers this parser with the SDK; it
 * serves for the packed form (toJson) and for reading such JSON back.
 */
public class CustomAttachParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * The attachment packed in this JSON: a GiftAttachment (type Gift) or a SnapChatAttachment
     * (type SnapChat); null for another type or for text that is not such JSON.
     */
    public MsgAttachment parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = JSON.parseObject(json);
            if (object == null) {
                return null;
            }
            // getIntValue yields 0 when "type" is missing, so such text matches a case only if one
            // of the type constants is 0.
            int type = object.getIntValue(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // A missing "data" becomes an empty object, so the attachment constructors never
            // receive null.
            if (data == null) {
                data = new JSONObject();
            }
            switch (type) {
                case CustomAttachmentType.Gift:
                    return new GiftAttachment(data);
                case CustomAttachmentType.SnapChat:
                    return new SnapChatAttachment(data);
                default:
                    return null;
            }
        } catch (RuntimeException e) {
            // Malformed JSON or a non-numeric type makes fastjson throw; that, or a failure in an
            // attachment constructor, gives null.
            return null;
        }
    }

    /**
     * The packed form of an attachment of this type with this data.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // With null data the "data" key is left out; parse then supplies an empty object in its
        // place.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
