package com.minenor.dinner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.minenor.dinner.base.BaseActivity;
import com.minenor.dinner.module.main.MainDynamicFragment;
import com.minenor.dinner.module.main.MainFlashFragment;
import com.minenor.dinner.module.main.MainHuntFragment;
import com.minenor.dinner.module.main.MainMineFragment;
import com.minenor.dinner.module.main.MainMsgFragment;
import com.minenor.dinner.module.message.model.UnreadMsgEvent;
import com.minenor.dinner.module.mine.model.FreshRedMessageEvent;
import com.minenor.dinner.util.QuPaiUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The main screen: five tabs (hunt, dynamics, flash dates, messages, mine) in a ViewPager, with a
 * bottom bar over it. All five pages stay alive; the pager tells each page when it becomes the
 * visible one. The messages tab shows the unread count of the chats.
 */
public class MainActivity extends BaseActivity {

    public static final int TAB_HUNT = 0;
    public static final int TAB_DYNAMIC = 1;
    public static final int TAB_FLASH = 2;
    public static final int TAB_MSG = 3;
    public static final int TAB_MINE = 4;
    private static final int TAB_COUNT = 5;

    private static final int[] TAB_IDS = {R.id.tv_tab_hunt, R.id.tv_tab_dynamic, R.id.tv_tab_flash,
            R.id.tv_tab_msg, R.id.tv_tab_mine};
    private static final String[] TAB_TITLES = {"首页", "脉搏", "闪约", "消息", "我的"};

    private ViewPager mViewPager;
    private TextView[] mTabs = new TextView[TAB_COUNT];
    private TextView mUnreadView;
    private int mCurrentTab = TAB_HUNT;
    /** The pages the pager shows, by position, as the pager made or restored them. */
    private final SparseArray<Fragment> mPages = new SparseArray<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mViewPager = (ViewPager) findViewById(R.id.vp_main);
        mUnreadView = (TextView) findViewById(R.id.tv_unread_msg);
        for (int i = 0; i < TAB_COUNT; i++) {
            final int position = i;
            mTabs[i] = (TextView) findViewById(TAB_IDS[i]);
            mTabs[i].setText(TAB_TITLES[i]);
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position, false);
                }
            });
        }
        // Every page stays alive: the dynamic and flash pages load only once per fragment.
        mViewPager.setOffscreenPageLimit(TAB_COUNT - 1);
        mViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabChanged(mCurrentTab, position);
            }
        });
        mCurrentTab = mViewPager.getCurrentItem();
        showSelectedTab(mCurrentTab);

        EventBus.getDefault().register(this);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentContactObserver, true);
        showUnreadCount(NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentContactObserver, false);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A video recorded for the hunt page (the woman's video guide) comes back to this screen.
        if (requestCode == QuPaiUtil.REQUESTCODE_ACTION_QUPAI && resultCode == Activity.RESULT_OK) {
            MainHuntFragment hunt = getHuntFragment();
            if (hunt != null) {
                hunt.onCaptureVideoReturn(data);
            }
        }
    }

    /**
     * Switches to the messages tab.
     */
    public void toMsgPage() {
        mViewPager.setCurrentItem(TAB_MSG, false);
    }

    /**
     * A copy of the screen at one eighth of its size, as the background to blur behind a dialog.
     */
    public Bitmap getCacheBitmap() {
        View root = findViewById(android.R.id.content);
        root.setDrawingCacheEnabled(true);
        root.buildDrawingCache();
        Bitmap bkg = root.getDrawingCache();
        float scaleFactor = 8;

        Bitmap overlay = Bitmap.createBitmap(
                Math.max(1, (int) (root.getMeasuredWidth() / scaleFactor)),
                Math.max(1, (int) (root.getMeasuredHeight() / scaleFactor)),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        if (bkg != null) {
            canvas.drawBitmap(bkg, 0, 0, paint);
        }

        root.setDrawingCacheEnabled(false);
        root.destroyDrawingCache();
        return overlay;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnreadMsgEvent event) {
        showUnreadCount(event.getUnreadCount());
    }

    /**
     * A chat was deleted or a service message came in: the count is read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FreshRedMessageEvent event) {
        showUnreadCount(NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }

    private final Observer<List<RecentContact>> mRecentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            showUnreadCount(NIMClient.getService(MsgService.class).getTotalUnreadCount());
        }
    };

    private void showUnreadCount(int count) {
        if (count <= 0) {
            mUnreadView.setVisibility(View.GONE);
        } else {
            mUnreadView.setVisibility(View.VISIBLE);
            mUnreadView.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    private void onTabChanged(int from, int to) {
        mCurrentTab = to;
        showSelectedTab(to);
        MainHuntFragment hunt = getHuntFragment();
        if (hunt != null) {
            if (from == TAB_HUNT && to != TAB_HUNT) {
                hunt.switchToThat();
            } else if (to == TAB_HUNT && from != TAB_HUNT) {
                hunt.switchToThis();
            }
        }
    }

    private void showSelectedTab(int position) {
        for (int i = 0; i < TAB_COUNT; i++) {
            mTabs[i].setSelected(i == position);
            mTabs[i].setTextColor(ContextCompat.getColor(this,
                    i == position ? R.color.colorffd800 : R.color.color_999999));
        }
    }

    private MainHuntFragment getHuntFragment() {
        Fragment fragment = mPages.get(TAB_HUNT);
        return fragment instanceof MainHuntFragment ? (MainHuntFragment) fragment : null;
    }

    /**
     * Makes the five pages; after a restore the pager hands back the restored ones, which
     * instantiateItem records.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case TAB_HUNT:
                    return new MainHuntFragment();
                case TAB_DYNAMIC:
                    return new MainDynamicFragment();
                case TAB_FLASH:
                    return new MainFlashFragment();
                case TAB_MSG:
                    return new MainMsgFragment();
                default:
                    return new MainMineFragment();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mPages.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return TAB_COUNT;
        }
    }
}
