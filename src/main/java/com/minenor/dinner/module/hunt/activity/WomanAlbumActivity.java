/*
 * Shows a user's photo album. onCreate reads a UserInfo passed through NavigateManager, titles the
 * toolbar with that user's nickname, and gives WomanAlbumFragment the album plus a membership
 * flag. initializeInjector builds the WomanAlbumComponent that getComponent returns.
 */
package com.minenor.dinner.module.hunt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.bean.UserInfo;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.hunt.di.component.WomanAlbumComponent;
import com.minenor.dinner.module.hunt.di.module.WomanAlbumModule;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanAlbumFragment;

public class WomanAlbumActivity extends BaseInjectActivity implements HasComponent<WomanAlbumComponent> {
    private WomanAlbumComponent mComponent;

    @Override
    public WomanAlbumComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new WomanAlbumModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container_with_toolbar);
        // The extra must be a UserInfo whose basic and status parts are both set, because the
        // following calls dereference them without checks.
        UserInfo data = (UserInfo)NavigateManager.getSerializableExtra(this);
        tvTitle.setText(data.getBasic().getNickname() + "的相册");
        findViewById(R.id.title_bar).setBackgroundColor(ActivityCompat.getColor(this, R.color.color_1f1f1f));

        // Any nonzero grade counts as membership: grade 0 gives false, and grade 1 or 3 gives
        // true.
        final boolean isMember = data.getStatus().getMy_member_grade() != 0;
        replaceFragment(WomanAlbumFragment.getInstance(data.getBasic().getAlbum(), isMember));
    }
}
