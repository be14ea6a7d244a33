/*
 * Adds no fields; FeedBackSubscriber logs and branches on the error code and message from
 * BaseResponse.
 */
package com.minenor.dinner.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class FeedBackResponse extends BaseResponse {
}
