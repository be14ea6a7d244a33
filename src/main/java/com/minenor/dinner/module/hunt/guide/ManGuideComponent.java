/*
 * Fixes the hint text and a new ManGuideCloseEvent for the column guide; all layout comes from the
 * parent.
 */
package com.minenor.dinner.module.hunt.guide;

import com.minenor.dinner.module.hunt.event.ManGuideCloseEvent;

/**
 * The man's first-visit guide below the "publish date" button; "got it" posts ManGuideCloseEvent.
 */
public class ManGuideComponent extends HintGuideComponent {

    public ManGuideComponent() {
        super("点这里发布饭局，让心仪的她来报名", new ManGuideCloseEvent());
    }
}
