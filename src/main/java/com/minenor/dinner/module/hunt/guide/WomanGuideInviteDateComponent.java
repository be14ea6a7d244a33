/*
 * Binds a fixed hint and a new WomanGuideInviteDateCloseEvent to the bubble guide; the view and
 * its placement come unchanged from the parent class.
 */
package com.minenor.dinner.module.hunt.guide;

import com.minenor.dinner.module.hunt.event.WomanGuideInviteDateCloseEvent;

/**
 * Bubble above a row's "invite" button; a tap posts WomanGuideInviteDateCloseEvent.
 */
public class WomanGuideInviteDateComponent extends BubbleGuideComponent {

    public WomanGuideInviteDateComponent() {
        super("他还没有饭局，点这里邀请他约会", new WomanGuideInviteDateCloseEvent());
    }
}
