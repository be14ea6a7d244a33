/*
 * Shows a mixed feed of DisplayItem entries in a RecyclerView, handing view types, holder creation
 * and binding to an AdapterDelegatesManager that holds banner, speed-date, invite-date and
 * sign-up-date delegates. The adapter owns the item list and the delegates own the row views.
 * Forwarding methods let the host start or stop the banner carousel, tracking, guides and reset on
 * the delegates kept in fields. A Handler runs a once-per-second countdown over the speed time
 * left on each UserInfo item; replaceAll starts it, and it stops itself once every countdown
 * reaches zero.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.selmetix.data.base.bean.DisplayItem;
import com.selmetix.data.base.bean.UserInfo;
import com.minenor.dinner.module.hunt.adapter.delegate.BannerDelegate;
import com.minenor.dinner.module.hunt.adapter.delegate.InviteDateDelegate;
import com.minenor.dinner.module.hunt.adapter.delegate.SignUpDateDelegate;
import com.minenor.dinner.module.hunt.adapter.delegate.SpeedDateDelegate;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanHuntFragment;

import java.util.ArrayList;
import java.util.List;

public class ManHuntAdapter extends RecyclerView.Adapter {

    public static final int TYPE_SPEED_DATE = 1;
    public static final int TYPE_INVITE_DATE = 2;
    public static final int TYPE_SIGNUP_DATE = 3;

    /**
     * Message code for one countdown tick; the tick interval is the separate 1000 ms delay passed
     * when it is sent.
     */
    public static final int WHAT_COUNTTIME = 1000;

    private List<DisplayItem> items;
    private WomanHuntFragment fragment;
    private AdapterDelegatesManager<List<DisplayItem>> manager;
    private InviteDateDelegate mInviteDateDelegate;
    private BannerDelegate mBannerDelegate;
    private SignUpDateDelegate mSignUpDateDelegate;

    public ManHuntAdapter(Activity context, WomanHuntFragment fragment) {

        items = new ArrayList<>();
        manager = new AdapterDelegatesManager<>();

        mInviteDateDelegate = new InviteDateDelegate(context, fragment);
        mBannerDelegate = new BannerDelegate(context);
        mSignUpDateDelegate = new SignUpDateDelegate(context, fragment);

        // Delegates are checked in this order, so the banner delegate gets the first claim on each
        // item. The speed-date delegate is not kept in a field, so none of the forwarding methods
        // reach it.
        manager.addDelegate(mBannerDelegate)
                .addDelegate(new SpeedDateDelegate(context, fragment))
                .addDelegate(mInviteDateDelegate)
                .addDelegate(mSignUpDateDelegate);


    }

    @Override
    public int getItemViewType(int position) {
        return manager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return manager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        manager.onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Swaps the whole feed and schedules the first countdown tick one second later; calling it
     * again while a countdown runs queues a second tick, which handleMessage then collapses.
     */
    public void replaceAll(List<DisplayItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
        //更新倒计时
        handler.sendEmptyMessageDelayed(WHAT_COUNTTIME, 1000);

    }

    /**
     * Appends without starting the countdown, so new speed times tick only if a countdown is
     * already running or replaceAll is called later.
     */
    public void addAll(List<DisplayItem> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void add(DisplayItem data) {
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * Forwards only to the sign-up and invite delegates; the banner and speed delegates take no
     * part.
     */
    public void track() {
        mSignUpDateDelegate.track();
        mInviteDateDelegate.track();
    }

    public void stopTrack() {
        mSignUpDateDelegate.stopTrack();
        mInviteDateDelegate.stopTrack();
    }

    public void closeInviteGuide() {
        mInviteDateDelegate.closeGuide();
    }

    public void closeSignupGuide() {
        mSignUpDateDelegate.closeGuide();
    }

    public void startCarousel(){
        if(mBannerDelegate!=null){
            mBannerDelegate.startCarousel();
        }
    }

    public void stopCarousel(){
        if(mBannerDelegate!=null){
            mBannerDelegate.stopCarousel();
        }
    }

    public void reset() {
        if (mSignUpDateDelegate != null) {
            mSignUpDateDelegate.reset();
        }
        if (mInviteDateDelegate != null) {
            mInviteDateDelegate.reset();
        }
    }

    /**
     * Created while the adapter is constructed, so it uses that thread's Looper; constructing on a
     * thread without a Looper fails.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // When a tick arrives while another is still queued, the queued ones are dropped, so
            // at most one countdown chain stays alive, for instance after replaceAll has been
            // called twice.
            if (msg.what == WHAT_COUNTTIME && hasMessages(WHAT_COUNTTIME)) {
                removeMessages(WHAT_COUNTTIME);
            }

            switch (msg.what) {
                case WHAT_COUNTTIME:
                    boolean isNeedCountTime = false;
                    for (int i = 0; i < items.size(); i++) {
                        DisplayItem item = items.get(i);
                        if (item instanceof UserInfo) {
                            UserInfo userinfo = (UserInfo) item;
                            // Only the first date of each UserInfo counts down; a UserInfo with an
                            // empty date list throws here.
                            long lefttime = userinfo.getDateList().get(0).getSpeedLeftTime();
                            // Example: times 2 and 0 become 1 and 0 and another tick is queued;
                            // the next tick gives 0 and 0 and queues one more; that tick finds
                            // nothing at 1 or above, and the chain ends.
                            if (lefttime >= 1) {
                                isNeedCountTime = true;
                                userinfo.getDateList().get(0).setSpeedLeftTime(lefttime - 1);
                            } else {
                                // Values below 1, including negative ones, are set to 0.
                                userinfo.getDateList().get(0).setSpeedLeftTime(0);
                            }
                        }

                    }

                    // Rows are rebound and the next tick is scheduled only while some countdown
                    // was still running; otherwise nothing is queued, and the loop stays stopped
                    // until replaceAll runs again.
                    if (isNeedCountTime) {
                        notifyDataSetChanged();
                        handler.sendEmptyMessageDelayed(WHAT_COUNTTIME, 1000);
                    }
                    break;

                default:
                    break;
            }

        }
    };
}
