package com.minenor.dinner.util;

/**
 * Checks on texts that may be null.
 */
public class TextUtil {

    /**
     * True when the text has at least one character that is not white space.
     */
    public static boolean notNull(String text) {
        return text != null && text.trim().length() > 0;
    }

    /**
     * True for null, the empty text and white space only.
     */
    public static boolean isBlank(String text) {
        return !notNull(text);
    }
}
