/*
 * An EditText whose input filter chain always starts with an emoji-stripping filter. Every
 * insertion, typed or pasted, is walked by code point and rebuilt without the characters isEmoji
 * matches. Later filters, such as a length limit, then see only the kept text. setMaxLength
 * rebuilds the chain and keeps that filter first.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText that drops emoji characters from whatever is typed or pasted, and can limit the text
 * length (setMaxLength).
 */
public class LimitedNotAllowedEmojiEditText extends EditText {

    /**
     * A single instance, so setMaxLength can recognise it by identity and skip it.
     */
    private final InputFilter mEmojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Walks by code point, not by char, so a character made of two surrogate chars is kept
            // or dropped whole.
            StringBuilder kept = new StringBuilder(end - start);
            boolean removed = false;
            int i = start;
            while (i < end) {
                int codePoint = Character.codePointAt(source, i);
                int count = Character.charCount(codePoint);
                // For "a", then a code point from 0x1F000–0x1FAFF, then "b", the middle one spans
                // two chars and is dropped, giving "ab".
                if (isEmoji(codePoint)) {
                    removed = true;
                } else {
                    kept.appendCodePoint(codePoint);
                }
                i += count;
            }
            // null keeps the source unchanged.
            return removed ? kept.toString() : null;
        }
    };

    public LimitedNotAllowedEmojiEditText(Context context) {
        super(context);
        init();
    }

    public LimitedNotAllowedEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LimitedNotAllowedEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * init runs after the field initialisers, so mEmojiFilter is already set here.
     */
    private void init() {
        // Keeps filters set from XML (e.g. android:maxLength) after the emoji filter.
        List<InputFilter> filters = new ArrayList<>();
        filters.add(mEmojiFilter);
        for (InputFilter filter : getFilters()) {
            filters.add(filter);
        }
        setFilters(filters.toArray(new InputFilter[filters.size()]));
    }

    /**
     * Limits the text to maxLength chars (counted after emoji are dropped); text already longer is
     * left as it is.
     */
    public void setMaxLength(int maxLength) {
        List<InputFilter> filters = new ArrayList<>();
        filters.add(mEmojiFilter);
        for (InputFilter filter : getFilters()) {
            // Old length limits and any earlier copy of the emoji filter are dropped, so repeated
            // calls replace the limit instead of stacking.
            if (filter != mEmojiFilter && !(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        // A negative maxLength removes the limit altogether; 0 blocks all input.
        if (maxLength >= 0) {
            filters.add(new InputFilter.LengthFilter(maxLength));
        }
        setFilters(filters.toArray(new InputFilter[filters.size()]));
    }

    /**
     * Emoji pictographs and symbols, their joiners, variation selectors and keycap/tag marks.
     */
    private static boolean isEmoji(int codePoint) {
        // Whole blocks are matched, so non-emoji symbols inside them, such as plain arrows, are
        // removed too. Joiners and variation selectors are stripped even when they stand between
        // non-emoji characters.
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // pictographs, emoticons, flags
                || (codePoint >= 0x2600 && codePoint <= 0x27BF) // misc symbols, dingbats
                || (codePoint >= 0x2300 && codePoint <= 0x23FF) // watch, hourglass, media keys
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF) // stars, arrows
                || (codePoint >= 0x2190 && codePoint <= 0x21FF) // arrows
                || (codePoint >= 0x2900 && codePoint <= 0x297F) // supplemental arrows
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F) // variation selectors
                || (codePoint >= 0xE0000 && codePoint <= 0xE007F) // tags
                || codePoint == 0x200D                          // zero width joiner
                || codePoint == 0x20E3                          // combining keycap
                || codePoint == 0x203C || codePoint == 0x2049   // ‼ ⁉
                || codePoint == 0x3030 || codePoint == 0x303D   // 〰 〽
                || codePoint == 0x3297 || codePoint == 0x3299;  // ㊗ ㊙
    }
}
