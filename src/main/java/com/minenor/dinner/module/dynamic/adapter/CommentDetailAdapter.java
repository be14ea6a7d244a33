/*
 * Binds a list of CommentInfo records to two kinds of rows: a plain comment row, and a reply row
 * whose content starts with a coloured "回复 name:" lead-in. getItemViewType picks the kind from the
 * record's to_uid, and getViewTypeCount tells the list there are two kinds. getView then inflates
 * or reuses the matching layout and holder before filling in the avatar, name, text and relative
 * time. The adapter works on the very list passed to its constructor, so addAll and clear change
 * the caller's list too.
 */
package com.minenor.dinner.module.dynamic.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selmetix.base.utils.DateUtil;
import com.minenor.dinner.R;
import com.minenor.dinner.module.dynamic.model.CommentInfo;
import com.minenor.dinner.util.TextUtil;

import java.util.Date;
import java.util.List;

/**
 * 评论列表
 */
public class CommentDetailAdapter extends BaseAdapter {

    private Context context;
    private List<CommentInfo> replyModels;
    private LayoutInflater inflater;
    /**
     * These are the values getItemViewType returns, so they must stay 0 and 1, inside the range 0
     * to getViewTypeCount() - 1 that the list view requires.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    private class ViewHolder {
        TextView content;
        RoundedImageView head;
        TextView name;
        TextView time;
    }

    private class ReplyViewHolder {
        TextView content;
        TextView name;
        TextView toName;
        TextView time;
        RoundedImageView head;
    }
    /**
     * Read only inside the reply-row avatar click handler, where it is compared with the record's
     * gender.
     */
    private int intSex;
    public CommentDetailAdapter(Context context, List<CommentInfo> objects,int intSex) {
        this.intSex=intSex;
        this.context = context;
        replyModels = objects;
    }

    /**
     * Neither addAll nor clear notifies observers, so the caller must call notifyDataSetChanged
     * afterwards for the list to redraw.
     */
    public void addAll(List<CommentInfo> objects) {
        replyModels.addAll(objects);
    }

    public int getCount() {
        return replyModels.size();
    }

    public void clear() {
        replyModels.clear();
    }

    public CommentInfo getItem(int position) {
        return replyModels.get(position);
    }

    /**
     * The id is just the position, so it names a row slot rather than a particular comment, and it
     * shifts after clear or addAll.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types give the list view two recycle pools, so a convertView handed back for a
        // position was built for that same type. The holder casts in the reuse branch depend on
        // this.
        return 2;// return 2 if the list contains two types of rows
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 only when to_uid passes TextUtil.notNull and parses above zero, so "0" gives 0
        // and "12" gives 1. A non-numeric to_uid throws NumberFormatException.
        int itemViewtype = 0;
        CommentInfo model = getItem(position);
        if (TextUtil.notNull(model.getTo_uid()) && Integer.parseInt(model.getTo_uid()) > 0)
            itemViewtype = 1;
        return itemViewtype;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ReplyViewHolder replyViewHolder = null;
        int type = getItemViewType(position);
        inflater = LayoutInflater.from(context);

        if (convertView == null) {
            /**
             * 判断是item1还是item2，加载不同的布局文件
             */
            switch (type) {
                case TYPE_1:                            // 默认评论
                    convertView = LayoutInflater.from(context).inflate(R.layout.comment_detail_item, parent, false);
                    holder = new ViewHolder();
                    holder.content = (TextView) convertView.findViewById(R.id.reply_content);
                    holder.name = (TextView) convertView.findViewById(R.id.nick_name);
                    holder.head = (RoundedImageView) convertView.findViewById(R.id.head);
                    holder.time = (TextView) convertView.findViewById(R.id.time);
                    convertView.setTag(holder);
                    break;
                case TYPE_2:                                        // 用户回复
                    convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_detail_item, parent, false);
                    replyViewHolder = new ReplyViewHolder();
                    replyViewHolder.name = (TextView) convertView.findViewById(R.id.nick_name);
                    replyViewHolder.content = (TextView) convertView.findViewById(R.id.reply_content);
                    replyViewHolder.toName = (TextView) convertView.findViewById(R.id.to_nick_name);
                    replyViewHolder.head = (RoundedImageView) convertView.findViewById(R.id.head);
                    replyViewHolder.time = (TextView) convertView.findViewById(R.id.time);
                    convertView.setTag(replyViewHolder);
                    break;
            }
        } else {
            /**
             * 已经创建就直接拿过来用
             */
            switch (type) {
                case TYPE_1:
                    holder = (ViewHolder) convertView.getTag();
                    break;
                case TYPE_2:
                    replyViewHolder = (ReplyViewHolder) convertView.getTag();
                    break;
            }
        }
        CommentInfo model = getItem(position);
        switch (type) {
            case TYPE_1:
                holder.content.setText(model.getComment_content());
                holder.name.setText(model.getComment_name());
                // The avatar chain getAvatar().getImg() must be non-null; an empty URL clears the
                // recycled avatar.
                if (TextUtil.notNull(model.getAvatar().getImg().getUrl()))
                Glide.with(context).load(model.getAvatar().getImg().getUrl()).into(holder.head);
                else
                Glide.with(context).load((String) null).into(holder.head);
                // create_time is in seconds. Multiplying by the long 1000L promotes to long before
                // the product can overflow an int, so 60 becomes 60000 ms, measured against the
                // current time.
                holder.time.setText(DateUtil.getHowLong(new Date().getTime(), (model.getCreate_time()) * 1000L));
                break;
            case TYPE_2:
                replyViewHolder.name.setText(model.getComment_name());
                // toName has to be set first, because the span text below is read back from it.
                // For a target named "Ann" the label holds "Ann:".
                replyViewHolder.toName.setText(model.getTo_comment_name() + ":");
                SpannableStringBuilder spanSec = new SpannableStringBuilder(
                        "回复 " + replyViewHolder.toName.getText().toString()
                                + model.getComment_content());
                // Only the prefix takes toName's colour. "回复 Ann:" is 7 characters, so characters
                // 0 to 6 are coloured and the comment body keeps the default colour.
                // INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the start but not at
                // the end.
                spanSec.setSpan(
                        new ForegroundColorSpan(replyViewHolder.toName.getCurrentTextColor()),
                        0,
                        ("回复 " + replyViewHolder.toName.getText().toString()).length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                replyViewHolder.content.setText(spanSec);
                if (TextUtil.notNull(model.getAvatar().getImg().getUrl()))
                Glide.with(context).load(model.getAvatar().getImg().getUrl()).into(replyViewHolder.head);
                else
                Glide.with(context).load((String) null).into(replyViewHolder.head);
                replyViewHolder.time.setText(DateUtil.getHowLong(new Date().getTime(), (model.getCreate_time()) * 1000L));
                // The listener is reattached on every bind, so a recycled row's avatar always
                // refers to the model at the current position.
                replyViewHolder.head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (intSex!=model.getGender()) {
                        }
                    }
                });
                break;
        }
        return convertView;
    }
}
