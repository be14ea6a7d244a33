/*
 * Request body for changing the withdrawal account and name, both held as strings. Unlike
 * BindWxRequest and ModifyRequest, it declares no token field of its own.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

public class ModifyAcountRequest extends BaseRequest {
    private String withdrawal_account;
    private String withdrawal_name;

    public String getWithdrawal_account() {
        return withdrawal_account;
    }

    public void setWithdrawal_account(String withdrawal_account) {
        this.withdrawal_account = withdrawal_account;
    }

    public String getWithdrawal_name() {
        return withdrawal_name;
    }

    public void setWithdrawal_name(String withdrawal_name) {
        this.withdrawal_name = withdrawal_name;
    }
}
