/*
 * Declares no callbacks of its own beyond those of MvpPageOpView.
 */
package com.minenor.dinner.module.message.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;

public interface MessageNotifyView extends MvpPageOpView {
}
