/*
 * Adds nothing to BaseResponse; DeletePhotoSubscriber branches on the inherited error code alone.
 */
package com.minenor.dinner.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public  class DeletePhotoResponse extends BaseResponse {
}
