/*
 * Fills a team session's row with the team's icon from the team cache and a digest built from the
 * latest message and its sender.
 */
package com.minenor.dinner.netease.nim.uikit.recent.viewholder;

import android.text.TextUtils;

import com.minenor.dinner.module.message.model.DinnerOrderInfo;
import com.minenor.dinner.netease.nim.uikit.NimUIKit;
import com.minenor.dinner.netease.nim.uikit.cache.TeamDataCache;
import com.minenor.dinner.netease.nim.uikit.session.helper.TeamNotificationHelper;
import com.minenor.dinner.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;

/**
 * A team session's row: the team icon and "sender: digest".
 */
public class TeamRecentViewHolder extends RecentViewHolder {

    @Override
    protected void loadPortrait(ArrayList<DinnerOrderInfo> dinnerOrderInfos) {
        // Ignores the date orders and the fling flag, so the icon loads even while the list
        // flings; an unknown team gets the default team icon.
        imgHead.loadTeamIcon(TeamDataCache.getInstance().getTeamById(recent.getContactId()));
    }

    @Override
    protected String getContent() {
        // Team notifications get their own text, with no sender in front.
        if (recent.getMsgType() == MsgTypeEnum.notification) {
            return TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(),
                    (NotificationAttachment) recent.getAttachment());
        }
        String digest = null;
        if (recent.getMsgType() == MsgTypeEnum.text) {
            digest = recent.getContent();
        } else if (recent.getAttachment() != null && getCallback() != null) {
            digest = getCallback().getDigestOfAttachment(recent.getAttachment());
        }
        // A non-text message with no attachment, no callback, or a null digest from the callback
        // ends up with this generic label.
        if (digest == null) {
            digest = "[消息]";
        }
        String from = recent.getFromAccount();
        // Own messages and messages without a sender show the digest alone; others become name,
        // colon, digest, as in "X: hello".
        if (TextUtils.isEmpty(from) || from.equals(NimUIKit.getAccount())) {
            return digest;
        }
        return UserInfoHelper.getUserDisplayName(from) + ": " + digest;
    }
}
