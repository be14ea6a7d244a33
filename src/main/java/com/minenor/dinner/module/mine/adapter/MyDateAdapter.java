/*
 * A RecyclerView adapter that lists the user's dates (Date beans). onCreateViewHolder inflates
 * dinner_item_my_datelist, and the ViewHolder fills its fields through ButterKnife.
 * onBindViewHolder styles the row by status, fills the aim, site and time text, and wires two
 * actions. Edit opens EditDateActivity with an EditDinnerInfo built from the item. Delete asks for
 * confirmation and then posts SignupDateEvent with the date id on the default EventBus. The gender
 * preference is read once, in the constructor.
 */
package com.minenor.dinner.module.mine.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.bean.Date;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.event.SignupDateEvent;
import com.minenor.dinner.module.mine.EditDateActivity;
import com.minenor.dinner.module.mine.model.EditDinnerInfo;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyDateAdapter extends RecyclerView.Adapter<MyDateAdapter.ViewHolder> {

    private Activity mActivity;
    private List<Date> items;
    private Boolean isMine = false;
    /**
     * Read once from preferences, with default 1, so a later change to the preference does not
     * affect this adapter.
     */
    private int gender;

    public MyDateAdapter(Activity mActivity, Boolean isMine) {
        gender = PrefUtils.getInt("gender", 1, mActivity);
        this.mActivity = mActivity;
        this.isMine = isMine;
        items = new ArrayList<>();
    }

    @Override
    public MyDateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyDateAdapter.ViewHolder vh = new MyDateAdapter.ViewHolder(mActivity.getLayoutInflater().inflate(R.layout.dinner_item_my_datelist, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(MyDateAdapter.ViewHolder holder, final int position) {
        final Date date = items.get(position);
        // Status 2 gets the yellow background, the speed flag and dark text; any other status gets
        // the black style. Both branches set every styled view, so a recycled holder never keeps
        // the other look.
        if (date.getStatus() == 2) {
            holder.iv_speed_flag.setVisibility(View.VISIBLE);
            holder.date_bg.setBackground(mActivity.getResources().getDrawable(R.drawable.solid_yellow_10dp));
            holder.tv_redpkg.setTextColor(mActivity.getResources().getColor(R.color.black));
            holder.tv_site.setTextColor(mActivity.getResources().getColor(R.color.white));
            holder.tv_time.setTextColor(mActivity.getResources().getColor(R.color.white));
            holder.tv_signup.setBackground(mActivity.getResources().getDrawable(R.drawable.round_corner_dinner_edit_white));
        } else {
            holder.iv_speed_flag.setVisibility(View.GONE);
            holder.date_bg.setBackground(mActivity.getResources().getDrawable(R.drawable.solid_black_10dp));
            holder.tv_redpkg.setTextColor(mActivity.getResources().getColor(R.color.colorffd800));
            holder.tv_site.setTextColor(mActivity.getResources().getColor(R.color.color999999));
            holder.tv_time.setTextColor(mActivity.getResources().getColor(R.color.color999999));
            holder.tv_signup.setBackground(mActivity.getResources().getDrawable(R.drawable.round_corner_dinner_edit));
        }
        // Gender 1 and every other value each get a fixed prefix placed before getParty_aim.
        if (gender == 1) {
            holder.tv_redpkg.setText("想和美女" + items.get(position).getParty_aim());
        } else {
            holder.tv_redpkg.setText("想和土豪" + items.get(position).getParty_aim());
        }

        String site = items.get(position).getDateSite();
        // TextUtils.isEmpty is true for null and for "", so both show the fixed placeholder. The
        // time below is handled the same way.
        if (TextUtils.isEmpty(site)) {
            site = "不限";
        }
        holder.tv_site.setText("约会地点：" + site);
        String time = items.get(position).getDateTime();
        if (TextUtils.isEmpty(time)) {
            time = "不限";
        }
        holder.tv_time.setText("时        间：" + time);
        // The listener rereads the item at the position captured at bind time. It copies id, site,
        // aim, time and gift into EditDinnerInfo, which NavigateManager.overlay passes to
        // EditDateActivity.
        holder.tv_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = items.get(position);
                EditDinnerInfo editDinnerInfo = new EditDinnerInfo();
                editDinnerInfo.setDateId(date.getId());
                editDinnerInfo.setPlace(date.getDateSite());
                editDinnerInfo.setRedNum(date.getParty_aim());
                editDinnerInfo.setTime(date.getDateTime());
                editDinnerInfo.setGift(date.getParty_gift());
                NavigateManager.overlay(mActivity, EditDateActivity.class, editDinnerInfo);
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming only posts the event with the date id. The adapter does not remove
                // the item from its own list.
                AppDialogHelper.showNormalDialog(mActivity, "确定删除该约会？", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogCancelClick() {

                    }

                    @Override
                    public void onDialogConfirmClick() {
                        EventBus.getDefault().post(new SignupDateEvent(date.getId()));
                    }
                });
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Does not call notifyDataSetChanged, so the view updates only at the next notify, such as the
     * one in addAll.
     */
    public void clear() {
        items.clear();
    }


    public void addAll(List<Date> date) {
        items.addAll(date);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made by callers show up at the next notify.
     */
    public List<Date> getItems() {
        return items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_signup)
        TextView tv_signup;
        @Bind(R.id.tv_redpkg)
        TextView tv_redpkg;
        @Bind(R.id.tv_site)
        TextView tv_site;

        @Bind(R.id.tv_delete)
        TextView tv_delete;

        @Bind(R.id.tv_time)
        TextView tv_time;

        @Bind(R.id.iv_speed_flag)
        ImageView iv_speed_flag;

        @Bind(R.id.date_bg)
        RelativeLayout date_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @Bind fields here through
            // MyDateAdapter$ViewHolder$$ViewBinder.
            ButterKnife.bind(this, itemView);

        }
    }
}
