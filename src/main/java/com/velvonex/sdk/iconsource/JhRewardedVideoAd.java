/*
 * Wraps IronSource rewarded video behind one shared instance and relays its events to a single
 * JhAdCallBack. initAd must run before the show methods or any listener event, because all of them
 * call the stored callback. Each listener event is logged, five of the seven are tracked through
 * ObserverManager, and the callback is then posted to the main thread. A reward also reports ad
 * revenue to Firebase Analytics and AppsFlyer before its callback is posted.
 */
package com.velvonex.sdk.iconsource;

import android.app.Activity;
import android.os.Bundle;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.velvonex.mvvm.base.AppManager;
import com.velvonex.sdk.common.DeviceInfo;
import com.velvonex.sdk.common.SdkInfo;
import com.velvonex.sdk.observer.ObserverManager;
import com.velvonex.sdk.utils.Log;
import com.velvonex.sdk.utils.ThreadPoolUtils;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class JhRewardedVideoAd {

    /**
     * Replaced on every initAd call, so only the latest callback receives events; it stays null
     * until initAd runs.
     */
    private JhAdCallBack mJhAdCallBack;
    /**
     * Created lazily by newInstance and shared for the process.
     */
    private static JhRewardedVideoAd instance;

    /**
     * Despite the name, every call after the first returns the same object; the class lock guards
     * only first creation.
     */
    public static JhRewardedVideoAd newInstance() {
        if (instance == null) {
            synchronized (JhRewardedVideoAd.class) {
                if (instance == null) {
                    instance = new JhRewardedVideoAd();
                }
            }
        }
        return instance;
    }


    /**
     * The callback is stored before IronSource.init, so the init completion and listener events
     * can reach it.
     */
    public void initAd(Activity activity , JhAdCallBack callBack) {
        mJhAdCallBack = callBack;
        String platformAppKey = SdkInfo.get().getIconSourceAppKey();

        Log.d("JhRewardedVideoAd init Ad IronSource appKey:" + platformAppKey);
        // Identifies the user to IronSource by the device UUID from DeviceInfo.
        IronSource.setUserId(DeviceInfo.getInstance().getDeviceUUID());
        // The listener is registered before init, so it is in place when IronSource starts
        // reporting rewarded-video events.
        IronSource.setLevelPlayRewardedVideoListener(mLevelPlayRewardedVideoListener);
        IronSourceAdQuality.getInstance().initialize(activity, platformAppKey);
        // Initializes only the REWARDED_VIDEO unit. onInitComplete runs on whatever thread
        // IronSource uses, because, unlike the listener events, it is not posted through
        // runOnMainThread.
        IronSource.init(activity, platformAppKey, new InitializationListener() {
            @Override
            public void onInitializationComplete() {
                Log.d("JhRewardedVideoAd onInitializationComplete");
                mJhAdCallBack.onInitComplete();
            }
        },IronSource.AD_UNIT.REWARDED_VIDEO);
    }

    /**
     * Delegates to IronSource; the result is not tied to any placement.
     */
    public boolean isReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    /**
     * When no ad is ready, it tracks ads_show_fail and calls onAdFailed synchronously on the
     * caller's thread instead of posting it.
     */
    public void showRewardedVideo() {
        if (isReady()){
            Log.d("JhRewardedVideoAd showRewardedVideo ad ready");
            IronSource.showRewardedVideo();
        } else {
            Log.d("JhRewardedVideoAd showRewardedVideo ad no ready");
            ObserverManager.getInstance().afTrackEvent("ads_show_fail");
            mJhAdCallBack.onAdFailed("ad no ready");
        }
    }

    /**
     * Same flow for a named placement; the readiness check still uses the general isReady.
     */
    public void showRewardedVideo(String placementName) {
        if (isReady()){
            Log.d("JhRewardedVideoAd showRewardedVideo ad ready");
            IronSource.showRewardedVideo(placementName);
        } else {
            Log.d("JhRewardedVideoAd showRewardedVideo ad no ready");
            ObserverManager.getInstance().afTrackEvent("ads_show_fail");
            mJhAdCallBack.onAdFailed("ad no ready");
        }

    }

    /**
     * Passes instanceId unchanged to IronSource and returns its Placement.
     */
    public Placement getRewardedVideoPlacementInfo(String instanceId) {
        Log.d("JhRewardedVideoAd getRewardedVideoPlacementInfo");
        return IronSource.getRewardedVideoPlacementInfo(instanceId);
    }

    /**
     * Every handler logs first and then hands the callback to ThreadPoolUtils.runOnMainThread, so
     * app code receives these events on the main thread.
     */
    private final LevelPlayRewardedVideoListener mLevelPlayRewardedVideoListener = new LevelPlayRewardedVideoListener() {
        @Override
        public void onAdAvailable(AdInfo adInfo) {
            Log.d("JhRewardedVideoAd onAdAvailable:" + adInfo.toString());
            ThreadPoolUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    mJhAdCallBack.onAdAvailable();
                }
            });
        }

        @Override
        public void onAdUnavailable() {
            Log.d("JhRewardedVideoAd onAdUnavailable");
            ThreadPoolUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    mJhAdCallBack.onAdFailed("onAdUnavailable");
                }
            });
        }

        @Override
        public void onAdOpened(AdInfo adInfo) {
            Log.d("JhRewardedVideoAd onAdOpened");
            ObserverManager.getInstance().afTrackEvent("ads_show_success");
            ThreadPoolUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    mJhAdCallBack.onAdShowed();
                }
            });
        }

        @Override
        public void onAdShowFailed(final IronSourceError ironSourceError, AdInfo adInfo) {
            Log.d("JhRewardedVideoAd onAdShowFailed");
            ObserverManager.getInstance().afTrackEvent("ads_show_fail");
            ThreadPoolUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    mJhAdCallBack.onAdFailed(ironSourceError.getErrorMessage());
                }
            });
        }

        @Override
        public void onAdClicked(Placement placement, AdInfo adInfo) {
            Log.d("JhRewardedVideoAd onAdClicked");
            ObserverManager.getInstance().afTrackEvent("ads_click");
            ThreadPoolUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    mJhAdCallBack.onAdClicked();
                }
            });
        }

        @Override
        public void onAdRewarded(final Placement placement, AdInfo adInfo) {
            Log.d("JhRewardedVideoAd onAdRewarded:" + adInfo.toString());
            ObserverManager.getInstance().afTrackEvent("ads_reward_claim");
            reportData(adInfo);
            ThreadPoolUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    mJhAdCallBack.onAdRewarded(placement.getRewardName(), placement.getRewardAmount());
                }
            });
        }

        @Override
        public void onAdClosed(AdInfo adInfo) {
            Log.d("JhRewardedVideoAd onAdClosed");
            ObserverManager.getInstance().afTrackEvent("ads_close");
            ThreadPoolUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    mJhAdCallBack.onAdClosed();
                }
            });
        }
    };

    /**
     * Sends an AD_IMPRESSION event to Firebase and an ad revenue record to AppsFlyer, both using
     * adInfo.getRevenue in USD. Every exception is caught here, so a reporting failure never stops
     * onAdRewarded from posting the reward.
     */
    private void reportData(AdInfo adInfo){
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.AD_PLATFORM, "ironSource");
            params.putString(FirebaseAnalytics.Param.AD_SOURCE, adInfo.getAdNetwork());
            params.putString(FirebaseAnalytics.Param.AD_FORMAT, adInfo.getAdUnit());
            params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, adInfo.getInstanceName());
            params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            params.putDouble(FirebaseAnalytics.Param.VALUE, adInfo.getRevenue());

            // Uses the application context from AppManager, not the Activity passed to initAd.
            FirebaseAnalytics.getInstance(AppManager.getIns().getContext()).logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params);
            Map<String, String> adRevenueParams = new HashMap<>();
            adRevenueParams.put("country", adInfo.getCountry());
            adRevenueParams.put("ad_unit", adInfo.getAdUnit());
            // ad_unit and ad_type both take getAdUnit, while placement and ecpm_payload are fixed
            // strings.
            adRevenueParams.put("ad_type", adInfo.getAdUnit());
            adRevenueParams.put("placement", "place");
            adRevenueParams.put("ecpm_payload", "encrypt");

            // Currency.getInstance(Locale.US) yields USD, matching the CURRENCY value sent to
            // Firebase.
            AppsFlyerAdRevenue.logAdRevenue(
                    adInfo.getAdNetwork(),
                    MediationNetwork.ironsource,
                    Currency.getInstance(Locale.US),
                    adInfo.getRevenue(),
                    adRevenueParams
            );

        }catch (Exception e){
            // A failure is only printed and logged; no retry takes place.
            e.printStackTrace();
            Log.e("JhRewardedVideoAd onAdRewarded:" + e.toString());
        }
    }

}
