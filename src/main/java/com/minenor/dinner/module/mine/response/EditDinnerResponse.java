/*
 * Empty subclass that gives EditDinnerSubscriber a typed reply holding only BaseResponse fields.
 */
package com.minenor.dinner.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class EditDinnerResponse extends BaseResponse {
}
