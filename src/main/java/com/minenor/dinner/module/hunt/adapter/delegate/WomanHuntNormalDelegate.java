/*
 * Renders a plain profile row for a list of UserInfo. Any user with basic data is claimed, and the
 * row is inflated from the activity's inflater. Binding writes the avatar, nickname, age, job and
 * abode into the holder's views. Tapping the row posts an ItemClickEvent with that user on the
 * default EventBus.
 */
package com.minenor.dinner.module.hunt.adapter.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.selmetix.data.base.bean.UserInfo;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.event.ItemClickEvent;
import com.minenor.dinner.util.WdImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WomanHuntNormalDelegate extends AdapterDelegate<List<UserInfo>> {

    private Activity mActivity;
    public WomanHuntNormalDelegate(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<UserInfo> items, int position) {
        // Users whose basic data is null are left to other delegates, which also keeps the
        // getBasic() calls in onBindViewHolder from reading a null.
        return items.get(position).getBasic() != null;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(mActivity.getLayoutInflater().inflate(R.layout.dinner_item_huntwoman, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<UserInfo> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        final UserInfo item = items.get(position);
        final ViewHolder vh = (ViewHolder)holder;
        // Unlike the speed-date row, no placeholder drawable is passed to the loader here.
        WdImageLoader.display(mActivity, vh.iv_avatar, item.getBasic().getAvatar().getImg().getUrl());

        String name = item.getBasic().getNickname();
        int age = item.getBasic().getAge();

        vh.tv_name_age.setText(name);
        vh.tv_age.setText(age + "岁");

        String company = item.getBasic().getJob();
        String abode = item.getBasic().getAbode();
        // Job and abode share one view, separated by a single space.
        vh.tv_job_abode.setText(company + " " + abode);

        // The listener is set again on every bind so that a recycled row posts the user it
        // currently shows, which is captured as the final item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemClickEvent(item));
            }
        });

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_avatar)
        ImageView iv_avatar;

        @Bind(R.id.tv_name_age)
        TextView tv_name_age;

        @Bind(R.id.tv_job_abode)
        TextView tv_job_abode;

        @Bind(R.id.tv_age)
        TextView tv_age;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
