/*
 * Holds process-wide SDK settings in one lazily created shared instance: login and terms configs,
 * brand colors, logo URLs, screen size, orientation, ad unit id, icon key and floating-ball flags.
 * Other code pushes values in through the setters. The getters fill gaps with defaults, so the two
 * config getters never return null and the color getters never return an empty string. Two getters
 * read the app's manifest meta-data through AppManager's context on every call, and the channel
 * getter caches its meta-data value once it is non-empty.
 */
package com.velvonex.sdk.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.velvonex.mvvm.base.AppManager;
import com.velvonex.sdk.entity.InitEntity;
import com.velvonex.sdk.utils.ApkInfo;
import com.velvonex.sdk.utils.Log;

public class SdkInfo {
    private InitEntity.TermAgreementConfig termAgreementConfig;
    private InitEntity.LoginConfig loginConfig;
    private String logoUrl;
    private String floatLogoUrl;
    private String mainColor;
    private String SecondaryColor;
    private int mScreenWidth;
    private int mScreenHeight;
    private static SdkInfo instance = null;
    private String rewardedVideoAdUnitId;
    private String mIconSourceAppKey;

    private boolean isLandscape;

    private boolean isShowFloatView = true;
    private boolean isDragHideBall;
    private boolean isOpenCustomer;

    /**
     * Creates the instance on first call without locking; later calls return the same object, so
     * every field acts as shared global state.
     */
    public static SdkInfo get() {
        if (instance == null) {
            instance = new SdkInfo();
        }

        return instance;
    }

    private static final String AF_CHANNEL = "CHANNEL";

    /**
     * Reads the manifest meta-data key in AF_CHANNEL only while the cached value is null or empty,
     * so an absent key is looked up again on each call.
     */
    public String getAFChannel() {
        if (TextUtils.isEmpty(afChannel)) {
            afChannel = ApkInfo.getStringMetaData(AF_CHANNEL);
        }

        return afChannel;
    }

    /**
     * 是否自动补发商品，默认补发。
     */
    public boolean isAutoRepay() {
        // Any failure, such as a missing context or package lookup error, is logged and falls
        // through to the default below.
        try {
            final Context context = AppManager.getIns().getContext();
            final PackageManager packageManager = context.getPackageManager();
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                if (bundle != null && bundle.containsKey("velvonex_auto_repay")) {
                    // The value is turned into text before parsing, so a manifest boolean true or
                    // the string "TRUE" both give true, and any other text such as "yes" gives
                    // false.
                    return Boolean.parseBoolean(String.valueOf(bundle.get("velvonex_auto_repay")));
                }
            }
        } catch (Exception error) {
            Log.e("isAutoRepay error:" + error);
        }

        // Reached when meta-data is absent, the key is missing or the lookup throws, so repay
        // stays on unless the manifest turns it off.
        return true;
    }

    public String getAdmobAppId() {
        try {
            final Context context = AppManager.getIns().getContext();
            final PackageManager packageManager = context.getPackageManager();
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                if (bundle != null && bundle.containsKey("com.google.android.gms.ads.APPLICATION_ID")) {
                    // Bundle.getString yields null if the stored value is not a String, so callers
                    // can receive null even though the fallback is "".
                    return bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
                }
            }
        } catch (Exception error) {
            Log.e("getAdmobAppId error:" + error);
        }

        // Empty string, not null, signals that no id was found or the lookup failed.
        return "";
    }

    public boolean isShowFloatView() {
        // The ball shows only when it is enabled and not hidden by dragging, so with the defaults
        // (true, false) it is visible and either setter can hide it.
        return isShowFloatView && !isDragHideBall;
    }

    public void setShowFloatView(boolean showFloatView) {
        isShowFloatView = showFloatView;
    }

    public void setDragHideBall(boolean dragHideBall) {
        isDragHideBall = dragHideBall;
    }

    public InitEntity.TermAgreementConfig getTermAgreementConfig() {
        // Caches an empty config instead of returning null, so setting null later just makes the
        // next call build a fresh empty one.
        if (termAgreementConfig == null) {
            termAgreementConfig = new InitEntity.TermAgreementConfig();
        }

        return termAgreementConfig;
    }

    public void setTermAgreementConfig(InitEntity.TermAgreementConfig termAgreementConfig) {
        this.termAgreementConfig = termAgreementConfig;
    }

    public InitEntity.LoginConfig getLoginConfig() {
        if (loginConfig == null) {
            loginConfig = new InitEntity.LoginConfig();
        }
        return loginConfig;
    }

    public void setLoginConfig(InitEntity.LoginConfig loginConfig) {
        this.loginConfig = loginConfig;
    }

    public boolean isOpenCustomer() {
        return isOpenCustomer;
    }

    public void setOpenCustomer(boolean openCustomer) {
        isOpenCustomer = openCustomer;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public String getMainColor() {
        if (TextUtils.isEmpty(mainColor)) {
            mainColor = "#ffc700";
        }

        return mainColor;
    }

    public String getMainPressColor() {
        // Prefixes 80 as the alpha byte of an ARGB string, so the default #ffc700 becomes
        // #80ffc700, the same color at about half opacity.
        return "#80" + (getMainColor().replace("#", ""));
    }

    public void setMainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    public String getSecondaryColor() {
        // Same lazy default as the main color: an empty or null value is replaced and kept.
        if (TextUtils.isEmpty(SecondaryColor)) {
            SecondaryColor = "#39A1FF";
        }

        return SecondaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        SecondaryColor = secondaryColor;
    }

    private static final String SDK_VERSION = "8.1.1";

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getFloatLogoUrl() {
        return floatLogoUrl;
    }

    public void setFloatLogoUrl(String floatLogoUrl) {
        this.floatLogoUrl = floatLogoUrl;
    }

    /**
     * Stays 0 until setScreenWidth is called; the height field behaves the same way.
     */
    public int getScreenWidth() {
        return mScreenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        mScreenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        mScreenHeight = screenHeight;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    public String getRewardedVideoAdUnitId() {
        return rewardedVideoAdUnitId;
    }

    public void setRewardedVideoAdUnitId(String rewardedVideoAdUnitId) {
        this.rewardedVideoAdUnitId = rewardedVideoAdUnitId;
    }

    public String getIconSourceAppKey() {
        return mIconSourceAppKey;
    }

    public void setIconSourceAppKey(String iconSourceAppKey) {
        mIconSourceAppKey = iconSourceAppKey;
    }

    /**
     * Cache for getAFChannel, filled from manifest meta-data on first non-empty read.
     */
    private String afChannel;
}
