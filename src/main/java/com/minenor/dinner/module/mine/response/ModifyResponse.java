/*
 * Typed reply with no body fields beyond those inherited from BaseResponse.
 */
package com.minenor.dinner.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class ModifyResponse extends BaseResponse {

}
