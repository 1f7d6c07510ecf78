/*
 * Enumerates three modes, each with a display label set at construction that setName can change;
 * allModes returns them in a new array.
 */
package com.calvidor.proxy.common.bean;

public enum RefMode {
    ORGANIC("自然量模式"),
    ADS("投放模式"),
    TESTER("审核模式");
    private String name;

    RefMode(String mName) {
        name = mName;
    }

    public static RefMode[] allModes() {
        return new RefMode[]{ORGANIC, ADS, TESTER};
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
