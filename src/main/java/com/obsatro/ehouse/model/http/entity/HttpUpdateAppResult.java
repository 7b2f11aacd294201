/*
 * Same code, describe and data envelope as HttpResult, but the payload type is fixed to
 * AppUpdateBean; it has getters and no setters.
 */
package com.obsatro.ehouse.model.http.entity;

import com.obsatro.ehouse.model.bean.AppUpdateBean;

/**
 * description: 自动更新单独实体类
 */

public class HttpUpdateAppResult {

    /** 错误代码 */
    private String code;
    /** 描述 */
    private String describe;
    /** 实体 */
    private AppUpdateBean data;

    public String getCode() {
        return code;
    }

    public String getDescribe() {
        return describe;
    }

    public AppUpdateBean getData() {
        return data;
    }
}
