/*
 * Abstract filter screen whose subclasses supply the list of search items, the validation and the
 * SearchCondition to search with. On view creation it registers with EventBus, fills a vertical
 * RecyclerView with getSearchItems(), and asks the presenter for the device location; a successful
 * lookup writes "province-city" into the last item. Wheel picker results are joined into a
 * dash-separated label and stored in the item whose index is the picker's tag. Reset clears every
 * item and both switches. Confirm validates, builds the condition, closes the host activity and
 * opens the result screen with it.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.response.LocationResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.hunt.activity.SearchResultActivity;
import com.minenor.dinner.module.hunt.adapter.SearchItemAdapter;
import com.minenor.dinner.module.hunt.bean.SearchCondition;
import com.minenor.dinner.module.hunt.bean.SearchItem;
import com.minenor.dinner.module.hunt.di.component.SearchComponent;
import com.minenor.dinner.module.hunt.mvp.presenter.SearchPresenter;
import com.minenor.dinner.module.hunt.mvp.view.SearchView;
import com.minenor.dinner.util.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索
 */
public abstract class SearchFragment extends DaggerMvpFragment<SearchView, SearchPresenter, SearchComponent> implements
        SearchView, WheelPickerFactory.OnWheelClickListener {

    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.first_tip_switch)
    TextView firstTip;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.title_bar)
    View titleBar;

    @Bind(R.id.video_switch_view)
    SwitchCompat videoSwitch;

    @Bind(R.id.job_switch_view)
    SwitchCompat jobSwitch;
    @Bind(R.id.sec_tip_switch)
    TextView secTip;

    /**
     * The adapter wraps the same list as mSearchItems, so setting an item's value and then calling
     * notifyDataSetChanged is enough to redraw the row.
     */
    protected SearchItemAdapter mSearchItemAdapter;
    protected List<SearchItem> mSearchItems;
    /**
     * Gates the confirm button; returning false leaves the screen open with nothing built.
     */
    protected abstract boolean validate();

    protected abstract SearchCondition buildSearchCondition();

    /**
     * Assigned only when confirm passes validation, and read by doSearch right after.
     */
    protected SearchCondition mSearchCondition;

    public abstract List<SearchItem> getSearchItems();
    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_search;
    }

    @Override
    public void showOpLoadingIndicator() {

    }

    @Override
    public void hideOpLoadingIndicator() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public SearchPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so the subscription lasts exactly as long
        // as the view.
        EventBus.getDefault().register(this);
        tvTitle.setText("筛选");
        titleBar.setBackgroundColor(ActivityCompat.getColor(getActivity(), R.color.transparent));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // onLocationSuccess writes into the last element, so this list must not be empty.
        mSearchItems = getSearchItems();
        mSearchItemAdapter = new SearchItemAdapter(getActivity(), mSearchItems);
        rv.setAdapter(mSearchItemAdapter);
        getLocation();
    }

    public void getLocation() {
        // The presenter must also be an ExecutePresenter for this cast, and the answer comes back
        // through onLocationSuccess.
        Command.doGetLocation((ExecutePresenter) presenter);
    }

    @Override
    public void onLocationSuccess(LocationResponse response) {
        String province = response.getLocation().getProvince();
        String city = response.getLocation().getCity();
        // With province "A" and city "B", the last item becomes "A-B". If the city fails the
        // check, the item keeps its value, but the list is still refreshed.
        if(TextUtil.notNull(city)){
            mSearchItems.get(mSearchItems.size()-1).setValue(province+"-"+city);
        }

        mSearchItemAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_left, R.id.tv_confirm, R.id.tv_reset})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Each item's value is set to the empty string rather than removed, so the rows
                // stay in place.
                for(int i = 0; i < mSearchItems.size(); i++) {
                    mSearchItems.get(i).setValue("");
                }
                mSearchItemAdapter.notifyDataSetChanged();
                videoSwitch.setChecked(false);
                jobSwitch.setChecked(false);
                break;
            case R.id.tv_confirm:
                if (validate()) {
                    mSearchCondition = buildSearchCondition();
                    // doSearch still calls getActivity() after finish(), which works because
                    // finish only schedules the teardown and the fragment is still attached.
                    getActivity().finish();
                    doSearch();
                }
                break;
            case R.id.tv_left:
                getActivity().finish();
                break;
        }
    }

    /**
     * Protected so a subclass can send the condition elsewhere; by default it passes
     * mSearchCondition to SearchResultActivity.
     */
    protected void doSearch() {
        NavigateManager.forward(getActivity(), SearchResultActivity.class, mSearchCondition);
    }

    @Override
    public void onResult(View target, IWheelVo[] item, int[] idx, String[] value) {
        // The picker view's tag must hold an Integer that indexes into the adapter's items; any
        // other tag fails the cast or the unboxing below.
        Integer sequence = (Integer) target.getTag();
        StringBuilder result = new StringBuilder();
        // Null columns are skipped, and each label is followed by a dash. For labels "A", null and
        // "B", the builder holds "A-B-".
        for (int i = 0; i < item.length; i++) {
            IWheelVo t = item[i];
            if (t != null) {
                result.append(item[i].getLabel());
                result.append("-");
            }
        }
        // Removes the trailing dash, so "A-B-" becomes "A-B". If every column was null, the
        // builder stays empty and the item's value is cleared to "".
        if (result.length() > 1) {
            result.deleteCharAt(result.length() - 1);
        }
        mSearchItemAdapter.getItem(sequence).setValue(result.toString());
        mSearchItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


}
