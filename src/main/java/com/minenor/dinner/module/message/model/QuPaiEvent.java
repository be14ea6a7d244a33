/*
 * Wraps one Intent fixed at construction; getData returns exactly what was passed, null included.
 */
package com.minenor.dinner.module.message.model;

import android.content.Intent;

/**
 * Carries the result Intent of the QuPai video recorder to the screen that started it.
 */
public class QuPaiEvent {
    private Intent data;

    public QuPaiEvent(Intent data) {
        this.data = data;
    }

    public Intent getData() {
        return data;
    }
}
