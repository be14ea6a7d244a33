package com.minenor.dinner.module.hunt.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Asks for the system switches (configs/system_switch); sent before login, so no field is set.
 */
public class GetSystemRequest extends BaseRequest {
}
