/*
 * Stateless event whose only information is its class.
 */
package com.minenor.dinner.module.hunt.event;

public class WomanGuideSwitchOrderCloseEvent {
    public WomanGuideSwitchOrderCloseEvent() {
        super();
    }
}
