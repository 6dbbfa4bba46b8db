/*
 * Receives rewarded-ad events that JhRewardedVideoAd forwards from IronSource and from its own
 * show checks.
 */
package com.velvonex.sdk.iconsource;

public interface JhAdCallBack {

    void onInitComplete();
    void onAdAvailable();
    void onAdFailed(String message);
    void onAdShowed();
    void onAdClicked();
    void onAdClosed();
    void onAdRewarded(String name,int count);
}
