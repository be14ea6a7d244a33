/*
 * Fieldless event; receivers can react to its type alone, since it holds no data.
 */
package com.minenor.dinner.module.hunt.event;

/**
 * 女神引导约会邀约页面 点击关闭
 */

public class WomanGuideInviteDateCloseEvent {

    public WomanGuideInviteDateCloseEvent() {
        super();
    }

}
