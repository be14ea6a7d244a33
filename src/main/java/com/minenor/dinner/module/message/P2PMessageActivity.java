/*
 * Opens a one-to-one chat screen. start packs the account, session type, customization and order
 * info into an Intent. onCreate reads the account and, on a fresh start only, builds a
 * MessageNewFragment whose arguments copy those extras under the same keys, then puts it in the
 * container. setTitle fills the bar from the account, and onBackPressed lets the fragment consume
 * back first.
 */
package com.minenor.dinner.module.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;
import com.minenor.dinner.module.message.model.DinnerOrderInfo;
import com.minenor.dinner.netease.nim.uikit.session.SessionCustomization;
import com.minenor.dinner.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One-to-one chat: hosts MessageNewFragment, under a title bar with the other user's name. Started
 * by SessionHelper.startP2PSession. The window resizes for the soft keyboard so the input bar
 * stays above it; back goes first to the chat (closing the input panel), then closes the screen.
 */
public class P2PMessageActivity extends BaseActivity {

    /** The keys MessageNewFragment reads from its arguments. */
    static final String EXTRA_ACCOUNT = "account";
    /**
     * The Intent and the fragment's Bundle share these keys, so renaming one changes both.
     */
    static final String EXTRA_TYPE = "type";
    static final String EXTRA_ANCHOR = "anchor";
    static final String EXTRA_CUSTOMIZATION = "customization";
    static final String EXTRA_POST_TYPE = "postType";

    private String account;

    public static void start(Context context, String account, SessionCustomization customization,
                             DinnerOrderInfo postType) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_TYPE, SessionTypeEnum.P2P);
        intent.putExtra(EXTRA_CUSTOMIZATION, customization);
        intent.putExtra(EXTRA_POST_TYPE, postType);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Read before the fragment is built, because createFragment copies this field into the
        // fragment's arguments.
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        setContentView(R.layout.fragment_container_with_toolbar);
        // After a re-creation the fragment manager has put the chat back already.
        if (savedInstanceState == null) {
            replaceFragment(createFragment());
        }
    }

    @Override
    public void setTitle() {
        // Without a title view or an account extra, the title is left as the layout sets it.
        if (tvTitle != null && account != null) {
            tvTitle.setText(UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P));
        }
    }

    private MessageNewFragment createFragment() {
        Intent intent = getIntent();
        Bundle args = new Bundle();
        args.putString(EXTRA_ACCOUNT, account);
        SessionTypeEnum type = (SessionTypeEnum) intent.getSerializableExtra(EXTRA_TYPE);
        // A missing type extra falls back to P2P, so the fragment always gets a session type.
        args.putSerializable(EXTRA_TYPE, type == null ? SessionTypeEnum.P2P : type);
        // start never sets an anchor, so this is null unless some other caller put one in the
        // Intent; the cast fails at once if a different type was stored.
        args.putSerializable(EXTRA_ANCHOR, (IMMessage) intent.getSerializableExtra(EXTRA_ANCHOR));
        args.putSerializable(EXTRA_CUSTOMIZATION, intent.getSerializableExtra(EXTRA_CUSTOMIZATION));
        args.putSerializable(EXTRA_POST_TYPE, intent.getSerializableExtra(EXTRA_POST_TYPE));
        MessageNewFragment fragment = new MessageNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The fragment returns true when it has handled back, and only otherwise does the activity
        // close.
        if (fragment instanceof MessageNewFragment && ((MessageNewFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
