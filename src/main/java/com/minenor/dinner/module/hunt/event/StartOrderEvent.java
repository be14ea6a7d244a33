/*
 * Event with no fields; its constructor only calls Object's constructor.
 */
package com.minenor.dinner.module.hunt.event;

/**
 * 打开约会邀约状态tip
 */

public class StartOrderEvent {

    public StartOrderEvent() {
        super();
    }
}
