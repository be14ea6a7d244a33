/*
 * Hosts the date editing screen. It builds a Dagger component from the app component plus an
 * EditDateModule and exposes it through HasComponent, so hosted code can reach it. It then shows
 * an EditDateFragment built from the EditDinnerInfo passed in the launching intent.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.mine.di.component.EditDateComponent;
import com.minenor.dinner.module.mine.di.module.EditDateModule;
import com.minenor.dinner.module.mine.model.EditDinnerInfo;

public class EditDateActivity extends BaseInjectActivity implements HasComponent<EditDateComponent> {

    private EditDateComponent mComponent;
    @Override
    public EditDateComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        // getComponent returns null until this has run.
        mComponent = App.get().appComponent().plus(new EditDateModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        // The cast throws ClassCastException if the extra holds any other Serializable type.
        EditDinnerInfo editDinnerInfo = (EditDinnerInfo) NavigateManager.getSerializableExtra(this);
        replaceFragment(EditDateFragment.getInstance(editDinnerInfo));


    }
}
