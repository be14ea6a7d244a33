/*
 * Supplies the woman-side search form with four items (sort, age, annual income, location) and two
 * verification switches, then turns the chosen values into a SearchCondition. Tapping an item
 * posts a SearchItemClickEvent, and onSearchItemClickEvent, run on the main thread, opens the
 * wheel picker for that item's position. The switch listeners set two flags that
 * buildSearchCondition reads later. Values are read back from mSearchItems by position 0 to 3, so
 * that order has to match the order in getSearchItems.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.bean.SearchCondition;
import com.minenor.dinner.module.hunt.bean.SearchItem;
import com.minenor.dinner.module.hunt.event.SearchItemClickEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 女生模块搜索条件Fragment
 */

public class WomanSearchFragment extends SearchFragment {
    /**
     * Both flags are false until a switch is turned on, and they change only through the listeners
     * set in onViewCreated.
     */
    private Boolean isCheckByCar = false;
    private Boolean isCheckByHouse = false;

    @Override
    public List<SearchItem> getSearchItems() {
        List<SearchItem> items = new ArrayList<>();
        items.add(new SearchItem("排序"));
        items.add(new SearchItem("年龄"));
        items.add(new SearchItem("年收入"));
        items.add(new SearchItem("所在地"));
        return items;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstTip.setText("只看车辆已认证的用户");
        secTip.setText("只看房产已认证的用户");
        // Here videoSwitch drives the car flag and jobSwitch drives the house flag, matching the
        // firstTip and secTip labels set just above.
        videoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheckByCar = isChecked;
            }
        });
        jobSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheckByHouse = isChecked;
            }
        });
    }

    @Override
    protected boolean validate() {
        // The result is true for any values, including no selection, so nothing here stops a
        // search.
        String rank = mSearchItems.get(0).getValue();
        String age = mSearchItems.get(1).getValue();
        String salary = mSearchItems.get(2).getValue();
        String abode = mSearchItems.get(3).getValue();

        return true;
    }

    @Override
    protected SearchCondition buildSearchCondition() {
        SearchCondition condition = new SearchCondition();
        String rank = mSearchItems.get(0).getValue();
        String age = mSearchItems.get(1).getValue();
        String annualIncome = mSearchItems.get(2).getValue();
        String address = mSearchItems.get(3).getValue();

        // Maps the sort label to a code: 最热 gives 3, 最近活跃 gives 1 and 附近 gives 2. Any other value,
        // such as no choice, leaves null, which the result fragment drops when it builds its
        // request.
        String codeRank = null;
        if ("最热".equals(rank)) {
            codeRank="3";
        } else if ("最近活跃".equals(rank)) {
            codeRank = "1";
        }else if ("附近".equals(rank)){
            codeRank = "2";
        }
        // A flag is written only when its switch is checked; when the switch is off, the condition
        // keeps whatever default SearchCondition gives it.
        if(isCheckByCar){
            condition.setAuthCar(true);
        }
        if(isCheckByHouse){
            condition.setIdAuthHouse(true);
        }
        condition.setRank(codeRank);
        condition.setAge(age);
        condition.setAnnualIncome(annualIncome);
        condition.setAbode(address);
        return condition;
    }

    /**
     * The event's sequence is the item's position in getSearchItems. Each case opens a picker
     * anchored to the tapped view with this fragment passed in, and a sequence outside 0 to 3 does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchItemClickEvent(SearchItemClickEvent event) {
        switch (event.getSequence()) {
            case 0:
                WheelPickerFactory.showWheelAPicker(event.getView(), WomanSearchFragment.this, R.xml.wheel_rank, "", true);
                break;
            case 1:
                WheelPickerFactory.showDoubleAgePicker(event.getView(), WomanSearchFragment.this, "18", true);
                break;
            case 2:
                WheelPickerFactory.showWheelAPicker(event.getView(), WomanSearchFragment.this, R.xml.wheel_annual_income, "", true);
                break;
            case 3:
                WheelPickerFactory.showWheelAAPicker(event.getView(), WomanSearchFragment.this, R.xml.wheel_location, "", "", true);
                break;
        }
    }
}
