/*
 * Hosts a ModifyDataFragment built from the UserInfo passed as the launching intent's serializable
 * extra. The back key posts a NotifyModifyEvent and returns true, which consumes the key, so this
 * activity does not close itself on back. Any closing is left to a subscriber of that event.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.bean.UserInfo;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;
import com.minenor.dinner.module.mine.model.NotifyModifyEvent;

import org.greenrobot.eventbus.EventBus;

public class ModifyDataActivity extends BaseActivity{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        UserInfo userInfo = (UserInfo)NavigateManager.getSerializableExtra(this);
        replaceFragment(ModifyDataFragment.getInstance(userInfo));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            EventBus.getDefault().post(new NotifyModifyEvent());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
