/*
 * Men's search screen. It offers three rows (age, job, location) whose pickers open in response to
 * SearchItemClickEvent, and two switches that add video and job-certification filters.
 * buildSearchCondition turns the picked row values and switch states into a SearchCondition, and
 * doSearch opens the woman list with mSearchCondition. Row positions link getSearchItems,
 * buildSearchCondition and the event handler, so they must change together.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.activity.WomanListActivity;
import com.minenor.dinner.module.hunt.bean.SearchCondition;
import com.minenor.dinner.module.hunt.bean.SearchItem;
import com.minenor.dinner.module.hunt.event.SearchItemClickEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManSearchFragment extends  SearchFragment {

    /**
     * These mirror the two switches. They start false, so an untouched switch adds no filter.
     */
    private Boolean isCheckByVideo=false;
    private Boolean isCheckByJob=false;

    @Override
    public List<SearchItem> getSearchItems() {
        List<SearchItem> list=new ArrayList<>();
        list.add(new SearchItem("年龄"));
        list.add(new SearchItem("职业"));
        list.add(new SearchItem("所在地"));
        return list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        videoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheckByVideo=b;
            }
        });

        jobSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheckByJob=b;
            }
        });
    }


    @Override
    protected boolean validate() {
        String age=mSearchItems.get(0).getValue();
        String job=mSearchItems.get(1).getValue();
        String site=mSearchItems.get(2).getValue();
        return true;
    }

    @Override
    protected SearchCondition buildSearchCondition() {
        SearchCondition condition=new SearchCondition();
        String age=mSearchItems.get(0).getValue();
        String redPkg=mSearchItems.get(1).getValue();
        String abode=mSearchItems.get(2).getValue();
        // The job row's value goes to setJob. Drink is always sent as an empty string.
        condition.setJob(redPkg);
        condition.setAge(age);
        condition.setDrink("");
        condition.setAbode(abode);

        // These filters are set only when switched on. Otherwise SearchCondition keeps its own
        // defaults for video and authJob.
        if(isCheckByVideo){
            condition.setVideo(true);
        }
        if(isCheckByJob){
            condition.setAuthJob(true);
        }
        return condition;
    }

    @Override
    protected void doSearch() {
        // Opens WomanListActivity on top of this screen and passes mSearchCondition along to it.
        NavigateManager.overlay(getActivity(), WomanListActivity.class,mSearchCondition);
    }

    /**
     * Runs on the main thread because it opens pickers. The event's sequence is the row index. Age
     * uses a double picker with "18" passed, job uses a list from wheel_woman_job, and location
     * uses a two-level picker from wheel_location. Any other index is ignored.
     */
    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void onSearchItemClickEvent(SearchItemClickEvent event){
        switch (event.getSequence()){
            case 0:
                WheelPickerFactory.showDoubleAgePicker(event.getView(),this,"18",true);
                break;
            case 1:
                WheelPickerFactory.showWheelAPicker(event.getView(),this, R.xml.wheel_woman_job,"");
                break;
            case 2:
                WheelPickerFactory.showWheelAAPicker(event.getView(),this, R.xml.wheel_location,"","",true);
                break;

            default:break;
        }
    }
}
