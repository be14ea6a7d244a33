/*
 * Integer codes that tag the kinds of custom attachment; GiftAttachment passes 5 and
 * SnapChatAttachment passes 2 when building their payloads.
 */
package com.minenor.dinner.module.message.session.extension;

/**
 * 自定义消息附件类型常量
 */
public interface CustomAttachmentType {
    int Guess   = 1;                    // 猜拳
    int SnapChat = 2;                   // 阅后即焚
    int Sticker = 3;                    // 贴图表情
    int RTS = 4;
    int Gift= 5;                        // 礼物
}
