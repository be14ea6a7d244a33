/*
 * Response with no fields of its own, so it carries only what BaseResponse holds.
 */
package com.minenor.dinner.module.message.response;

import com.selmetix.base.response.BaseResponse;

public class ConfirmMeetResponse extends BaseResponse {
}
