/*
 * Event with no state; an instance carries nothing beyond its type.
 */
package com.minenor.dinner.module.hunt.event;

/**
 * 女神点击empty time面后的提示框
 */

public class WomanGuideSignupDateCloseEvent {

    public WomanGuideSignupDateCloseEvent() {
    }
}
