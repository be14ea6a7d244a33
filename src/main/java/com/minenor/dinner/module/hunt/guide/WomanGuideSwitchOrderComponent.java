/*
 * Gives the column guide a fixed hint and a new WomanGuideSwitchOrderCloseEvent, and leaves layout
 * and placement to HintGuideComponent.
 */
package com.minenor.dinner.module.hunt.guide;

import com.minenor.dinner.module.hunt.event.WomanGuideSwitchOrderCloseEvent;

/**
 * The woman's first-visit guide below the "start order" switch; "got it" posts
 * WomanGuideSwitchOrderCloseEvent.
 */
public class WomanGuideSwitchOrderComponent extends HintGuideComponent {

    public WomanGuideSwitchOrderComponent() {
        super("打开闪约，附近的男士可以直接报名约你", new WomanGuideSwitchOrderCloseEvent());
    }
}
