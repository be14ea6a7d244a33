/*
 * Shows received gifts as rows. Each row loads the gift's image URL into gift_image with Glide,
 * puts the gift name in gift_name, and shows the count in gift_num. Callers add more entries
 * through addInfo, which appends them to the shared data list and refreshes the adapter.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.selmetix.data.base.bean.GiftInfoByUserFather;
import com.minenor.dinner.R;

import java.util.ArrayList;
import java.util.List;

public class TaGiftAdapter extends QuickAdapter<GiftInfoByUserFather> {

    private Context context;

    public TaGiftAdapter(Context context, int layoutResId, ArrayList<GiftInfoByUserFather> data) {
        super(context, layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final GiftInfoByUserFather item) {
        ImageView head = helper.getView(R.id.gift_image);
        Glide.with(context).load(item.getImg().getUrl()).into(head);
        TextView name = helper.getView(R.id.gift_name);
        name.setText(item.getImg().getGift_name());
        TextView num = helper.getView(R.id.gift_num);
        // The count gets an x prefix, so a count of 3 shows as x3.
        num.setText("x"+item.getImg().getCount());
    }

    /**
     * Appends in order and keeps duplicates; the adapter then redraws all visible rows.
     */
    public void addInfo(List<GiftInfoByUserFather> dataTo){
        data.addAll(dataTo);
        notifyDataSetChanged();
    }
}
