/*
 * Shows a user's gifts as rows. Each row loads the gift's image URL into gift_image with Glide and
 * shows the gift's count as plain text in gift_num. Callers add more entries through addInfo,
 * which appends them to the shared data list and refreshes the adapter.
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

public class MyGiftByUserAdapter extends QuickAdapter<GiftInfoByUserFather> {

    private Context context;

    public MyGiftByUserAdapter(Context context, int layoutResId, ArrayList<GiftInfoByUserFather> data) {
        super(context, layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final GiftInfoByUserFather item) {
        ImageView head = helper.getView(R.id.gift_image);
        // Glide ties the load to context, and into() replaces any earlier request on this recycled
        // view.
        Glide.with(context).load(item.getImg().getUrl()).into(head);
        TextView num = helper.getView(R.id.gift_num);
        num.setText(item.getImg().getCount()+"");
    }

    /**
     * Appends in order and keeps duplicates; notifyDataSetChanged then redraws every visible row,
     * not only the new ones.
     */
    public void addInfo(List<GiftInfoByUserFather> dataTo){
        data.addAll(dataTo);
        notifyDataSetChanged();
    }
}
