/*
 * Static hub of the chat UI kit. init stores the application context and the providers, setAccount
 * records who is logged in, and the chat list asks this class which view-holder class renders each
 * message. The attachment-to-holder map starts with picture and video and grows through
 * registerMsgItemViewHolder. getMsgViewHolderClasses turns that map into the list of view types,
 * and getMsgItemViewHolder picks one holder per message. Call order matters: calling setAccount
 * before init makes init build the caches at once.
 */
package com.minenor.dinner.netease.nim.uikit;

import android.content.Context;
import android.text.TextUtils;

import com.minenor.dinner.netease.nim.uikit.cache.DataCacheManager;
import com.minenor.dinner.netease.nim.uikit.contact.ContactProvider;
import com.minenor.dinner.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.minenor.dinner.netease.nim.uikit.session.viewholder.MsgViewHolderPicture;
import com.minenor.dinner.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.minenor.dinner.netease.nim.uikit.session.viewholder.MsgViewHolderVideo;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry of the UI kit: the app context, the logged-in account, the app's user and contact
 * providers, and which view holder shows which kind of message in the chat list.
 */
public final class NimUIKit {

    /**
     * After init this is always the application context, so keeping it statically holds on to no
     * activity; it is null before init.
     */
    private static Context context;
    private static String account;
    private static UserInfoProvider userInfoProvider;
    private static ContactProvider contactProvider;

    /** Attachment class → holder; the built-in ones first, then those the app registers. */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders =
            new LinkedHashMap<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>>();

    static {
        // Put in at class load, so a later registration for the same attachment class replaces the
        // built-in holder but keeps its position in the map.
        viewHolders.put(ImageAttachment.class, MsgViewHolderPicture.class);
        viewHolders.put(VideoAttachment.class, MsgViewHolderVideo.class);
    }

    private NimUIKit() {
    }

    /**
     * Keeps the context and providers. When an account is already set (auto-login at start) the
     * caches are built now, as a login does.
     */
    public static void init(Context context, UserInfoProvider userInfoProvider, ContactProvider contactProvider) {
        // A null context throws NullPointerException here, before any provider is stored.
        NimUIKit.context = context.getApplicationContext();
        NimUIKit.userInfoProvider = userInfoProvider;
        NimUIKit.contactProvider = contactProvider;
        // With a null or empty account, nothing is built here.
        if (!TextUtils.isEmpty(account)) {
            DataCacheManager.buildDataCacheAsync();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static ContactProvider getContactProvider() {
        return contactProvider;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    /** The logged-in IM account, or null before the first login. */
    public static String getAccount() {
        return account;
    }

    /** Forgets the cached users, friends and teams (on logout). */
    public static void clearCache() {
        DataCacheManager.clearDataCache();
    }

    /**
     * Shows messages whose attachment is of {@code attachment}'s class with {@code viewHolder}.
     * Register before the first chat opens: a chat list counts its view types once.
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachment,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        // A repeated attachment class overwrites the earlier holder. Registering a supertype also
        // matches its subclasses through the scan in getMsgItemViewHolder.
        viewHolders.put(attachment, viewHolder);
    }

    /** Every holder class a chat list may use; the text holder first. */
    public static List<Class<? extends MsgViewHolderBase>> getMsgViewHolderClasses() {
        List<Class<? extends MsgViewHolderBase>> all = new ArrayList<Class<? extends MsgViewHolderBase>>();
        // The text holder always sits at position 0, and duplicates are skipped so a holder mapped
        // to two attachment classes counts once. For example, picture, video and one custom holder
        // give a list of four.
        all.add(MsgViewHolderText.class);
        for (Class<? extends MsgViewHolderBase> c : viewHolders.values()) {
            if (!all.contains(c)) {
                all.add(c);
            }
        }
        return all;
    }

    /**
     * The holder for the message: the one registered for its attachment's class (or a super
     * class of it); the text holder for text messages and for attachments nobody registered.
     */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null) {
            // The exact class is looked up first. Then entries are scanned in insertion order, and
            // the first key that is a supertype of the attachment wins, so earlier registrations
            // take priority.
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(attachment.getClass());
            if (holder != null) {
                return holder;
            }
            for (Map.Entry<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> e : viewHolders.entrySet()) {
                if (e.getKey().isInstance(attachment)) {
                    return e.getValue();
                }
            }
        }
        return MsgViewHolderText.class;
    }
}
