/*
 * Holds no fields beyond BaseResponse, so callers read only what that base type provides.
 */
package com.minenor.dinner.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class SetSwitchResponse extends BaseResponse {
}
