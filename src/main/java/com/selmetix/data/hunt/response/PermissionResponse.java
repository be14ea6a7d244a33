/*
 * Adds a permission type, read from power_type, to BaseResponse. setErr and setMsg forward to the
 * inherited setters, so a reply can be rebuilt in code.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;

/**
 * 描述：权限检查接口
 * The answer is the errCode; PermissionUsecase rebuilds the reply and adds the permission type
 * that was asked for, so the view knows which action to continue.
 */
public class PermissionResponse extends BaseResponse
{
    /**
     * When a reply is parsed from the server, this stays null unless the reply carries power_type;
     * after a rebuild, it holds whatever was set.
     */
    @JSONField(name = "power_type")
    private String permissionType;

    public String getPermissionType()
    {
        return permissionType;
    }

    public void setPermissionType(String permissionType)
    {
        this.permissionType = permissionType;
    }

    /**
     * Same as setErrCode; not a JSON property.
     */
    @JSONField(serialize = false, deserialize = false)
    public void setErr(int err)
    {
        setErrCode(err);
    }

    /**
     * Same as setErrMsg; not a JSON property.
     */
    @JSONField(serialize = false, deserialize = false)
    public void setMsg(String msg)
    {
        setErrMsg(msg);
    }
}
