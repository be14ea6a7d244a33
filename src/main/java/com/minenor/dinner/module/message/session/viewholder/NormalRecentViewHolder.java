/*
 * Binds one row of the recent-conversation list: inflate looks up the extra views, loadPortrait
 * chooses between the head image and a fixed icon and then sets up two action buttons from the
 * dinner order whose uid matches the contact, and getContent builds the preview text. Button taps
 * post events on the default EventBus carrying the stored gender and the order's ids, leaving the
 * handling to subscribers. The preview asks the callback from getCallback for a digest first and
 * falls back to getDefaultDigest, which maps each message type to a label or text.
 */
package com.minenor.dinner.module.message.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.message.model.AgreeInviteEvent;
import com.minenor.dinner.module.message.model.CheckPhoneEvent;
import com.minenor.dinner.module.message.model.DeAgreeInviteEvent;
import com.minenor.dinner.module.message.model.DinnerOrderInfo;
import com.minenor.dinner.module.message.model.ManInviteAgainEvent;
import com.minenor.dinner.module.mine.model.CancelDateEvent;
import com.minenor.dinner.netease.nim.uikit.NimUIKit;
import com.minenor.dinner.netease.nim.uikit.common.util.sys.TimeUtil;
import com.minenor.dinner.netease.nim.uikit.recent.viewholder.RecentViewHolder;
import com.minenor.dinner.netease.nim.uikit.session.helper.TeamNotificationHelper;
import com.minenor.dinner.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 会话列表
 */
public class NormalRecentViewHolder extends RecentViewHolder {
    /**
     * Reused for several roles by post type: lookPhone acts as reject or cancel, and invite as
     * accept or invite-again.
     */
    private TextView lookPhone;
    private TextView invite;
    @Override
    public void inflate() {
        // The base inflate runs first so its views are bound before the extra ones are looked up
        // here.
        super.inflate();
        mIconIv = (ImageView) view.findViewById(R.id.img_icon);
        lookPhone = view.findViewById(R.id.look_phone_btn);
        invite = view.findViewById(R.id.invite_btn);
    }

