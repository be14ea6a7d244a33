package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for the user's settings (phone, WeChat binding, privacy switches); it sends only the
 * token that BaseRequest holds.
 */
public class SettingRequest extends BaseRequest {
}
