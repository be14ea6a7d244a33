/*
 * Binds notification entries to rows through the QuickAdapter base, which supplies a row helper
 * and calls convert for each item. The row shows the avatar, the nickname, a fixed phrase chosen
 * by news type and a formatted time. addAll appends to the inherited list and refreshes the view
 * in the same call.
 */
package com.minenor.dinner.module.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.model.DinnerUserInfo;
import com.minenor.dinner.util.DateUtil;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.widget.RoundedImageView;

import java.util.List;

public class NimNotifyChildAdapter extends QuickAdapter<DinnerUserInfo> {


    private Context context;

    public NimNotifyChildAdapter(Context context, int layoutResId, List<DinnerUserInfo> data) {
        super(context, layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, DinnerUserInfo item) {
        RoundedImageView imageHead = (RoundedImageView) helper.getView(R.id.img_head);
        TextView tvNickname = (TextView) helper.getView(R.id.tv_nickname);
        TextView tvContent = (TextView) helper.getView(R.id.tv_content);
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
        View topLine=helper.getView(R.id.top_line);

        // With an empty URL the avatar is cleared, so a recycled row does not keep the previous
        // image.
        if (TextUtil.notNull(item.getDinnerBasic().getPhoto().getImg().getUrl())) {
            Glide.with(context).load(item.getDinnerBasic().getPhoto().getImg().getUrl())
                    .into(imageHead);
        } else {
            Glide.with(context).load((String) null).into(imageHead);
        }
        tvNickname.setText(item.getDinnerBasic().getNickname());
        // A news_type of 0 reads as a visit to your homepage; every other value, not only 1, reads
        // as a date invitation.
        if(item.getDinnerBasic().getNews_type()==0){
            tvContent.setText("访问你的主页");
        } else {
            tvContent.setText("邀请您约会");
        }
        // create_time is turned into its decimal string before it is passed to DateUtil.timesSec.
        tvTime.setText(DateUtil.timesSec(String.valueOf(item.getDinnerBasic().getCreate_time())));


        // The top divider is hidden for the first row only, so the list does not begin with a line
        // above its first entry.
        if(helper.getPosition()==0){
            topLine.setVisibility(View.GONE);
        } else {
            topLine.setVisibility(View.VISIBLE);
        }




    }

    @Override
    public void addAll(List<DinnerUserInfo> dataAll) {
        // The view is notified right after appending, so callers need no separate refresh.
        data.addAll(dataAll);
        notifyDataSetChanged();
    }
}
