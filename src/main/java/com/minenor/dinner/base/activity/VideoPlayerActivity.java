/*
 * Plays a single video from the launching intent in a VideoView that uses the platform
 * MediaController. An empty address shows a toast and closes the screen before any view is looked
 * up. Otherwise the loading spinner stays up until the player is prepared or reports an error. The
 * lifecycle methods keep the position across a pause and release the player when the screen is
 * destroyed.
 */
package com.minenor.dinner.base.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;
import com.minenor.dinner.util.ToastDialog;

/**
 * Plays one video full screen: extra extra_key_url (a URL or a local path), with extra title (may
 * be absent) in the title bar. Playback starts at once; the media controls pause, seek and replay.
 */
public class VideoPlayerActivity extends BaseActivity {

    public static final String EXTRA_KEY_URL = "extra_key_url";
    public static final String EXTRA_KEY_TITLE = "title";

    private VideoView mVideoView;
    private ProgressBar mLoadingView;
    private String mTitle;
    /**
     * Milliseconds into the video at the last onPause. It stays 0 until the first pause, and
     * onResume skips seeking while it is 0.
     */
    private int mPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The title is read first: setContentView fills the title bar through setTitle().
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        String url = getIntent().getStringExtra(EXTRA_KEY_URL);
        if (TextUtils.isEmpty(url)) {
            ToastDialog.showToast(this, "视频地址无效");
            finish();
            // Returning here leaves mVideoView null, which is why onPause, onResume and onDestroy
            // all check for null.
            return;
        }
        mLoadingView = (ProgressBar) findViewById(R.id.pb_loading);
        mVideoView = (VideoView) findViewById(R.id.video_view);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(mVideoView);
        mVideoView.setMediaController(controller);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mLoadingView.setVisibility(View.GONE);
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mLoadingView.setVisibility(View.GONE);
                ToastDialog.showToast(VideoPlayerActivity.this, "视频无法播放");
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and only this toast appears.
                return true;
            }
        });
        // A path without a scheme plays as a local file.
        mVideoView.setVideoURI(Uri.parse(url));
        // Called before preparation ends: VideoView remembers the request and begins playing once
        // prepared.
        mVideoView.start();
    }

    @Override
    public void setTitle() {
        // With no title bar in the layout nothing is set; a missing title shows as empty text
        // rather than "null".
        if (tvTitle != null) {
            tvTitle.setText(mTitle == null ? "" : mTitle.trim());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            // Read before pause(); for example, paused at 12,000 ms, the next onResume seeks to
            // 12,000 and plays.
            mPosition = mVideoView.getCurrentPosition();
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first onResume after onCreate mPosition is still 0, so start() is not called a
        // second time. A video paused at exactly 0 is not restarted here.
        if (mVideoView != null && mPosition > 0) {
            mVideoView.seekTo(mPosition);
            mVideoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (mVideoView != null) {
            // Releases the MediaPlayer before the base class tears the screen down.
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
