/*
 * Gives the bubble guide its fixed hint and a new WomanGuideSignupDateCloseEvent; the parent
 * builds and places the view.
 */
package com.minenor.dinner.module.hunt.guide;

import com.minenor.dinner.module.hunt.event.WomanGuideSignupDateCloseEvent;

/**
 * Bubble above a row's "sign up" button; a tap posts WomanGuideSignupDateCloseEvent.
 */
public class WomanGuideSignupDateComponent extends BubbleGuideComponent {

    public WomanGuideSignupDateComponent() {
        super("他发布了饭局，点这里报名", new WomanGuideSignupDateCloseEvent());
    }
}
