/*
 * Event that carries one unread count, set at construction and read through getUnreadCount.
 */
package com.minenor.dinner.module.message.model;

public class UnreadMsgEvent {
  int count = 0;

  public UnreadMsgEvent(int count) {
      this.count = count;
  }

    public int getUnreadCount() {
       return  count;
    }
}
