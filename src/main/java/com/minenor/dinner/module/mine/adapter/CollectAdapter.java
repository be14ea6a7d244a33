/*
 * Shows collected user profiles as list rows, reading each row's fields from UserInfo.getBasic().
 * convert loads the avatar with Glide and fills nickname, age, abode, an income line that depends
 * on the stored gender preference, and the formatted creation time. addInfo appends to the
 * inherited data list and refreshes.
 */
package com.minenor.dinner.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.selmetix.data.base.bean.UserInfo;
import com.minenor.dinner.R;
import com.minenor.dinner.util.DateUtil;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends QuickAdapter<UserInfo> {

    private Context context;

    public CollectAdapter(Context context, int itemViewLayout, ArrayList<UserInfo> data) {
        super(context, itemViewLayout,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final UserInfo item) {

        ImageView head=helper.getView(R.id.img_head);
        Glide.with(context).load(item.getBasic().getAvatar().getImg().getUrl()).into(head);

        TextView name=helper.getView(R.id.tv_nickname);
        name.setText(item.getBasic().getNickname());

        TextView age = helper.getView(R.id.age_tv);
        age.setText(item.getBasic().getAge() + "岁");

        TextView place=helper.getView(R.id.tv_place);
        place.setText(item.getBasic().getAbode());

        TextView inCome=helper.getView(R.id.tv_income);

        View bottomLine = helper.getView(R.id.bottom_line);
        // Only the last row is set to show its bottom divider. With 4 items, for example, that is
        // position 3.
        if (helper.getPosition() == data.size() - 1) {
            bottomLine.setVisibility(View.VISIBLE);
        }
        // Gender is read from preferences on every bind, with 1 as the default when nothing is
        // stored.
        int gender = PrefUtils.getInt("gender", 1, context);
        if (gender == 1) {//性别为1时收入留空，否则显示年收入
            if (TextUtil.notNull(item.getBasic().getDrink())) {
                inCome.setText("");
            } else {
                inCome.setText("");
            }
        } else {
            // The other gender sees the annual income after a fixed label.
            inCome.setText("年收入：" + item.getBasic().getAnnualIncome());
        }

        TextView time=helper.getView(R.id.tv_time);
        // The creation time is converted to a string before DateUtil.times formats it.
        time.setText(DateUtil.times(String.valueOf(item.getBasic().getCreateTime())));

    }

    public void addInfo(List<UserInfo> dataTo){
        data.addAll(dataTo);
        notifyDataSetChanged();
    }
}
