/*
 * Lists Date entries in a RecyclerView, one card per date showing its red-package text, site, time
 * and a speed marker. The isMine flag is set once in the constructor and picks the action button's
 * mode for every card. In that mode the button opens TaProfileActivity for the date's ID through
 * NavigateManager; otherwise it shows either an inert signed-up state or a button that posts a
 * SignupDateEvent with the date's ID. The list is filled through clear and addAll, and
 * findDateById finds a stored date by its ID.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.bean.Date;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.hunt.event.SignupDateEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
    private List<Date> items;
    private Activity mActivity;
    /**
     * Must be non-null, because the bind step unboxes it in an if test.
     */
    private Boolean isMine = false;

    public DateAdapter(Activity context, Boolean isMine) {
        mActivity = context;
        this.isMine = isMine;
        items = new ArrayList<>();
    }

    @Override
    public DateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new DateAdapter.ViewHolder(mActivity.getLayoutInflater().inflate(R.layout.dinner_item_datelist, parent, false));
    }

    @Override
    public void onBindViewHolder(final DateAdapter.ViewHolder holder, final int position) {

        final Date date = items.get(position);

        // Status 2 shows the speed flag and swaps in the other card background; any other value
        // hides the flag and uses the default background. Setting both in each branch resets
        // recycled cards.
        if(date.getStatus()== 2){//加速Date状态
            holder.iv_speed_flag.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundResource(R.drawable.solid_14ffffff_corner_small);
        }else{
            holder.iv_speed_flag.setVisibility(View.GONE);
            holder.itemView.setBackgroundResource(R.drawable.dinner_item_datelist_bg);
        }
        // Fields are read again through items.get(position), which returns the same object as
        // date.
        holder.tv_redpkg.setText(items.get(position).getRedPackageDescription());

        String site = items.get(position).getDateSite();
        // TextUtils.isEmpty is true for both null and an empty string, so either gets the fixed
        // fallback label; the time below follows the same rule.
        if(TextUtils.isEmpty(site)){
            site = "不限";
        }
        holder.tv_site.setText(site);
        String time = items.get(position).getDateTime();

        if(TextUtils.isEmpty(time)){
            time = "不限";
        }
        holder.tv_time.setText(time);

        // This branch never sets the button's color or background, so the layout's own styling
        // stays; every card in one adapter takes the same branch because isMine cannot change.
        if (isMine) {
            holder.tv_signup.setText("查看");
            holder.tv_signup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigateManager.overlay(mActivity, TaProfileActivity.class, date.getId());
                }
            });

        } else if (date.getCodeSignUp() == 1) {
            holder.tv_signup.setText("已报名");
            holder.tv_signup.setTextColor(ActivityCompat.getColor(mActivity, R.color.color666666));
            holder.tv_signup.setBackgroundDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.solid_transparent_stroke_666666_corner_h50_25dp));
            // The empty listener still replaces any listener a recycled holder carries, so tapping
            // a signed-up card cannot post a SignupDateEvent left over from another row.
            holder.tv_signup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {

            holder.tv_signup.setTextColor(ActivityCompat.getColor(mActivity, R.color.colorffd800));
            holder.tv_signup.setBackgroundDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.solid_transparent_stroke_ffd800_corner_h50_25dp));
            holder.tv_signup.setText("报名");
            holder.tv_signup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SignupDateEvent(date.getId()));
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Does not notify observers, so rows already on screen stay until a later notifying call such
     * as addAll.
     */
    public void clear() {
        items.clear();
    }

    public void addAll(List<Date> date) {
        // Appends to what is already stored; a null list throws.
        items.addAll(date);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_signup)
        TextView tv_signup;
        @Bind(R.id.tv_redpkg)
        TextView tv_redpkg;
        @Bind(R.id.tv_site)
        TextView tv_site;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.iv_speed_flag)
        ImageView iv_speed_flag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Linear scan that returns the first date whose ID equals dateId, or null when none match;
     * every stored date needs a non-null ID, or equals is called on null.
     */
    public Date findDateById(String dateId){
        for(Date date : items){
            if(date.getId().equals(dateId)){
                return date;
            }
        }
        return null;
    }
}
