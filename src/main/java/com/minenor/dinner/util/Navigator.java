/*
 * Static helpers that open the H5Activity web page with an H5Param whose target URL C.Api builds
 * from a user id. The first method starts the page without a result and sets StartActivity as the
 * back target. The other two start it for a result with request code 1000, so the calling activity
 * must handle that code in its onActivityResult.
 */
package com.minenor.dinner.util;

import android.app.Activity;

import com.selmetix.base.C;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.StartActivity;
import com.minenor.dinner.base.activity.H5Activity;
import com.minenor.dinner.base.bean.H5Param;

/**
 * 该类用于处理各种Activity的跳转逻辑
 */
public class Navigator {

    /**
     * 到打赏页面
     * @param activity
     * @param uid
     */
    public static void navigateToH5ManPay(Activity activity, String uid) {
        H5Param param = new H5Param();
        param.setTargetUrl(C.Api.getManPayUrl(uid));
        // Only this method sets a back target class; the two pay-center methods leave it unset.
        param.setBackTargetClass(StartActivity.class);
        NavigateManager.forward(activity, H5Activity.class, param);
    }

    /**
     * 到男性会员打赏页面
     * @param fromActivity
     * @param uid
     */
    public static void navigateToVipCenterManPay(Activity fromActivity, String uid) {
        H5Param param = new H5Param();
        param.setTargetUrl(C.Api.getManCenterPayUrl(uid));
        NavigateManager.startForResult(
                fromActivity, //开启后打赏的来源
                H5Activity.class, //目标是H5页面
                1000, //请求码是1000
                param); //目标地址
    }


    /**
     * 到男性会员打赏页面
     * @param fromActivity
     * @param uid
     * @param h5Param
     */
    public static void navigateToVipCenterManPay(Activity fromActivity,
                                                 String uid,
                                                 H5Param h5Param) {
        // A null argument gets a fresh H5Param, so callers with no extra options can pass null.
        if(h5Param == null){
           h5Param = new H5Param();
        }
        // This overwrites any target URL already on the caller's H5Param, while its other settings
        // stay as they are.
        h5Param.setTargetUrl(C.Api.getManCenterPayUrl(uid));
        NavigateManager.startForResult(fromActivity,
                H5Activity.class,
                1000,
                h5Param);
    }
}
