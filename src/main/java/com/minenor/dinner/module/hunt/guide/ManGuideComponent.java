package com.minenor.dinner.module.hunt.guide;

import com.minenor.dinner.module.hunt.event.ManGuideCloseEvent;

/**
 * The man's first-visit guide below the "publish date" button; "got it" posts ManGuideCloseEvent.
 */
public class ManGuideComponent extends HintGuideComponent {

    public ManGuideComponent() {
        super("点这里发布饭局，让心仪的她来报名", new ManGuideCloseEvent());
    }

    /** The button sits at the right edge: the hint ends where it ends, so it stays on the screen. */
    @Override
    public int getFitPosition() {
        return FIT_END;
    }
}
