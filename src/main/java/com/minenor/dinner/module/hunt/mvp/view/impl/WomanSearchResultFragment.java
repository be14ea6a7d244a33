/*
 * Shows search results through the list and paging of WomanHuntFragment, with the toolbar hidden
 * and its own empty state. getInstance stores a SearchCondition in the fragment's arguments,
 * onViewCreated reads it back, and buildHuntRequest turns it into a ManHuntRequest for each page.
 * showPage then either replaces or extends the adapter contents and switches between the empty
 * view and the content view.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.selmetix.data.base.bean.DisplayItem;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.response.ManHuntResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.bean.SearchCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * 女生模块，搜索结果展示Fragment
 */

public class WomanSearchResultFragment extends WomanHuntFragment {

    private static final String ARGS_KEY_SEARCHCONDITION = "args_key_searchcondition";

    private SearchCondition mSearchCondition;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layout_toolbar.setVisibility(View.GONE);
        mLayoutManager.setEmptyImage(R.drawable.dinner_icon_empty);
        mLayoutManager.setEmptyText("没有查找到匹配用户");
        // buildHuntRequest reads this field without a null check, so the fragment has to be
        // created through getInstance.
        mSearchCondition = (SearchCondition) getArguments().getSerializable(ARGS_KEY_SEARCHCONDITION);
    }

    @Override
    protected ManHuntRequest buildHuntRequest(boolean isFirstPage) {
        ManHuntRequest request = new ManHuntRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        request.setFirstPage(isFirstPage);
        // Each text filter is copied only when it is non-empty and not 不限, so an unset filter
        // stays off the request. For example, a rank of 3 goes to setRand, while a null rank is
        // left out.
        if (!TextUtils.isEmpty(mSearchCondition.getRank()) && !"不限".equals(mSearchCondition.getRank())) {
            request.setRand(mSearchCondition.getRank());
        }
        if (!TextUtils.isEmpty(mSearchCondition.getAge()) && !"不限".equals(mSearchCondition.getAge())) {
            request.setAge(mSearchCondition.getAge());
        }
        if (!TextUtils.isEmpty(mSearchCondition.getAnnualIncome()) && !"不限".equals(mSearchCondition.getAnnualIncome())) {
            request.setAnnualIncome(mSearchCondition.getAnnualIncome());
        }
        if (!TextUtils.isEmpty(mSearchCondition.getAbode()) && !"不限".equals(mSearchCondition.getAbode())) {
            request.setAbode(mSearchCondition.getAbode());
        }
        // Both verification flags are always sent, as 1 when set and 0 otherwise.
        if (mSearchCondition.getAuthCar()) {
            request.setCar_confirm(1);
        }else {
            request.setCar_confirm(0);
        }
        if (mSearchCondition.getIdAuthHouse()){
            request.setHouse_confirm(1);
        }else {
            request.setHouse_confirm(0);
        }
        return request;


    }

    @Override
    public void showPage(ManHuntResponse reponse) {
        // Each UserInfo is added as a DisplayItem. A first page replaces the list so that a
        // refresh drops old results; later pages are appended.
        List<DisplayItem> items = new ArrayList<>();
        List<UserInfo> userInfos = reponse.getResult().getUserInfos();
        for (UserInfo item : userInfos) {
            items.add(item);
        }
        if (reponse.isFirstPage()) {
            mAdapter.replaceAll(items);
        } else {
            mAdapter.addAll(items);
        }
        mRecyclerView.onRefreshComplete();
        // The count is taken after merging, so an empty later page still shows content when
        // earlier pages had users.
        if (mAdapter.getItemCount() == 0) {
            mLayoutManager.showEmpty();
        } else {
            mLayoutManager.showContent();
        }
    }

    /**
     * Builds the fragment with the condition stored in its arguments under
     * ARGS_KEY_SEARCHCONDITION, where onViewCreated will look for it.
     */
    public static Fragment getInstance(SearchCondition searchCondition) {
        Fragment fragment = new WomanSearchResultFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_SEARCHCONDITION, searchCondition);
        fragment.setArguments(args);
        return fragment;
    }
}
