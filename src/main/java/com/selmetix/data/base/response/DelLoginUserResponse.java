/*
 * Empty response type that holds only the fields BaseResponse declares.
 */
package com.selmetix.data.base.response;

import com.selmetix.base.response.BaseResponse;

public class DelLoginUserResponse extends BaseResponse {

}
