/*
 * Shows gift rows from GiftInfo: the picture loaded by Glide, the name, and the count prefixed
 * with "x". addInfo appends to the inherited data list and refreshes.
 */
package com.minenor.dinner.module.mine.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.model.GiftInfo;

import java.util.ArrayList;
import java.util.List;

public class MyGiftAdapter extends QuickAdapter<GiftInfo> {

    private Context context;

    public MyGiftAdapter(Context context, int itemViewLayout, ArrayList<GiftInfo> data) {
        super(context, itemViewLayout,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final GiftInfo item) {

        ImageView head=helper.getView(R.id.gift_image);
        // Glide loads the gift picture straight from getGift_pic into the row's image view.
        Glide.with(context).load(item.getGift_pic()).into(head);

        TextView name=helper.getView(R.id.gift_name);
        name.setText(item.getGift_name());

        TextView num = helper.getView(R.id.gift_num);
        // The count is string-concatenated after "x", so a count of 3 shows as "x3".
        num.setText("x" + item.getCount());
    }

    /**
     * Appends to the inherited list, then calls notifyDataSetChanged so every row rebinds.
     */
    public void addInfo(List<GiftInfo> dataTo){
        data.addAll(dataTo);
        notifyDataSetChanged();
    }
}
