/*
 * Builds a per-screen component, shows a VideoMakerFragment for the VideoInfo read from the
 * intent, and hands every activity result to that fragment through onCaptureVideoReturn.
 * getComponent answers null until the injector has run, and results reach the fragment only after
 * onCreate has stored it.
 */
package com.minenor.dinner.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.mine.di.component.VideoMakerComponent;
import com.minenor.dinner.module.mine.di.module.VideoMakerModule;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.bean.VideoInfo;

/**
 * Video verification screen: hosts VideoMakerFragment with the VideoInfo the intent carries, owns
 * the VideoMakerComponent the fragment takes through HasComponent, and forwards the recorder's and
 * the video picker's results to the fragment.
 */
public class VideoMakerActivity extends BaseInjectActivity implements HasComponent<VideoMakerComponent> {

    /**
     * Set in initializeInjector and null before that.
     */
    private VideoMakerComponent mComponent;

    /**
     * The fragment onCreate put on screen, kept so results can be handed to it directly.
     */
    private VideoMakerFragment fragment;

    @Override
    public VideoMakerComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        // Each activity instance gets its own component, made from the app-wide one with a new
        // VideoMakerModule.
        mComponent = App.get().appComponent().plus(new VideoMakerModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // The cast throws ClassCastException if the extra is some other Serializable; a null
        // passes the cast and reaches getInstance as null.
        VideoInfo info = (VideoInfo) NavigateManager.getSerializableExtra(this);
        fragment = VideoMakerFragment.getInstance(info);
        replaceFragment(fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The recorder page is opened by the activity (request 100) and an OK result is passed on
        // as 100; every other result, the local pick included (the fragment starts it, so its
        // request code arrives here encoded), is passed on as 10, as SaveVideoActivity does. A
        // result that is not OK is passed on without data, which the fragment takes as a cancel.
        if (fragment == null) {
            // With no fragment there is nowhere to send the result, so it is dropped.
            return;
        }
        // For example, a cancelled recording (request 100, not RESULT_OK) fails this test and
        // reaches the fragment as (null, 10), not with 100.
        if (resultCode == RESULT_OK && requestCode == VideoMakerFragment.REQUESTCODE_ACTION_QUPAI) {
            fragment.onCaptureVideoReturn(data, VideoMakerFragment.REQUESTCODE_ACTION_QUPAI);
        } else {
            fragment.onCaptureVideoReturn(resultCode == RESULT_OK ? data : null, 10);
        }
    }
}
