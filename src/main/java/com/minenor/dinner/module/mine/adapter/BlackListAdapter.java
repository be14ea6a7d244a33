/*
 * Shows blacklisted profiles (BlackInfo) as list rows through QuickAdapter's convert, with an
 * optional checkbox mode. While checkboxes are shown, each row's checked state is read from a map
 * keyed by position. A position bound for the first time is stored as false, so the map fills only
 * as rows are bound. toggleShowCheck and offShowCheck switch the mode and rebind every row.
 * addInfo and addAll append to the inherited data list and refresh.
 */
package com.minenor.dinner.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.model.BlackInfo;
import com.minenor.dinner.util.DateUtil;
import com.minenor.dinner.util.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlackListAdapter extends QuickAdapter<BlackInfo> {

    private Context context;
    private Boolean selectTag = true;
    /**
     * Keyed by row position, not by item, so an entry describes whichever item sits at that
     * position when it is read.
     */
    private HashMap<Integer, Boolean> isSelected;
    private boolean isShowCheck = false;

    public BlackListAdapter(Context context, int itemViewLayout, ArrayList<BlackInfo> data) {
        super(context, itemViewLayout, data);
        this.context = context;
        isSelected = new HashMap<Integer, Boolean>();
    }

    /**
     * Returns the live map, not a copy, and it holds only positions that were bound while
     * checkboxes were visible.
     */
    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public void clearSelected() {
        if (null != isSelected)
            isSelected.clear();
    }

    /**
     * convert reads the replacement map directly on the next bind while checkboxes are shown.
     */
    public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final BlackInfo item) {

        CheckBox checkBox = helper.getView(R.id.cb);
        if (isShowCheck){
            checkBox.setVisibility(View.VISIBLE);
            // A stored position keeps its value. A position bound for the first time, such as row
            // 5 scrolled into view, shows unchecked and is recorded as false.
            if (isSelected.containsKey(helper.getPosition())){
                checkBox.setChecked(isSelected.get(helper.getPosition()));
            }else{
                checkBox.setChecked(false);
                isSelected.put(helper.getPosition(), false);
            }
        }else{
            checkBox.setVisibility(View.GONE);
        }
        ImageView head = helper.getView(R.id.img_head);
        // The avatar URL is reached through a getter chain on the nested profile, then loaded by
        // Glide into the row's image view.
        Glide.with(context).load(item.getBlackChildInfo().getPhoto().getImg().getUrl()).into(head);
        TextView name = helper.getView(R.id.tv_nickname);
        name.setText(item.getBlackChildInfo().getNickname());
        TextView age = helper.getView(R.id.age_tv);
        age.setText(item.getBlackChildInfo().getAge() + "岁");
        TextView place = helper.getView(R.id.tv_place);
        place.setText(item.getBlackChildInfo().getAbode());
        TextView inCome = helper.getView(R.id.tv_income);
        //性别为1时隐藏收入，否则显示年收入
        if (PrefUtils.getInt("gender", 1, context) == 1) {
            inCome.setVisibility(View.GONE);
        } else {
            inCome.setVisibility(View.VISIBLE);
            inCome.setText("年收入：" + item.getBlackChildInfo().getAnnual_income());
        }
        TextView time = helper.getView(R.id.tv_time);
        // The create time is turned into a string before DateUtil.times formats it for display.
        time.setText(DateUtil.times(String.valueOf(item.getBlackChildInfo().getCreate_time())));


        View line = helper.getView(R.id.top_line);
        // The top divider is hidden only on the first row, so the list starts with no line above
        // it.
        if (helper.getPosition() == 0) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

    }

    public void addInfo(List<BlackInfo> data_) {
        data.addAll(data_);
        notifyDataSetChanged();
    }

    /**
     * Despite the name, this always turns checkbox mode on rather than flipping it; offShowCheck
     * turns it off.
     */
    public void toggleShowCheck(){
        isShowCheck = true;
        notifyDataSetChanged();
    }

    public void offShowCheck(){
        isShowCheck = false;
        notifyDataSetChanged();
    }

    public boolean isShowCheck(){
        return isShowCheck;
    }

    @Override
    public void addAll(List<BlackInfo> dataAll) {
        data.addAll(dataAll);
        notifyDataSetChanged();
    }
}
