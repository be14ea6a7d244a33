/*
 * Holds app-wide constants in nested holder classes; Api builds page URLs by appending a path and
 * a uid query to BASE_URL.
 */
package com.selmetix.base;

/**
 * Constants of the app: its server, the packages it talks to and its amounts.
 */
public class C {

    public static class Api {
        /**
         * The API server every call goes to; the app sets it from its api_base_url setting.
         */
        public static String BASE_URL = "http://127.0.0.1:8090/";

        /**
         * BASE_URL is read at each call, not cached, so changing it affects only URLs built
         * afterwards; uid 42 gives BASE_URL followed by h5/man_pay?uid=42.
         */
        public static String getManPayUrl(String uid) {
            return BASE_URL + "h5/man_pay?uid=" + uid;
        }

        public static String getManCenterPayUrl(String uid) {
            return BASE_URL + "h5/man_center_pay?uid=" + uid;
        }
    }

    public static class Pack {
        public static final String PACK_NAME_WEIXIN = "com.tencent.mm";
    }

    public static class Value {
        /**
         * A withdrawal is a whole multiple of this many yuan.
         */
        public static final int CORNS_GET_MIN_YUAN = 100;
    }
}
