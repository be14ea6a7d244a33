/*
 * Returns the value of one query parameter. It searches for the key anywhere in the URL, splits
 * the text after the last '?' on '&' and then '=', and keeps empty values, e.g. "a?x=1&y=" with
 * key "y" gives "". A key found only outside the query gives null, and a missing key gives "".
 */
package com.minenor.dinner.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 从URL的查询参数中取出指定参数的值
 */
public class UrlParser {

    public static String getParam(String url ,String key){
        if (url.contains(key)) {
            String params = url.substring(url.lastIndexOf("?") + 1); //获取参数部分
            String[] paramArr = params.split("&"); //再切割
            Map<String, String> paramMap = new HashMap<>();
            for (String param : paramArr) {
                String[] arr = param.split("=", -1);
                paramMap.put(arr[0], arr[1]);
            }
            return paramMap.get(key);
        }else {
            return "";
        }
    }
}
