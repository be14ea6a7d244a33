/*
 * A request bean that fastjson writes on top of the BaseRequest fields. JSONField renames
 * paymentChannel and eventId to snake-case keys, and id and code go out under their own names.
 */
package com.selmetix.data.base.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * Asks for a payment charge: the coin package "id", the payment channel ("alipay", "wx"), the
 * payment code and an optional event id.
 */
public class GetChargeRequest extends BaseRequest {

    private String id;

    @JSONField(name = "payment_channel")
    private String paymentChannel;

    private String code;

    /**
     * Left null when there is no event; fastjson omits null fields by default, so the event_id key
     * is then not sent.
     */
    @JSONField(name = "event_id")
    private String eventId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
