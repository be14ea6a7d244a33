/*
 * Declares string constants, implicitly public static final as interface fields: two keys, one for
 * result data and one for a reason, and three reason values for create, dismiss and quit.
 */
package com.minenor.dinner.netease.nim.uikit.team.model;

public interface TeamExtras {
    // result extra data
    String RESULT_EXTRA_DATA = "RESULET_EXTRA_DATA";
    String RESULT_EXTRA_REASON = "RESULT_EXTRA_REASON";

    String RESULT_EXTRA_REASON_CREATE = "RESULT_EXTRA_REASON_CREATE";
    String RESULT_EXTRA_REASON_DISMISS = "RESULT_EXTRA_REASON_DISMISS";
    String RESULT_EXTRA_REASON_QUIT = "RESULT_EXTRA_REASON_QUIT";
}
