/*
 * Builds and shows the app's modal dialogs: item pickers, sign-up prompts, confirm/cancel boxes,
 * upgrade prompts, a photo source chooser and payment pickers. Each method gets an AlertDialog
 * from AlertDialogUtil.showAlertDialog with a layout id, finds that layout's views by id, fills in
 * text, and attaches click listeners that dismiss the dialog and report the choice through one of
 * the callback types declared here. No state is kept between calls: each dialog's state lives only
 * in the locals its anonymous listeners capture. Most overloads just fill in default labels or
 * flags and pass the call on to one full method.
 */
package com.minenor.dinner.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ArrayRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.utils.AlertDialogUtil;
import com.selmetix.data.base.bean.Date;
import com.selmetix.data.base.bean.UserInfo;
import com.minenor.dinner.R;
import com.minenor.dinner.base.adapter.StringItemAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Every member is static; the nested interfaces and the DialogOperCallback class are how callers
 * hear which control was tapped.
 */
public class AppDialogHelper {
    public static void showItemsDialogWithOneOp(Context context, String title, @ArrayRes int itemsId,
            String btnName, boolean canceledOnTouchOutside, final DialogOperCallback callback) {
        // Passes closeDialog as false, so here the confirm button reports each tap and leaves the
        // dialog open.
        showItemsDialogWithOneOp(context, title, itemsId, btnName, canceledOnTouchOutside, callback, false);
    }

