/*
 * Shows a MyDateListFragment under a toolbar and builds its own Dagger subcomponent from the app
 * component, so the fragment can get its presenter through HasComponent. The "isMine" boolean
 * extra chooses the title text and is passed to the fragment along with the uid, which is read
 * from the serializable extra.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.mine.di.component.MyDateListComponent;
import com.minenor.dinner.module.mine.di.module.MyDateListModule;

public class MyDateListActivity extends BaseInjectActivity implements HasComponent<MyDateListComponent>{

    private MyDateListComponent mComponent;

    private Boolean isMine = false;

    @Override
    public MyDateListComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        // getComponent returns null until this has run, because mComponent is only assigned here.
        mComponent = App.get()
            .appComponent()
            .plus(new MyDateListModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_with_toolbar);

        // Defaults to false when the extra is absent, which gives the second title and a non-owner
        // list.
        isMine = getIntent().getBooleanExtra("isMine",false);
        if(isMine) {
            tvTitle.setText("我的约会");
        } else {
            tvTitle.setText("饭局");
        }
        tvTitle.setTextColor(ActivityCompat.getColor(this ,R.color.white));
        titleBar.setBackgroundColor(getResources().getColor(R.color.black));

        String uid = (String) NavigateManager.getSerializableExtra(this);
        replaceFragment(MyDateListFragment.getInstance(uid,isMine));
    }

}
