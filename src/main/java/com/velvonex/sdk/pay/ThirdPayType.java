/*
 * Lists the payment modules PayManager may load, each with a numeric platform id, a short name and
 * a class name loaded by reflection. Declaration order is the order PayManager tries them. GOOGLE
 * and MIDAS share id 8.
 */
package com.velvonex.sdk.pay;

public enum ThirdPayType {
    GOOGLE(8, "google", "com.velvonex.sdk.pay.GooglePlayPay"),
    HUAWEI(25, "huawei", "com.velvonex.sdk.pay.HuaWeiPay"),
    MIDAS(8, "midas", "com.velvonex.sdk.pay.MidasPay"),
    ONESTORE(21, "onestore", "com.velvonex.sdk.pay.OneStorePay"),
    SAMSUNG(23, "samsung", "com.velvonex.sdk.pay.SamSungPay"),
    APPCOINS(28, "appcoins", "com.velvonex.sdk.pay.AppCoinsPay"),
    XIAOMI(29, "xiaomi", "com.velvonex.sdk.pay.XiaomiPay");

    /**
     * Returned by PayManager.getThirdPayType and stamped on each PayEntity as its pay platform.
     */
    private int id;
    private String name;
    private String className;

    private ThirdPayType(int id, String name, String className) {
        this.id = id;
        this.name = name;
        this.className = className;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }
}
