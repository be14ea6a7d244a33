/*
 * Adds no fields; callers read only the inherited error code and message.
 */
package com.minenor.dinner.module.dynamic.response;

import com.selmetix.base.response.BaseResponse;

public class DeleteDynamicResponse extends BaseResponse{
}
