/*
 * Binds pushed notification entries to rows through QuickAdapter's convert: the avatar from the
 * push info, the server's content text as it stands, and a formatted time. addAll appends to the
 * inherited list and refreshes at once. The nickname view is looked up but given no text here.
 */
package com.minenor.dinner.module.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.model.PushBasicTrue;
import com.minenor.dinner.util.DateUtil;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.widget.RoundedImageView;

import java.util.List;

public class NimNotifyChildSecAdapter extends QuickAdapter<PushBasicTrue> {


    private Context context;

    public NimNotifyChildSecAdapter(Context context, int layoutResId, List<PushBasicTrue>
            data) {
        super(context, layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, PushBasicTrue item) {
        RoundedImageView imageHead = (RoundedImageView) helper.getView(R.id.img_head);
        TextView tvNickname = (TextView) helper.getView(R.id.tv_nickname);
        View topLine=helper.getView(R.id.top_line);
        TextView tvContent = (TextView) helper.getView(R.id.tv_content);
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);

        // An empty avatar URL clears the image, so a reused row does not keep the previous one.
        if (TextUtil.notNull(item.getPushBasicInfo().getAvatar().getImg().getUrl())) {
            Glide.with(context).load(item.getPushBasicInfo().getAvatar().getImg().getUrl())
                    .into(imageHead);
        } else {
            Glide.with(context).load((String) null).into(imageHead);
        }

        // The content is shown unchanged, while NimNotifyChildAdapter picks a fixed phrase from a
        // type code.
        tvContent.setText(item.getPushBasicInfo().getContent());
        // The numeric create_time is turned into a string first because DateUtil.timesSec is given
        // a string.
        tvTime.setText(DateUtil.timesSec(String.valueOf(item.getPushBasicInfo().getCreate_time())));


        // Only the first row hides its top divider, so the list does not open with a line.
        if(helper.getPosition()==0){
            topLine.setVisibility(View.GONE);
        } else {
            topLine.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void addAll(List<PushBasicTrue> dataAll) {
        // Appending and notifying happen together, so the caller needs no separate
        // notifyDataSetChanged.
        data.addAll(dataAll);
        notifyDataSetChanged();
    }
}
