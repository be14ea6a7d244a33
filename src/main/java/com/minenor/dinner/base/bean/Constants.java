package com.minenor.dinner.base.bean;

/**
 * Preference keys shared between parts of the app.
 */
public class Constants {

    /** The QuPai video SDK's access token (PrefUtils; emptied on sign-out). */
    public static final String QU_PAI_ACCESSTOKEN = "qu_pai_accesstoken";
}
