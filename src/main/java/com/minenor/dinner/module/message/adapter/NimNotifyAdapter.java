package com.minenor.dinner.module.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.model.AgreeInviteEvent;
import com.minenor.dinner.module.message.model.CheckPhoneEvent;
import com.minenor.dinner.module.message.model.DeAgreeInviteEvent;
import com.minenor.dinner.module.message.model.DinnerUserInfo;
import com.minenor.dinner.module.message.model.ManInviteAgainEvent;
import com.minenor.dinner.util.DateUtil;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.widget.RoundedImageView;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Notification list whose two action buttons change meaning with post_type: decline or accept,
 * view phone or invite again, or cancel.
 */
public class NimNotifyAdapter extends QuickAdapter<DinnerUserInfo>{

    private Context  context;

    public NimNotifyAdapter(Context context, int layoutResId, List<DinnerUserInfo> data) {
        super(context, layoutResId, data);
        this.context=context;

    }

    /**
     * Appends the items and refreshes the list in one step, unlike MyGiftAdapter.
     */
    @Override
    public void addAll(List<DinnerUserInfo> dataAll) {
        data.addAll(dataAll);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final DinnerUserInfo item) {
        RoundedImageView imgHead = (RoundedImageView) helper.getView(R.id.img_head);
        TextView tvNickName = (TextView) helper.getView(R.id.tv_nickname);
        TextView tvTime = (TextView) helper.getView(R.id.tv_date_time);
        TextView tvMessage = (TextView) helper.getView(R.id.tv_message);
        TextView lookPhoneBtn = (TextView) helper.getView(R.id.look_phone_btn);
        TextView inviteBtn = (TextView) helper.getView(R.id.invite_btn);


        // These types have no actions, so both buttons are hidden.
        if(item.getDinnerStatus().getPost_type()==1||
                item.getDinnerStatus().getPost_type()==3||
                item.getDinnerStatus().getPost_type()==6||
                item.getDinnerStatus().getPost_type()==7||
                item.getDinnerStatus().getPost_type()==9||
                item.getDinnerStatus().getPost_type()==10||
                item.getDinnerStatus().getPost_type()==12){
            lookPhoneBtn.setVisibility(View.GONE);
            inviteBtn.setVisibility(View.GONE);
        } else if(item.getDinnerStatus().getPost_type()==2||
                item.getDinnerStatus().getPost_type()==11 ){
            lookPhoneBtn.setText("拒绝");
            inviteBtn.setText("接受");
            // Text colour, background and visibility are set per branch without being reset, so
            // recycled rows can keep another branch's styling.
            inviteBtn.setTextColor(context.getResources().getColor(R.color.color_black_333333));
            inviteBtn.setBackgroundResource(R.drawable.solid_f7d731_5dp);

            inviteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AgreeInviteEvent ev=new AgreeInviteEvent();
                    // Gender comes from preferences and defaults to 1 when it is not stored.
                    ev.setSex(PrefUtils.getInt("gender", 1, App.get()));
                    if(item.getDinnerStatus().getPost_type()==2){
                        ev.setInvite(true);
                    } else {
                        ev.setInvite(false);
                    }
                    // The p_id is sent as a string built by concatenation.
                    ev.setpId(item.getDinnerBasic().getP_id()+"");
                    EventBus.getDefault().post(ev);

                }
            });

            lookPhoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DeAgreeInviteEvent ev=new DeAgreeInviteEvent();
                    ev.setSex(PrefUtils.getInt("gender", 1, App.get()));
                    if(item.getDinnerStatus().getPost_type()==2){
                        ev.setInvite(true);
                    } else {
                        ev.setInvite(false);
                    }
                    ev.setpId(item.getDinnerBasic().getP_id()+"");
                    EventBus.getDefault().post(ev);

                }
            });

        }


        else if(item.getDinnerStatus().getPost_type()==4){
            lookPhoneBtn.setText("查看手机号");
            lookPhoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new CheckPhoneEvent(item.getDinnerBasic().getUid()));
                }
            });
            inviteBtn.setText("再次邀请");
            inviteBtn.setTextColor(context.getResources().getColor(R.color.white));
            inviteBtn.setBackgroundResource(R.drawable.solid_3068f6_5dp);
            inviteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ManInviteAgainEvent(PrefUtils.getInt("gender", 1, App.get()
                            .getApplicationContext()),item.getDinnerBasic().getP_id()+"",item.getDinnerBasic().getUid()));

                }
            });

        } else if(item.getDinnerStatus().getPost_type()==5||
                item.getDinnerStatus().getPost_type()==8){
            lookPhoneBtn.setText("取消");
            lookPhoneBtn.setTextColor(context.getResources().getColor(R.color.color_black_333333));
            lookPhoneBtn.setBackgroundResource(R.drawable.solid_f7d731_5dp);

            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            inviteBtn.setVisibility(View.INVISIBLE);
        }



        tvMessage.setText(item.getDinnerBasic().getContent());

        Glide.with(context).load(item.getDinnerBasic().getPhoto().getImg().getUrl())
                .into(imgHead);
        tvNickName.setText(item.getDinnerBasic().getNickname() + "，" + item.getDinnerBasic().getAge());
        // create_time is passed to Date unscaled, as milliseconds, whereas MyGiftAdapter
        // multiplies its create_time by 1000.
        tvTime.setText(DateUtil.formatMMDDHHmm(new Date(item.getDinnerBasic().getCreate_time())));



    }
}
