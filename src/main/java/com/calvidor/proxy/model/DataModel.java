/*
 * Holds a list of LocalAppInfo entries behind a plain getter and setter that store the reference
 * as given.
 */
package com.calvidor.proxy.model;

import com.calvidor.proxy.model.bean.LocalAppInfo;

import java.util.List;

public class DataModel {
    private List<LocalAppInfo> data;

    public List<LocalAppInfo> getData() {
        return data;
    }

    public void setData(List<LocalAppInfo> data) {
        this.data = data;
    }
}
