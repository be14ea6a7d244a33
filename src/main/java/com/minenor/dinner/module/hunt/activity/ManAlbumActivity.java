/*
 * Displays a user's album in a ManAlbumFragment under a toolbar titled with that user's nickname.
 * The UserInfo comes from NavigateManager's serializable extra, and its basic album data is handed
 * to the fragment. The component built in initializeInjector is exposed through getComponent.
 */
package com.minenor.dinner.module.hunt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.bean.UserInfo;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.hunt.di.component.ManAlbumComponent;
import com.minenor.dinner.module.hunt.di.module.ManAlbumModule;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManAlbumFragment;

public class ManAlbumActivity extends BaseInjectActivity implements HasComponent<ManAlbumComponent> {

    private ManAlbumComponent mComponent;

    @Override
    public ManAlbumComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new ManAlbumModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the toolbar variant of the container layout; tvTitle and tvLeft are not declared
        // here and are only touched after this layout is set.
        setContentView(R.layout.fragment_container_with_toolbar);
        UserInfo taInfo = (UserInfo) NavigateManager.getSerializableExtra(this);
        // The title is the nickname followed by a fixed suffix and is drawn in white; a null
        // UserInfo extra would throw NullPointerException here.
        tvTitle.setText(taInfo.getBasic().getNickname() + "的相册");
        tvTitle.setTextColor(getResources().getColor(R.color.white));

        tvLeft.setImageResource(R.drawable.dinner_back_white);

        replaceFragment(ManAlbumFragment.getInstance(taInfo.getBasic().getAlbum()));
    }
}
