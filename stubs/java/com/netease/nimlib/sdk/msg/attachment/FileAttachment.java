// Stand-in for the NetEase IM SDK (NIM), message part: an attachment that carries a file.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/** A file: local path, MD5, download URL and size in bytes. Subclasses may write their own JSON. */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String md5;
    protected String url;
    protected long size;

    public FileAttachment() {
    }

    /** Local path of the file. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Size in bytes. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** {"path" (not when sending), "md5", "url", "size"}; null fields are left out. */
    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            if (!send) {
                json.putOpt("path", path);
            }
            json.putOpt("md5", md5);
            json.putOpt("url", url);
            json.put("size", size);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
