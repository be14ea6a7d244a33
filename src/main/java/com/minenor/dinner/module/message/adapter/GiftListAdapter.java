/*
 * Fills gift rows for an AdapterView, each row showing the gift's image loaded through Glide, its
 * price with a gold suffix and its name. Rows are recycled, and the three child views are cached
 * in a ViewHolder kept in each row's tag. The gravity value picks the text colours.
 */
package com.minenor.dinner.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.model.Gift;

import java.util.List;

public class GiftListAdapter extends BaseAdapter {

    private Context context;
    private List<Gift> data;
    private int layoutId;
    /**
     * Left at 0 by the three-argument constructor, which gives the first colour scheme.
     */
    private int gravity = 0;

    public GiftListAdapter(Context context, int layoutId, List<Gift> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    /**
     * @param gravity 0 or 1, selects the text colour scheme
     */
    public GiftListAdapter(Context context, int layoutId, List<Gift> data, int gravity) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
        this.gravity = gravity;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A row is inflated and its views looked up only when there is no recycled row to reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder.giftIv = (ImageView) convertView.findViewById(R.id.iv_gift);
            holder.giftGoldTv = (TextView) convertView.findViewById(R.id.tv_gift_gold);
            holder.giftNmTv = (TextView) convertView.findViewById(R.id.tv_gift_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Gift gift = data.get(position);
        // The image URL is read from a nested path within the gift.
        Glide.with(context).load(gift.getImage().getImg().getUrl()).into(holder.giftIv);
        holder.giftGoldTv.setText(gift.getGift_money()+"金币");
        holder.giftNmTv.setText(gift.getGift_name());
        // Colours are set on every bind so a recycled row does not keep another scheme; a gravity
        // other than 0 or 1 leaves whatever colours the row already had.
        if (gravity==0){
            holder.giftGoldTv.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.giftNmTv.setTextColor(context.getResources().getColor(R.color.color_999999));
        }else if(gravity==1){
            holder.giftGoldTv.setTextColor(context.getResources().getColor(R.color.color_dbdbdb));
            holder.giftNmTv.setTextColor(context.getResources().getColor(R.color.color_cccccc));
        }
        return convertView;
    }

    static class ViewHolder {
        public ImageView giftIv;
        public TextView giftGoldTv;
        public TextView giftNmTv;

    }
}
