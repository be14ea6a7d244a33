/*
 * Event with no fields; only its type carries meaning to whoever receives it.
 */
package com.minenor.dinner.module.hunt.event;

public class ManGuideCloseEvent {

    public ManGuideCloseEvent() {
    }
}
