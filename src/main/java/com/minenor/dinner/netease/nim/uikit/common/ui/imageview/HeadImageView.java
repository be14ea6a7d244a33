/*
 * Shows a round avatar through Glide. loadBuddyAvatar takes the avatar URL from the cached IM
 * profile and loadTeamIcon takes the team's icon; both pass it to load with a fallback picture.
 * For an empty URL, load cancels any request under way and shows the fallback at once. Otherwise
 * Glide loads the URL and shows the fallback while loading and on error. The default user picture
 * comes from the UI kit's user-info provider; with no provider it is 0 and the view is left empty.
 */
package com.minenor.dinner.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minenor.dinner.R;
import com.minenor.dinner.netease.nim.uikit.NimUIKit;
import com.minenor.dinner.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * A round avatar: a user's (from the IM profile) or a team's icon, with the app's default
 * picture while loading and when there is none.
 */
public class HeadImageView extends RoundedImageView {

    /** Edge in px of the avatar bitmaps put in status-bar notifications (64 dp). */
    public static final int DEFAULT_AVATAR_NOTIFICATION_ICON_SIZE =
            (int) (64 * Resources.getSystem().getDisplayMetrics().density);

    public HeadImageView(Context context) {
        super(context);
        // Set after super, so the avatar is round whatever the XML attributes say.
        setOval(true);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOval(true);
    }

    /** Shows the avatar of the user's IM profile, or the default avatar. */
    public void loadBuddyAvatar(String account) {
        NimUserInfo info = NimUserInfoCache.getInstance().getUserInfo(account);
        // A missing profile gives a null URL, which load treats like an empty one.
        load(info == null ? null : info.getAvatar(), defaultAvatarResId());
    }

    /** Shows the team's icon, or the default team icon (also for a null team). */
    public void loadTeamIcon(Team team) {
        load(team == null ? null : team.getIcon(), R.drawable.nim_avatar_group);
    }

    /** Back to the default avatar, stopping any load under way. */
    public void resetImageView() {
        load(null, defaultAvatarResId());
    }

    private static int defaultAvatarResId() {
        // 0 means no fallback picture, and load checks for it.
        return NimUIKit.getUserInfoProvider() == null ? 0 : NimUIKit.getUserInfoProvider().getDefaultIconResId();
    }

    private void load(String url, int defaultResId) {
        if (TextUtils.isEmpty(url)) {
            // Cancels the pending request for this view, so a load started for an earlier account
            // cannot replace the default picture when it finishes.
            Glide.clear(this);
            if (defaultResId != 0) {
                setImageResource(defaultResId);
            } else {
                setImageDrawable(null);
            }
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(getContext()).load(url).dontAnimate();
        if (defaultResId != 0) {
            request = request.placeholder(defaultResId).error(defaultResId);
        }
        request.into(this);
    }
}
