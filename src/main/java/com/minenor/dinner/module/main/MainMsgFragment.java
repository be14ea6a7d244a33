/*
 * Builds the message tab: a ViewPager with one channel and a title indicator above it, set up
 * lazily. onCreateView turns on take-to-on-visible before delegating to TabFragment, so the first
 * visible creation can trigger loading. TabFragment then calls lazyInjectView to find the
 * indicator and pager, and lazyLoad to build the navigator and a pager holding one
 * MessageListNewFragment. ViewPagerHelper then links the two. The presenter is created with new
 * rather than injected.
 */
package com.minenor.dinner.module.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetix.base.utils.DisplayUtil;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.MessageListNewFragment;
import com.minenor.dinner.module.message.adapter.MessagePagerAdapter;
import com.minenor.dinner.module.message.mvp.presenter.MessageSecPresenter;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.widget.Indicator.CommonNavigator;
import com.minenor.dinner.widget.Indicator.MagicIndicator;
import com.minenor.dinner.widget.Indicator.ViewPagerHelper;
import com.minenor.dinner.widget.Indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.minenor.dinner.widget.Indicator.commonnavigator.abs.IPagerIndicator;
import com.minenor.dinner.widget.Indicator.commonnavigator.abs.IPagerTitleView;
import com.minenor.dinner.widget.Indicator.commonnavigator.indicators.LinePagerIndicator;
import com.minenor.dinner.widget.Indicator.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.minenor.dinner.widget.Indicator.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主页-消息
 */
public class MainMsgFragment extends TabFragment<MessagePageView, MessageSecPresenter> {
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private MessagePagerAdapter mExamplePagerAdapter;
    private ArrayList<Fragment> mFragmentList;

    /**
     * One title, so the navigator count is 1 and the pager has one page; mDataList is a fixed-size
     * list over this array.
     */
    private static final String[] CHANNELS = new String[]{"消息"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void lazyInjectView() {
        // mRootView is already inflated by TabFragment.onCreateView before onVisible reaches this
        // method.
        magicIndicator = (MagicIndicator) mRootView.findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) mRootView.findViewById(R.id.view_pager);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come before super.onCreateView, which reads the flag right after inflating the
        // layout.
        super.setTakeToOnVisible(true);// Fragment第一次立即可见时,懒加载数据
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void lazyLoad() {
        // Needs magicIndicator from lazyInjectView, so it runs only after injection.
        initMagicIndicator();
        // lazyLoad does not call setLazyLoaded, so TabFragment's onVisible runs it again, with a
        // new list and adapter, on each later visible hint.
        mFragmentList = new ArrayList<>();

        MessageListNewFragment f1 = new MessageListNewFragment();
        mFragmentList.add(f1);

        // Keeps up to two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        mExamplePagerAdapter = new MessagePagerAdapter(getChildFragmentManager(), mFragmentList);
        viewPager.setAdapter(mExamplePagerAdapter);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public MessageSecPresenter createPresenter() {
        return new MessageSecPresenter();
    }

    private void initMagicIndicator() {
        // The indicator bar gets a black background behind the titles.
        magicIndicator.setBackgroundColor(Color.BLACK);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(R.color.white);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setText(mDataList.get(index));
                // The text size is 6 dp converted to pixels for the current display.
                simplePagerTitleView.setTextSize(DisplayUtil.dip2px(getActivity(),6f));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects the pager page at the same index.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                // The line is given the transparent color, so it does not show.
                linePagerIndicator.setColors(getResources().getColor(R.color.transparent));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }
}
