/*
 * Serializable so the whole parameter can travel as one Intent extra to the web page screen.
 */
package com.minenor.dinner.base.bean;

import android.app.Activity;

import java.io.Serializable;

/**
 * What the web page screen (H5Activity) opens: the page's URL and, when set, the screen to go to
 * when the user leaves the page (otherwise leaving just closes it).
 */
public class H5Param implements Serializable {

    private String targetUrl;
    /**
     * A null value means no screen is opened when leaving; a Class value serializes by its name.
     */
    private Class<? extends Activity> backTargetClass;

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public Class<? extends Activity> getBackTargetClass() {
        return backTargetClass;
    }

    public void setBackTargetClass(Class<? extends Activity> backTargetClass) {
        this.backTargetClass = backTargetClass;
    }
}
