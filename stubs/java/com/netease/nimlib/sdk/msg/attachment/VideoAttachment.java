// Stand-in for the NetEase IM SDK (NIM), message part: the attachment of a video message.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/** A video file (see FileAttachment) and its length; made by MessageBuilder.createVideoMessage. */
public class VideoAttachment extends FileAttachment {
    private long duration;

    public VideoAttachment() {
    }

    /** Length in ms (0 when unknown). */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** FileAttachment's JSON plus "dur" (ms). */
    @Override
    public String toJson(boolean send) {
        try {
            JSONObject json = new JSONObject(super.toJson(send));
            json.put("dur", duration);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
