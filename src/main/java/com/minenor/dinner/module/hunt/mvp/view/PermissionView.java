/*
 * Three outcomes of a permission check, each passed the whole PermissionResponse. It extends only
 * the upgrade-member dialog view, not MvpPageOpView.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.data.hunt.response.PermissionResponse;
import com.minenor.dinner.base.mvp.view.UpgradeMemberDialogView;

public interface PermissionView extends UpgradeMemberDialogView {

    /**
     * 有权限
     */
    void hasPermission(PermissionResponse response);

    /**
     * 完全没权限
     */
    void noPermission(PermissionResponse response);

    /**
     * 发布饭局有权限，接约饭有限次数没权限
     */
    void noPermissionDate(PermissionResponse response);
}
