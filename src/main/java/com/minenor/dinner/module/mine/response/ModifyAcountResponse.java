/*
 * Declares no fields, so a parsed instance holds only what BaseResponse defines.
 */
package com.minenor.dinner.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class ModifyAcountResponse extends BaseResponse {
}
