/*
 * Declares a single int constant, 4, as an interface field.
 */
package com.minenor.dinner.netease.nim.uikit.team.model;

public interface TeamRequestCode {
    // request code
    int REQUEST_CODE = 4;
}