    /**
     * Shows a titled list from a string-array resource plus one action button. The views are
     * looked up on the returned dialog right away, so the layout passed here must supply tv_title,
     * rv_items, tv_confirm and iv_cancel.
     */
    public static void showItemsDialogWithOneOp(Context context, String title, @ArrayRes int itemsId,
            String btnName, boolean canceledOnTouchOutside, final DialogOperCallback callback, final boolean closeDialog) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_items_with_oneop, true);
        TextView tvTitle = (TextView) alertDialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // Resources.getStringArray throws Resources.NotFoundException if itemsId names no string
        // array.
        String [] items = context.getResources().getStringArray(itemsId);
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        RecyclerView rv_items = (RecyclerView) alertDialog.findViewById(R.id.rv_items);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_items.setLayoutManager(manager);
        // Arrays.asList gives a fixed-size list backed by the array, so the adapter cannot add or
        // remove rows.
        List<String> data = Arrays.asList(items);
        StringItemAdapter adapter = new StringItemAdapter(context, data, 3);
        // In this dialog, tapping a row only closes it; the row's position is not passed to the
        // callback.
        adapter.setOnItemClickListener(new StringItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                alertDialog.dismiss();
            }
        });
        rv_items.setAdapter(adapter);
        TextView tv_confirm = (TextView) alertDialog.findViewById(R.id.tv_confirm);
        tv_confirm.setText(btnName);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With closeDialog true, the dialog is already dismissed when the callback runs;
                // with false it stays open, so each tap calls onDialogConfirmClick again.
                if (closeDialog)
                    alertDialog.dismiss();
                callback.onDialogConfirmClick();
            }
        });
        // The close icon only dismisses; the callback hears nothing.
        alertDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Receives the position of the tapped row in showItemsDialog.
     */
    public interface DialogItemsCallback {
        void onDialogItemReturn(int position);
    }

    /**
     * A plain pick-one list: a row tap closes the dialog and reports the position. Unlike the
     * one-op version, it never changes the touch-outside setting.
     */
    public static void showItemsDialog(Context context, String title, @ArrayRes int itemsId, final DialogItemsCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_items, false);
        TextView tvTitle = (TextView) alertDialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        String [] items = context.getResources().getStringArray(itemsId);
        RecyclerView rv_items = (RecyclerView) alertDialog.findViewById(R.id.rv_items);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_items.setLayoutManager(manager);
        List<String> data = Arrays.asList(items);
        StringItemAdapter adapter = new StringItemAdapter(context, data);
        adapter.setOnItemClickListener(new StringItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The dismissal comes first, so the callback runs after the dialog has started
                // closing. The position is whatever StringItemAdapter reports, passed on
                // unchanged.
                alertDialog.dismiss();
                callback.onDialogItemReturn(position);
            }
        });
        rv_items.setAdapter(adapter);
        alertDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    /*
     *
	 * Signup date dialogs
	 * */

    public interface DialogSignupDateCallback {
        /**
         * Receives the uid the dialog was opened for.
         */
        void onClickLookDate(String uid);

        /**
         * Receives the dateId the dialog was opened for.
         */
        void onClickSignup(String dateId);
    }

    public static void showSignupDateDialog(Context context, UserInfo item, final DialogSignupDateCallback callback) {
        // An empty msg leaves the layout's own message text, because the full method skips setText
        // on empty text.
        showSignupDateDialog(context, item, "", true, callback);
    }

    /**
     * Sign-up prompt with message, red-packet and drink rows. The confirm button reports dateId,
     * and the close icon just dismisses.
     */
    public static void showManSignupDateWomanDialog(Context context, final String dateId,String msg, final String needRedPkg, String drinkDesc, final DialogSignupDateCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_man_signup_date_woman, false);
        TextView tv_msg = (TextView) alertDialog.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);

        alertDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onClickSignup(dateId);
            }
        });
        TextView tv_redpkg = (TextView) alertDialog.findViewById(R.id.tv_redpkg);
        // The text is set even when the row is hidden just below, so hiding the row is the only
        // thing that depends on needRedPkg.
        tv_redpkg.setText(needRedPkg);
        LinearLayout oneLayout = (LinearLayout) alertDialog.findViewById(R.id.layout_one);
        // The whole layout_one row is hidden when TextUtil.notNull rejects needRedPkg.
        if(!TextUtil.notNull(needRedPkg)) {
            oneLayout.setVisibility(View.GONE);
        }
        TextView tv_drink = (TextView) alertDialog.findViewById(R.id.tv_drink);
        tv_drink.setText(drinkDesc);
    }


    /**
     * Confirm reports dateId through onClickSignup; the look-date control reports uid through
     * onClickLookDate. Both close the dialog first.
     */
    public static void showSignupDateDialog(Context context, String uid, final String dateId,String msg, boolean isMan, final DialogSignupDateCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_signup_date, false);
        alertDialog.findViewById(R.id.tv_look_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onClickLookDate(uid);
            }
        });

        // For null or empty msg, TextUtils.isEmpty is true, so the layout's default message stays.
        if (!TextUtils.isEmpty(msg)) {
            TextView tv_msg = (TextView) alertDialog.findViewById(R.id.tv_msg);
            tv_msg.setText(msg);
        }

        alertDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onClickSignup(dateId);
            }
        });
    }

    /**
     * Callbacks for showNewTipDialog's close icon and confirm button.
     */
    public interface DialogNewTipCallback {
        void onClickCancel();
        void onClickConfirm();
    }

    /**
     * Reuses the sign-up layout as a general tip with an optional custom message and button label.
     */
    public static void showNewTipDialog(Context context, String msg, String buttonText, boolean isMan, final DialogNewTipCallback callback) {

        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_signup_date, false);

        View tv_look_date = alertDialog.findViewById(R.id.tv_look_date);
        // The look-date control shows only when isMan is true.
        if(isMan){
            tv_look_date.setVisibility(View.VISIBLE);
        }else{
            tv_look_date.setVisibility(View.GONE);
        }
        // Unlike the sign-up dialog, look-date here only dismisses and reports nothing.
        alertDialog.findViewById(R.id.tv_look_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Null or empty msg keeps the layout's message; the same rule applies to buttonText just
        // below.
        if (!TextUtils.isEmpty(msg)) {
            TextView tv_msg = (TextView) alertDialog.findViewById(R.id.tv_msg);
            tv_msg.setText(msg);
        }

        if (!TextUtils.isEmpty(buttonText)) {
            TextView tv_msg = (TextView) alertDialog.findViewById(R.id.tv_confirm);
            tv_msg.setText(buttonText);
        }

        // Only the close icon calls onClickCancel. Closing the dialog any other way does not.
        alertDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onClickCancel();
            }
        });

        alertDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onClickConfirm();
            }
        });
    }


    public static void showSignupDateDialog(Context context, UserInfo info, String msg, boolean isMan, final DialogSignupDateCallback callback) {
        // Precondition: info.getDateList() must have at least one entry, and its first entry must
        // be a Date. Its id becomes the dateId, and the basic uid becomes the uid that look-date
        // returns.
        showSignupDateDialog(context, info.getBasic().getUid(), ((Date) info.getDateList().get(0)).getId(), msg, isMan, callback);
    }

    /**
     * Two-button box. The left button and the close icon both count as cancel; the right button
     * confirms.
     */
    public static void showTwoBtnDialog(Context context, String msg,String leftBtnName,String rightBtnName, boolean canceledOnTouchOutside, final DialogOperCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_two_btn_dialog, true);
        TextView tv = (TextView) alertDialog.findViewById(R.id.tv_msg);
        tv.setText(msg);
        // Fires on every dismissal, including the ones the buttons below cause. So a button tap
        // yields its own callback first and then onDialogDismiss.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callback.onDialogDismiss();
            }
        });
        // When true, a tap outside also dismisses. That calls only onDialogDismiss, not the cancel
        // callback.
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        View tv_cancel = alertDialog.findViewById(R.id.iv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(). Cancel order is onDialogCancelClick, then
                // onDialogDismiss from the listener above.
                callback.onDialogCancelClick();
                alertDialog.dismiss();
            }
        });
        TextView tv_confirm = (TextView) alertDialog.findViewById(R.id.tv_op_right);
        tv_confirm.setText(rightBtnName);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDialogConfirmClick();
                alertDialog.dismiss();
            }
        });
        // Behaves exactly like the close icon, so callers cannot tell which of the two was tapped.
        TextView tv_op_left = (TextView)alertDialog.findViewById(R.id.tv_op_left);
        tv_op_left.setText(leftBtnName);
        tv_op_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDialogCancelClick();
                alertDialog.dismiss();
            }
        });
    }

    /*
     *
	 * Simple dialog with text only, two ops
	 * */
    public static void showNormalDialog(Context context, String msg, final DialogOperCallback callback) {
        // Fills in the default left label, then continues down the overload chain.
        showNormalDialog(context, msg, "取消", callback);
    }

    public static void showNormalDialog(Context context, String msg,String leftBtnName, final DialogOperCallback callback) {
        // Fills in the default right label and allows touch-outside dismissal.
        showNormalDialog(context, msg, leftBtnName, "确认", true, callback);
    }

    public static void showNormalDialog(Context context, String msg,String leftBtnName, boolean canceledOnTouchOutside, final DialogOperCallback callback) {
        // Same as the overload above, but the caller chooses the touch-outside behaviour.
        showNormalDialog(context, msg, leftBtnName, "确认", canceledOnTouchOutside, callback);
    }

    public static void showNormalDialog(Context context, String msg, boolean canceledOnTouchOutside, final DialogOperCallback callback) {
        // Both labels take their defaults; only the touch-outside flag comes from the caller.
        showNormalDialog(context, msg, "取消", "确认", canceledOnTouchOutside, callback);
    }

    public static void showNormalDialog(Context context, String msg, String leftBtnName,String rightBtnName, final DialogOperCallback callback) {
        // Touch-outside dismissal is on for this overload.
        showNormalDialog(context, msg, leftBtnName, rightBtnName, true, callback);
    }

    public static void showUpDialog(Context context, String msg, String leftBtnName, String rightBtnName,
                                    final DialogOperCallback callback) {
        // Always allows touch-outside dismissal; the dialog's title and body come from fixed text
        // inside showUpGradeDialog.
        showUpGradeDialog(context, msg, leftBtnName, rightBtnName, true, callback);
    }

    public static void showUpDialogSec(Context context, String msg, String leftBtnName, String rightBtnName,
                                       final DialogOperCallback callback) {
        // Like showUpDialog, but the caller's msg is shown as the body.
        showUpGradeDialogSec(context, msg, leftBtnName, rightBtnName, true, callback);
    }



    /**
     * Full form that the other showNormalDialog overloads reach. The right label goes on
     * tv_confirm. Cancel and confirm callbacks run before dismiss(), and onDialogDismiss follows
     * every dismissal.
     */
    public static void showNormalDialog(Context context, String msg,String leftBtnName,String rightBtnName, boolean canceledOnTouchOutside, final DialogOperCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_normal, true);
        TextView tv = (TextView) alertDialog.findViewById(R.id.tv_msg);
        tv.setText(msg);
        // Any dismissal, whether by button, outside touch or back, ends in onDialogDismiss.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callback.onDialogDismiss();
            }
        });
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // The close icon is the cancel path, so cancel is followed by onDialogDismiss.
        View tv_cancel = alertDialog.findViewById(R.id.iv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDialogCancelClick();
                alertDialog.dismiss();
            }
        });
        TextView tv_confirm = (TextView) alertDialog.findViewById(R.id.tv_confirm);
        tv_confirm.setText(rightBtnName);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm, then dismiss; the dismiss listener then calls onDialogDismiss, so a
                // confirm yields two callbacks.
                callback.onDialogConfirmClick();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Upgrade prompt using the up-grade layout. Its title and message are fixed strings set here;
     * only rightBtnName and the callback come from the caller.
     */
    public static void showUpGradeDialog(Context context, String msg, String leftBtnName, String rightBtnName,
                                         boolean canceledOnTouchOutside, final DialogOperCallback callback) {
        // The message view is looked up before the title, but both are set below, before any
        // listener is attached.
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_up_grade, true);
        TextView tv = (TextView) alertDialog.findViewById(R.id.tv_msg);
        TextView tv_title = (TextView) alertDialog.findViewById(R.id.tv_title);
        tv_title.setText("升级成为友乎交友俱乐部会员");
        tv.setText("为什么要成为会员？\n会员制club能保护用户质量与水准，防止出现不必要的交友障碍");
        // As in showNormalDialog, every dismissal path ends in onDialogDismiss after any button
        // callback.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callback.onDialogDismiss();
            }
        });
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        View tv_cancel = alertDialog.findViewById(R.id.iv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDialogCancelClick();
                alertDialog.dismiss();
            }
        });
        TextView tv_confirm = (TextView) alertDialog.findViewById(R.id.tv_confirm);
        tv_confirm.setText(rightBtnName);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDialogConfirmClick();
                alertDialog.dismiss();
            }
        });
    }

    public static void showUpGradeDialogSec(Context context, String msg, String leftBtnName, String rightBtnName,
                                            boolean canceledOnTouchOutside, final DialogOperCallback callback) {
        // Same layout as showUpGradeDialog, but the title stays as the layout defines it and the
        // body is the caller's msg.
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_up_grade, true);
        TextView tv = (TextView) alertDialog.findViewById(R.id.tv_msg);
        tv.setText(msg);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callback.onDialogDismiss();
            }
        });
        // A tap outside, when allowed, gives only onDialogDismiss.
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        View tv_cancel = alertDialog.findViewById(R.id.iv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDialogCancelClick();
                alertDialog.dismiss();
            }
        });
        TextView tv_confirm = (TextView) alertDialog.findViewById(R.id.tv_confirm);
        tv_confirm.setText(rightBtnName);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDialogConfirmClick();
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Title and message with no buttons wired. The only ways out are an outside touch, which is
     * enabled here, or whatever else the dialog allows.
     */
    public static void showNoOpDialog(Context context, String title, String msg) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_normal_noop, true);

        TextView tvTitle = (TextView) alertDialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        TextView tv = (TextView) alertDialog.findViewById(R.id.tv_msg);
        tv.setText(msg);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        alertDialog.setCanceledOnTouchOutside(true);
    }

    /*
      *
 	 * Simple dialog with text only, one op
 	 * */
    public static void showNormalSingleDialog(Context context, String msg,String rightBtnName,final DialogLookCallback callback) {
        // One-button box with a close icon. Only the confirm button reports, through
        // onDialogLookClick, after dismissing; the close icon is silent.
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_normal, true);
        TextView tv = (TextView) alertDialog.findViewById(R.id.tv_msg);
        tv.setText(msg);
        TextView tv_confirm = (TextView) alertDialog.findViewById(R.id.tv_confirm);
        tv_confirm.setText(rightBtnName);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogLookClick();
            }
        });

        alertDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Same as the overload above, plus a caller-supplied title written into tv_title.
     */
    public static void showNormalSingleDialog(Context context, String msg,String rightBtnName,final DialogLookCallback callback,String title) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_normal, true);
        TextView tv_title = (TextView) alertDialog.findViewById(R.id.tv_title);
        TextView tv = (TextView) alertDialog.findViewById(R.id.tv_msg);
        tv.setText(msg);
        tv_title.setText(title);
        TextView tv_confirm = (TextView) alertDialog.findViewById(R.id.tv_confirm);
        tv_confirm.setText(rightBtnName);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogLookClick();
            }
        });

        alertDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Single callback for the confirm button of showNormalSingleDialog.
     */
    public interface DialogLookCallback {
        void onDialogLookClick();
    }

    /**
     * Reported when either capture control in showWomanVideoDialog is tapped.
     */
    public interface VideoCaptureClickListener {
        void onCaptureClick();
    }

    /**
     * Uses the four-argument showAlertDialog. Both the video image and its text label close the
     * dialog and call onCaptureClick, so either one starts the same action.
     */
    public static void showWomanVideoDialog(Context context, final VideoCaptureClickListener listener) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_woman_video, true, false);

        alertDialog.findViewById(R.id.iv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                listener.onCaptureClick();
            }
        });

        alertDialog.findViewById(R.id.tv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                listener.onCaptureClick();
            }
        });
    }


    /**
     * The context must be an Activity. The cast only happens when confirm is tapped, so a
     * non-Activity context fails with ClassCastException at that point, not when the dialog opens.
     */
    public static void showUpgradeMemberDialog(final Context context, String msg, final String uid){
        // Cancel and dismiss are no-ops here. Only the confirm path does anything: it opens the
        // VIP pay screen for uid.
        showUpDialog(context, msg, "取消", "成为会员", new DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {

            }

            @Override
            public void onDialogConfirmClick() {
                Navigator.navigateToVipCenterManPay((Activity) context,uid);
            }
        });
    }

    public static void showUpgradeMemberDialogSec(final Context context, String msg,String rightBtn , final String uid){
        // The same Activity cast applies. An empty left label and false for canceledOnTouchOutside
        // are passed, so an outside tap does not close this prompt.
        showUpGradeDialogSec(context,msg,"",rightBtn,false,new DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {

            }

            @Override
            public void onDialogConfirmClick() {
                Navigator.navigateToVipCenterManPay((Activity) context,uid);
            }
        });
    }


    public static void showNoChatCountDialog(Context context,String msg,final DialogOperCallback callback){
        // Uses the fixed labels and the default touch-outside behaviour of the five-argument
        // overload.
        showNormalDialog(context,msg,"取消","确认",callback);
    }

    /**
     * Shows the phone number in the message view, tinted with color4767f2 and under a fixed title.
     */
    public static void showLookPhoneDialog(Context context,String phone){
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_normal_oneop, true);
        TextView tv_title = (TextView) alertDialog.findViewById(R.id.tv_title);
        TextView tv = (TextView) alertDialog.findViewById(R.id.tv_msg);
        tv.setText(phone);
        tv.setTextColor(context.getResources().getColor(R.color.color4767f2));
        tv_title.setText("手机号");
        // This layout has its own tv_cancel; hiding it leaves the confirm button and the close
        // icon, and both only dismiss.
        alertDialog.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        TextView tv_confirm = (TextView) alertDialog.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /*
     *
 	 * Simple dialog with Avatar select
 	 * */
    public interface DialogPhotoSelectCallback {
        /**
         * Camera and album choices from showPhotoSelectDialog, each reported after the dialog
         * closes.
         */
        void onDialogCameraClick();

        void onDialogAlbumClick();
    }

    public static void showAvatarSelectDialog(Context context, final DialogPhotoSelectCallback callback) {
        // The avatar variant is the general chooser with the header shown.
        showPhotoSelectDialog(context, true, callback);
    }

    /**
     * Camera or album chooser. The ll_avatar_header section is shown only when isAvatar is true;
     * the cancel text just dismisses.
     */
    public static void showPhotoSelectDialog(Context context, boolean isAvatar, final DialogPhotoSelectCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_avatar_camera_or_pic_layout, true, true);
        View view = alertDialog.findViewById(R.id.ll_avatar_header);
        if (isAvatar) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        alertDialog.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogCameraClick();
            }
        });
        alertDialog.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogAlbumClick();
            }
        });
        alertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Receives the package id and the chosen channel, which is "alipay" or "wx".
     */
    public interface DialogPaymentCallback {
        void onDialogPayClick(String packageId, String channel);
    }

    /**
     * Payment method picker. Exactly one of the two method icons is activated at a time, and
     * confirm reads that state to pick the channel.
     */
    public static void showPaymentDialog(Context context, String price, final String packageId, final DialogPaymentCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_payment, true);
        TextView tv_title = (TextView) alertDialog.findViewById(R.id.tv_title);
        // The price is shown as given, with no parsing or formatting.
        tv_title.setText("金额合计：" + price + "元");

        final View iv_alipay = alertDialog.findViewById(R.id.iv_alipay);
        // Alipay starts selected, so a confirm with no other tap reports "alipay".
        iv_alipay.setActivated(true);
        final View iv_wx = alertDialog.findViewById(R.id.iv_wx);
        // Selecting a row activates its icon and clears the other one, which keeps exactly one
        // activated; tapping the already selected row changes nothing.
        alertDialog.findViewById(R.id.rl_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!iv_alipay.isActivated()) {
                    iv_alipay.setActivated(true);
                }
                iv_wx.setActivated(false);
            }
        });

        alertDialog.findViewById(R.id.rl_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!iv_wx.isActivated()) {
                    iv_wx.setActivated(true);
                }
                iv_alipay.setActivated(false);
            }
        });

        alertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Only iv_wx is checked: for example, tap the wx row and then confirm, and channel
                // becomes "wx"; otherwise it stays "alipay".
                String channel = "alipay";
                if (iv_wx.isActivated()) {
                    channel = "wx";
                }
                callback.onDialogPayClick(packageId, channel);
            }
        });
    }

    /**
     * Confirmation step for a channel chosen earlier. It shows only that channel's row and returns
     * the same packageId and channel on confirm.
     */
    public static void showPaymentSureDialog(Context context, String price, final String packageId, final String channel, final DialogPaymentCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dinner_dialog_sure_payment, true);
        TextView tv_title = (TextView) alertDialog.findViewById(R.id.tv_title);
        tv_title.setText("金额合计：" + price + "元");

        // channel must not be null, since equals is called on it. Any value other than "alipay"
        // shows the wx row.
        if (channel.equals("alipay")) {
            //alipay
            alertDialog.findViewById(R.id.rl_alipay).setVisibility(View.VISIBLE);
            alertDialog.findViewById(R.id.rl_wx).setVisibility(View.GONE);
        } else {
            //wx
            alertDialog.findViewById(R.id.rl_alipay).setVisibility(View.GONE);
            alertDialog.findViewById(R.id.rl_wx).setVisibility(View.VISIBLE);
        }

        alertDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogPayClick(packageId, channel);
            }
        });
    }

    /*
     *
	 * Dialog callback
	 * */
    public static abstract class DialogOperCallback {
        /**
         * Called for the close icon and, in showTwoBtnDialog, the left button, before the dialog
         * is dismissed.
         */
        public abstract void onDialogCancelClick();

        public abstract void onDialogConfirmClick();

        /**
         * An empty default, so callers override it only when they need to hear about every
         * dismissal; it runs after any button callback.
         */
        public void onDialogDismiss(){

        }

    }

}
