package com.minenor.dinner.base.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.minenor.dinner.MainActivity;
import com.minenor.dinner.R;
import com.minenor.dinner.StartActivity;
import com.minenor.dinner.base.bean.Constants;
import com.minenor.dinner.util.PrefUtils;

/**
 * Process-wide singleton that holds the application context, the activity collector and the UI kit
 * agent.
 */
public class NimAgent {
    private Context mContext = null;
    private UIKitAgent uiKitAgent = null;
    private ActivityCollector collector = null;
    private NimAgent() {

    }

    /***
     * 初始化
     *
     * @param application 初始化所需的 {@link Context}
     */
    public void init(Application application) {
        // Keeps the application context rather than the caller's, so no activity is held here.
        mContext = application.getApplicationContext();
        // The collector is set up only on the first init. The UI kit agent is rebuilt on every
        // call.
        if (collector == null) {
            collector = new ActivityCollector();
            collector.initActivityLifeCycle(application);
        }
        uiKitAgent = new UIKitAgent();
        uiKitAgent.init(
                mContext,
                MainActivity.class,
                R.drawable.app_logo,
                R.drawable.no_head,
                R.drawable.nim_avatar_group
        );

    }

    /**
     * Clears the stored ids and tokens by writing empty strings (and gender 0, as gender is read
     * as an int), then logs out of the UI kit. It then opens the start screen and closes every
     * other screen.
     */
    public void signOut(Context mContext) {
        PrefUtils.putString("uid","",mContext);
        PrefUtils.putString("im_token","",mContext);
        PrefUtils.putInt("gender",0,mContext);
        PrefUtils.putString(Constants.QU_PAI_ACCESSTOKEN, "",mContext);
        // Requires init to have run first, otherwise uiKitAgent is null and this throws.
        uiKitAgent.logout();
        Intent intent = new Intent(mContext, StartActivity.class);
        // The start screen is started before the others finish, so the task always keeps a screen.
        mContext.startActivity(intent);
        // StartActivity is spared because its class is excluded by finishAll.
        getIntance().getActivityCollector().finishAll(StartActivity.class);
    }


    public UIKitAgent getUiKitAgent() {
        return uiKitAgent;
    }

    public ActivityCollector getActivityCollector() {
        return collector;
    }

    /***********************************************
     * 以下为 {@link NimAgent} 单例的实现方式
     **********************************************/
    private static class SingletonHolder {
        /**
         * The holder class is loaded on first access, which gives lazy creation that is safe
         * across threads without locking.
         */
        static NimAgent INSTANCE = new NimAgent();
    }

    public static NimAgent getIntance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns the shared instance if a copy is ever produced by deserialization.
     */
    private Object readResolve() {
        return getIntance();
    }
}
