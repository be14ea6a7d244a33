/*
 * Reply whose JSON "items" array fastjson reads into a list of BlackInfo entries, alongside what
 * BaseResponse already carries.
 */
package com.minenor.dinner.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.mine.model.BlackInfo;

import java.util.ArrayList;

public class BlackListResponse extends BaseResponse {
    /**
     * The wire key differs from the field name, so without this mapping the parser would not fill
     * the list and it would stay null.
     */
    @JSONField(name = "items")
    private ArrayList<BlackInfo> blackInfos;

    public ArrayList<BlackInfo> getBlackInfos() {
        return blackInfos;
    }

    public void setBlackInfos(ArrayList<BlackInfo> blackInfos) {
        this.blackInfos = blackInfos;
    }
}
