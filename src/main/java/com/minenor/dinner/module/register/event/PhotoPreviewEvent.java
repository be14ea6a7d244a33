/*
 * Event carrying a position and a flag. The one-argument constructor leaves the flag false, and
 * the two-argument one chains to it and then sets the flag.
 */
package com.minenor.dinner.module.register.event;

public class PhotoPreviewEvent {

    private int position;
    private boolean flag;

    public PhotoPreviewEvent(int position) {
        this.position = position;
    }

    public PhotoPreviewEvent(int position, boolean flag) {
        this(position);
        this.flag = flag;
    }

    public int getPosition() {
        return position;
    }

    public boolean getFlag() {
        return flag;
    }
}