    @Override
    protected void loadPortrait(ArrayList<DinnerOrderInfo> dinnerOrderInfos) {
        // The fixed contact id "1000000" shows the static icon in place of the head image and
        // skips the base portrait loading; the literal-first comparison sends a null contact id to
        // the else branch.
        if ("1000000".equals(recent.getContactId())) {
            imgHead.setVisibility(View.GONE);
            mIconIv.setVisibility(View.VISIBLE);
        } else {
            imgHead.setVisibility(View.VISIBLE);
            mIconIv.setVisibility(View.GONE);
            super.loadPortrait(dinnerOrderInfos);
        }
        // The portrait opens the profile screen with the contact id for every row, including the
        // fixed-icon one.
        portraitPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigateManager.overlay(context, TaProfileActivity.class,recent.getContactId());
            }
        });

        // Every order whose uid matches this contact is applied in list order, so when several
        // match, the last one decides the buttons. If none match, the row shows none.
        lookPhone.setVisibility(View.GONE);
        // Only visibility is reset; text, colors, backgrounds and click listeners from an earlier
        // binding of this view stay until a branch below replaces them.
        invite.setVisibility(View.GONE);
        for (int i = 0; i < dinnerOrderInfos.size(); i++) {
            DinnerOrderInfo item = dinnerOrderInfos.get(i);
            // Each order's uid is dereferenced, so the list and every uid in it must be non-null.
            if (item.getUid().equals(recent.getContactId())) {
                // Post types 0, 1, 5 and 7 hide both buttons, as do types with no branch here.
                if (item.getPost_type() == 0 ||
                        item.getPost_type() == 1||item.getPost_type()==5||item.getPost_type()==7){
                    lookPhone.setVisibility(View.GONE);
                    invite.setVisibility(View.GONE);
                }else if (item.getPost_type() == 2) {  // 邀约  pending

                        // Pending invitation: both buttons show, lookPhone as reject on a white
                        // outlined background and invite as accept on a yellow background.
                        lookPhone.setVisibility(View.VISIBLE);
                        invite.setVisibility(View.VISIBLE);
                        lookPhone.setTextColor(context.getResources().getColor(R.color.cmbkb_product_options_passive));
                        lookPhone.setText("拒绝");
                        lookPhone.setBackgroundResource(R.drawable.solid_ffffff_corner_c1c1c1_5dp);
                        invite.setText("接受");
                        invite.setTextColor(context.getResources().getColor(R.color.color_black_333333));
                        invite.setBackgroundResource(R.drawable.solid_f7d731_5dp);

                    invite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AgreeInviteEvent agreeInviteEvent = new AgreeInviteEvent();
                            // The gender preference is read at tap time, with 1 when none is
                            // stored.
                            agreeInviteEvent.setSex(PrefUtils.getInt("gender", 1, App.get()));
                            // The type is read again when tapped; from this branch it is 2, so the
                            // event is marked as an invitation.
                            if (item.getPost_type() == 2) {
                                agreeInviteEvent.setInvite(true);
                            } else {

                                agreeInviteEvent.setInvite(false);
                            }
                            // The order id becomes text by concatenation with an empty string, so
                            // 42 would be sent as "42".
                            agreeInviteEvent.setpId(item.getP_id()+"");
                            agreeInviteEvent.setUid(item.getUid());
                            // Accepting carries the order's accept_num as the gold amount; the
                            // reject event below carries no amount.
                            agreeInviteEvent.setGoldNum(item.getAccept_num());
                            org.greenrobot.eventbus.EventBus.getDefault().post(agreeInviteEvent);
                        }
                    });

                    lookPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DeAgreeInviteEvent agreeInviteEvent = new DeAgreeInviteEvent();
                            agreeInviteEvent.setSex(PrefUtils.getInt("gender", 1, App.get()));
                            if (item.getPost_type() == 2) {
                                agreeInviteEvent.setInvite(true);
                            } else {

                                agreeInviteEvent.setInvite(false);
                            }
                            agreeInviteEvent.setUid(item.getUid());

                            agreeInviteEvent.setpId(item.getP_id()+"");
                            org.greenrobot.eventbus.EventBus.getDefault().post(agreeInviteEvent);
                        }
                    });
                } else if(item.getPost_type() == 8){
                        // Same labels, styles and listeners as type 2, but the tap-time type check
                        // sees 8, so both events are posted with the invitation flag false.
                        lookPhone.setVisibility(View.VISIBLE);
                        invite.setVisibility(View.VISIBLE);
                        lookPhone.setTextColor(context.getResources().getColor(R.color.cmbkb_product_options_passive));
                        lookPhone.setText("拒绝");
                        lookPhone.setBackgroundResource(R.drawable.solid_ffffff_corner_c1c1c1_5dp);
                        invite.setText("接受");
                        invite.setTextColor(context.getResources().getColor(R.color.color_black_333333));
                        invite.setBackgroundResource(R.drawable.solid_f7d731_5dp);

                    invite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AgreeInviteEvent agreeInviteEvent = new AgreeInviteEvent();
                            agreeInviteEvent.setSex(PrefUtils.getInt("gender", 1, App.get()));
                            if (item.getPost_type() == 2) {
                                agreeInviteEvent.setInvite(true);
                            } else {

                                agreeInviteEvent.setInvite(false);
                            }
                            agreeInviteEvent.setpId(item.getP_id()+"");
                            agreeInviteEvent.setUid(item.getUid());
                            agreeInviteEvent.setGoldNum(item.getAccept_num());
                            org.greenrobot.eventbus.EventBus.getDefault().post(agreeInviteEvent);
                        }
                    });

                    lookPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DeAgreeInviteEvent agreeInviteEvent = new DeAgreeInviteEvent();
                            agreeInviteEvent.setSex(PrefUtils.getInt("gender", 1, App.get()));
                            if (item.getPost_type() == 2) {
                                agreeInviteEvent.setInvite(true);
                            } else {

                                agreeInviteEvent.setInvite(false);
                            }
                            agreeInviteEvent.setUid(item.getUid());

                            agreeInviteEvent.setpId(item.getP_id()+"");
                            org.greenrobot.eventbus.EventBus.getDefault().post(agreeInviteEvent);
                        }
                    });
                } else if (item.getPost_type() == 3) {
                        // Both buttons are made visible, but lookPhone is hidden again just below,
                        // so only the invite-again button ends up showing.
                        lookPhone.setVisibility(View.VISIBLE);
                        invite.setVisibility(View.VISIBLE);
                        lookPhone.setTextColor(context.getResources().getColor(R.color.black));
                        lookPhone.setText("查看手机号");
                        //如果被拒绝的话，就没有查看手机号了
                        lookPhone.setVisibility(View.GONE);
                        lookPhone.setBackgroundResource(R.drawable.solid_ffffff_corner_c1c1c1_5dp);
                    lookPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CheckPhoneEvent checkPhoneEvent = new CheckPhoneEvent(item.getUid());
                            org.greenrobot.eventbus.EventBus.getDefault().post(checkPhoneEvent);

                        }
                    });




                        invite.setText("再次邀请");
                        invite.setTextColor(context.getResources().getColor(R.color.color_f7d731));
                        invite.setBackgroundResource(R.drawable.solid_3068f6_20dp);
                    invite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Invite-again posts ManInviteAgainEvent with the stored gender, the
                            // order id as text and the contact uid.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ManInviteAgainEvent(PrefUtils.getInt("gender", 1, App.get()),item.getP_id()+"",item.getUid()));
                        }
                    });
                    } else if (item.getPost_type() == 4||item.getPost_type() == 6) {
                        // Types 4 and 6 show only lookPhone, relabeled as cancel on the yellow
                        // background.
                        lookPhone.setVisibility(View.VISIBLE);
                        invite.setVisibility(View.GONE);
                        lookPhone.setTextColor(context.getResources().getColor(R.color.black));

                        lookPhone.setText("取消");
                        lookPhone.setTextColor(context.getResources().getColor(R.color.color_black_333333));
                        lookPhone.setBackgroundResource(R.drawable.solid_f7d731_5dp);

                        // This replaces the GONE set above, so the invite button stays hidden but
                        // still takes up its space in the row layout.
                        invite.setVisibility(View.INVISIBLE);
                        lookPhone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CancelDateEvent cancelDateEvent = new CancelDateEvent();
                                cancelDateEvent.setSex(PrefUtils.getInt("gender", 1, App.get()));
                                // Here the order id is passed as tid without being turned into
                                // text, unlike in the other events.
                                cancelDateEvent.setTid(item.getP_id());
                                cancelDateEvent.setUid(item.getUid());
                                org.greenrobot.eventbus.EventBus.getDefault().post(cancelDateEvent);
                            }
                        });
                }

            }
        }

    }

    @Override
    protected String getContent() {
        // The preview text comes entirely from descOfMsg.
        return descOfMsg();
    }

    /**
     * Text messages use their content as is; tip messages and any other type with an attachment
     * ask the callback first and fall back to getDefaultDigest; a non-text, non-tip message
     * without an attachment keeps the empty string. For example, an image message whose callback
     * returns null shows "[图片]".
     */
    protected String descOfMsg() {
        String digest = "";
        if (recent.getMsgType() == MsgTypeEnum.text) {
            digest = recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            // null marks that no digest was found yet, so the check below catches both a missing
            // callback and a null answer from it.
            digest = null;
            if (getCallback() != null) {
                digest = getCallback().getDigestOfTipMsg(recent);
            }
            if (digest == null) {
                // Tips pass no attachment, since the tip case in getDefaultDigest does not use
                // one.
                digest = getDefaultDigest(null);
            }
        } else if (null != recent.getAttachment()) {
            digest = null;
            if (getCallback() != null) {
                digest = getCallback().getDigestOfAttachment(recent.getAttachment());
            }
            if (digest == null) {
                digest = getDefaultDigest(recent.getAttachment());
            }
        }

        return digest;
    }

    /**
     * Maps the message type to preview text: media types get fixed bracketed labels, tips and
     * notifications read their text from stored data, and calls depend on the call record's state
     * and type.
     */
    private String getDefaultDigest(MsgAttachment attachment) {
        String digest = "";
        switch (recent.getMsgType()) {
            case text:
                digest = recent.getContent();
                break;
            case image:
                digest = "[图片]";
                break;
            case video:
                digest = "[视频]";
                break;
            case audio:
                digest = "[语音消息]";
                break;
            case location:
                digest = "[位置]";
                break;
            case file:
                digest = "[文件]";
                break;
            case tip:
                // The tip's text is looked up by the recent message id through the message
                // service; when nothing comes back the generic notice label is used.
                List<String> uuids = new ArrayList<>();
                uuids.add(recent.getRecentMessageId());
                List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (messages != null && messages.size() > 0) {
                    digest = messages.get(0).getContent();
                } else {
                    digest = "[通知提醒]";
                }
                break;
            case notification:
                // Notifications cast the recent contact's own attachment rather than the parameter
                // and let TeamNotificationHelper build the text.
                digest = TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(), (NotificationAttachment) recent.getAttachment());
                break;
            case avchat:
                // Reached only from the attachment branch of descOfMsg, so the attachment is
                // non-null here; it must be an AVChatAttachment for the cast to hold.
                AVChatAttachment avchat = (AVChatAttachment) attachment;
                // The missed label is shown only when another account placed the call; a missed
                // call placed by this account falls through to the plain label at the end.
                if (avchat.getState() == AVChatRecordState.Missed
                        && !recent.getFromAccount().equals(NimUIKit.getAccount())) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("[未接");
                    if (avchat.getType() == AVChatType.VIDEO) {
                        sb.append("视频电话");
                    } else {
                        sb.append("音频电话");
                    }
                    sb.append("]");
                    digest = sb.toString();
                } else if (avchat.getState() == AVChatRecordState.Success) {
                    StringBuilder sb = new StringBuilder();
                    if (avchat.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                        sb.append(": ");
                    } else {
                        sb.append("[音频电话]");
                        sb.append(": ");
                    }
                    // Successful calls add the duration after a colon and space, formatted from
                    // seconds by TimeUtil.secToTime.
                    sb.append(TimeUtil.secToTime(avchat.getDuration()));
                    digest = sb.toString();
                } else {
                    if (avchat.getType() == AVChatType.VIDEO) {
                        digest = "[视频电话]";
                    } else {
                        digest = "[音频电话]";
                    }
                }
                break;
            default:
                // Any type not listed above gets the generic custom-message label.
                digest = "[自定义消息]";
                break;
        }

        return digest;
    }

    /**
     * Set in inflate and shown only for the fixed contact id, where it replaces the head image.
     */
    private ImageView mIconIv = null;

}
