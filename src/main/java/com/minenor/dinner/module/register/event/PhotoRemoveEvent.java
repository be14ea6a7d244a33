/*
 * Event carrying a single int position, set by the constructor and never changed since no setter
 * exists.
 */
package com.minenor.dinner.module.register.event;

public class PhotoRemoveEvent {
    private int position;

    public PhotoRemoveEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
