/*
 * An empty bean with only a public no-argument constructor, so fastjson can still build the reply
 * around it.
 */
package com.selmetix.data.base.bean;

/**
 * Payload of the order-info reply; no caller reads a field of it.
 */
public class GetOrderInfoResult {

    public GetOrderInfoResult() {
    }
}
