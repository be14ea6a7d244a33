/*
 * Serializes any object to a JSON string with fastjson's default settings.
 */
package com.selmetix.base.utils;

import com.alibaba.fastjson.JSON;

/**
 * Turns objects into JSON text.
 */
public class JsonParser {

    public static String object2Json(Object object) {
        return JSON.toJSONString(object);
    }
}
