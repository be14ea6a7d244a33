/*
 * String checks for user-typed nicknames, plus a distance label. limitText is the main entry. It
 * rejects input when containsEmoji finds a character outside the allowed ranges, then when the
 * text fails NAME_PATTERN, then when the weighted length passes the limit. Each rejection shows a
 * toast and returns true. getQualifiedText removes spaces and every character matched by
 * ILLEGAL_CHAR_PATTERN, which is the complement of the nickname character class.
 */
package com.minenor.dinner.util;

import android.text.TextUtils;

import com.minenor.dinner.App;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 一堆String的操作的工具类
 */
public class StringFormator {

    private static String NAME_PATTERN = "^[\\\\s\\u4e00-\\u9fa5a-zA-Z0-9\\s\\p{P}+~$`^=|<>\uff5e\uff40\uff04\uff3e\uff0b\uff1d\uff5c\uff1c\uff1e\uffe5\u00d7\u00a3\u20ac]+$";//匹配合法昵称
    private static final String ILLEGAL_CHAR_PATTERN = "[^\\\\s\\u4e00-\\u9fa5a-zA-Z0-9\\s\\p{P}+~$`^=|<>\uff5e\uff40\uff04\uff3e\uff0b\uff1d\uff5c\uff1c\uff1e\uffe5\u00d7\u00a3\u20ac]";//匹配单个非法字符

    /**
     * Negative gives "很远". 0 to 199 gives the number, e.g. 150 gives "距离您150KM". 200 to 500 gives
     * "较远". Above 500 gives "很远".
     */
    public static String howDistance(int juli) {

        int distance = juli;
        String msg = "";
        if (distance < 0) {
            msg = "很远";
        } else if (distance < 200 || distance == 0) {
            msg = "距离您" + distance + "KM";
        } else if (200 <= distance && distance <= 500) {
            msg = "较远";
        } else {
            msg = "很远";
        }
        return msg;
    }

    /**
     * Returns true at the first char that isEmojiCharacter rejects. Characters outside the basic
     * plane are stored as surrogate pairs in 0xD800–0xDFFF, which fall outside every accepted
     * range, so e.g. "a😀" returns true.
     */
    static public boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A Java char is at most 0xFFFF, so the 0x10000–0x10FFFF range never matches; only the listed
     * control chars and the two BMP ranges pass.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    /**
     * The pattern ends in + with anchors, so an empty string never matches.
     */
    public static boolean isQualifiedName(final String name){
        Pattern p = Pattern.compile(NAME_PATTERN);
        Matcher m = p.matcher(name);
        return m.matches();
    }

    /**
     * Counts every char above 0xFF, not only Chinese, e.g. "ab中文" gives 2.
     */
    public static int countChinese(String s) {
        int count = 0;
        Pattern p = Pattern.compile("[^\\x00-\\xff]");//匹配中文
        Matcher m = p.matcher(s);
        while (m.find()) {
            count++;
        }
        return count;
    }

    /**
     * s must be non-null.
     */
    public static String getQualifiedText(String s){
        // Removes spaces, then every char outside the legal nickname set.
        String text = s.toString().replaceAll(" ","").replaceAll(ILLEGAL_CHAR_PATTERN,"");
        return text;
    }

    public static boolean limitText(String str){
        return limitText(str, 16);
    }

    /**
     * Each char above 0xFF counts as 2, e.g. "ab中文" weighs 2*2 + 2 = 6, within the default 16.
     * Empty or null input returns false with no toast.
     */
    public static boolean limitText(String str, int maxLength){
        boolean b = false;
        if (!TextUtils.isEmpty(str)){
            String text = str;
            if (containsEmoji(text)){
                com.selmetix.base.utils.ToastUtil.showToast(App.get(), "不能输入非法字符");
                b = true;
            } else {
                if (!isQualifiedName(text)){
                    com.selmetix.base.utils.ToastUtil.showToast(App.get(), "不能输入非法字符");
                    b = true;
                } else{
                    int chineseChar = countChinese(text); //中文字数，每个按2计
                    int otherChar = text.length()-chineseChar; //其他字符数
                    if (chineseChar*2 + otherChar > maxLength){
                        com.selmetix.base.utils.ToastUtil.showToast(App.get(), "字数超过限制");
                        b = true;
                    }
                }
            }
        }
        return b;
    }

}
