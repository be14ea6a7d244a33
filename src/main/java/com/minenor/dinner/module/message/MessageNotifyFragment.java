/*
 * Builds a two-page screen. onCreateView inflates the layout, and onViewCreated creates both child
 * fragments, gives them to a ViewPager, sets up the tab strip and binds it to the pager. The tab
 * strip takes its titles from TITLES, so that array must list its titles in the same order the
 * fragments are added. The pager and indicator are kept in fields because the title click
 * listeners and the bind call read them after setup.
 */
package com.minenor.dinner.module.message;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minenor.dinner.R;
import com.minenor.dinner.module.message.adapter.MessagePagerAdapter;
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

/**
 * 通知: two tabs, the date and visit notifications (MessageNotifyChildFragment) and the system
 * pushes (MessageNotifyChildSecFragment). Each child loads its own list.
 */
public class MessageNotifyFragment extends Fragment {

    /**
     * Index i labels page i. Adding a page means adding a title here and a fragment in
     * onViewCreated, because getCount reads this array's length.
     */
    private static final String[] TITLES = new String[]{"约会通知", "系统推送"};

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both ids must exist in fragment_message; if one is missing its field is null and the
        // pager setup below fails.
        magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MessageNotifyChildFragment());
        fragments.add(new MessageNotifyChildSecFragment());
        // A limit equal to the page count keeps both children alive when the user switches tabs,
        // so neither rebuilds its list on return.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Child fragment manager: the pages belong to this fragment.
        viewPager.setAdapter(new MessagePagerAdapter(getChildFragmentManager(), fragments));

        initMagicIndicator();
        // Links pager scrolling and selection to the indicator, which by this point already has
        // its navigator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.BLACK);
        // getActivity serves as the context; this runs from onViewCreated, while the fragment is
        // attached.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color_999999));
                titleView.setSelectedColor(getResources().getColor(R.color.white));
                titleView.setText(TITLES[index]);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.color_f7d731));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }
}
