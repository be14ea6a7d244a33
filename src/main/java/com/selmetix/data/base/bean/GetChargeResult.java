/*
 * Holds the one charge string of a charge reply; fastjson builds it through the public no-argument
 * constructor and fills it through setCharge.
 */
package com.selmetix.data.base.bean;

/**
 * The payment charge to hand to the Ping++ SDK, as JSON text (fastjson turns an object under
 * "charge" into its text as well).
 */
public class GetChargeResult {

    private String charge;

    public GetChargeResult() {
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }
}
