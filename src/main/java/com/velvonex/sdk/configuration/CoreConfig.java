/*
 * Loads app identifiers and service keys from a JSON file in the app's assets into one shared
 * instance. The first call to getInstance reads the file, and Gson fills each field from the JSON
 * key named in its SerializedName annotation. If loading fails the instance stays null,
 * getInstance returns null and the next call retries. Getters return raw field values, except the
 * store name, which falls back to the channel. The setters change the shared instance for the rest
 * of the process without touching the file.
 */
package com.velvonex.sdk.configuration;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvonex.sdk.utils.FileUtils;
import com.velvonex.sdk.utils.Log;

/**
 * Its constructor is private, so instances come only from Gson deserialization inside getInstance.
 */
public class CoreConfig {
    private static final String CORE_ASSETS_CONFIG_PATH = "velvonex_core_config.json";

    @Expose
    private static CoreConfig instance;

    @SerializedName(value = "JH_APPID")
    private String appId;

    @SerializedName(value = "JH_ANALYSIS_ID")
    private String analysisId;

    @SerializedName(value = "PAY_SIGN")
    private String paySign;

    @SerializedName(value = "VELVONEX Channel")
    private String velvonexChannel;

    @SerializedName(value = "JH_STORE_NAME")
    private String velvonexStoreName;

    @SerializedName(value = "PACKAGE_CURRENCY_CODE")
    private String packageCurrencyCode;

    @SerializedName(value = "APPS_FLYER_KEY")
    private String appsFlyerKey;

    @SerializedName(value = "GOOGLE_API_KEY")
    private String googleApiKey;

    private CoreConfig() {
    }

    /**
     * Not synchronized; concurrent first calls may each parse the file, and the last assignment
     * wins.
     */
    public static CoreConfig getInstance() {
        if (instance == null) {
            try {
                final String jsonString=FileUtils.getAssetsFile( CORE_ASSETS_CONFIG_PATH);

                Log.d("Monitor: "+CORE_ASSETS_CONFIG_PATH+" string is == "+jsonString);

                // Gson returns null for empty input, leaving instance null so the next call tries
                // the file again; keys absent from the JSON leave their fields null, or 0 for
                // cafeId.
                instance = new Gson().fromJson( jsonString, CoreConfig.class );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return instance;
    }

    /**
     * 获取 app id
     */
    public String getAppId() {
        return appId;
    }

    /**
     * 获取 数数 key
     */
    public String getAnalysisId() {
        return analysisId;
    }

    /**
     * 获取 签名 key
     */
    public String getPaySign() {
        return paySign;
    }

    /**
     * 获取渠道号
     */
    public String getVelvonexChannel() {
        return velvonexChannel;
    }

    /**
     * 获取商店名称
     */
    public String getVelvonexStoreName() {
        // Falls back to the channel when the store name is null or empty and keeps that value, so
        // later calls return it even if the channel changes.
        if (TextUtils.isEmpty(velvonexStoreName)) {
            velvonexStoreName = velvonexChannel;
        }

        return velvonexStoreName;
    }

    /**
     * 包默认货币
     */
    public String getPackageCurrencyCode() {
        return packageCurrencyCode;
    }


    /**
     * 获取af id
     */
    public String getAppsFlyerKey() {
        return appsFlyerKey;
    }

    /**
     * 获取 google api key
     */
    public String getGoogleApiKey() {
        return googleApiKey;
    }

    public void setGoogleApiKey(String googleApiKey) {
        this.googleApiKey = googleApiKey;
    }

    @SerializedName(value = "HUAWEI_RSA_PUBLIC")
    private String rsaPublic;

    public String getRsaPublic() {
        return rsaPublic;
    }

    public void setRsaPublic(String rsaPublic) {
        this.rsaPublic = rsaPublic;
    }

    @SerializedName(value = "CLIENT_ID")
    private String clintId;

    public String getClintId() {
        return clintId;
    }

    public void setClintId(String clintId) {
        this.clintId = clintId;
    }

    @SerializedName(value = "CLIENT_SECRET")
    private String clientSecret;

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    @SerializedName(value = "CAFE_ID")
    private int cafeId;

    public int getCafeId() {
        return cafeId;
    }

    public void setCafeId(int cafeId) {
        this.cafeId = cafeId;
    }

    @SerializedName(value = "TWITTER_KEY")
    private String twitterKey;

    public String getTwitterKey() {
        return twitterKey;
    }

    public void setTwitterKey(String twitterKey) {
        this.twitterKey = twitterKey;
    }

    @SerializedName(value = "TWITTER_SECRET")
    private String twitterSecret;

    public String getTwitterSecret() {
        return twitterSecret;
    }

    public void setTwitterSecret(String twitterSecret) {
        this.twitterSecret = twitterSecret;
    }

    @SerializedName(value = "ONE_STORE_PUBLIC_KEY")
    private String onestorePublicKey;

    public String getOnestorePublicKey() {
        return onestorePublicKey;
    }

    public void setOnestorePublicKey(String onestorePublicKey) {
        this.onestorePublicKey = onestorePublicKey;
    }
}
