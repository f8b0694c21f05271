package com.miribex.libpip.okgo.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The style catalogue, one JSON object per group.
 */
public class MyManagerBean {
    public List<JSONObject> data;

    public List<JSONObject> getData() {
        return data;
    }
}
