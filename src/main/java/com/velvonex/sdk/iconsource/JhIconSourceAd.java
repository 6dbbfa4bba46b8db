/*
 * Wraps ad setup built on IronSource behind a singleton created on first use. newInstance builds
 * the one instance, and its constructor sets up AppsFlyerAdRevenue from the Application. Any
 * failure there is reported rather than thrown. initAd, both showRewardedVideoAd methods and
 * getRewardedVideoPlacementInfo each fetch the ad manager from WebViewSupport.getAdManager and
 * pass it to helper calls. The two show methods first report a decoded slice of the shared encoded
 * table. onResume and onPause forward the activity to IronSource, and getInstance returns null
 * until newInstance has run once.
 */
package com.velvonex.sdk.iconsource;

import android.app.Activity;
import android.app.Application;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.utils._u6e4u6e7u6e7u6e2;
import com.ironsource.sdk.Events._u6dfu6dfu6dfu6e3u6e0;
import com.ironsource.sdk.ISNAdView._u6e1u6e7u6e0u6e2;
import com.ironsource.sdk.ISNAdView._u6e2u6e7u6e0u6e7;
import com.ironsource.sdk.data._u6dfu6e0u6e8u6e1u6e5;
import com.velvonex.ironsourcead.AdSupport;
import com.velvonex.mvvm.http.HttpSupport;
import com.velvonex.mvvm.utils.compression.CompressionSupport;
import com.velvonex.sdk.afevent.AfEventSupport;
import com.velvonex.sdk.common.JhLog;
import com.velvonex.sdk.entity.EntitySupport;
import com.velvonex.sdk.facebook.SocialSupport;
import com.velvonex.sdk.http.service.ServiceSupport;
import com.velvonex.sdk.iapi.common.SdkErrorReporter;
import com.velvonex.sdk.observer.ObserverSupport;
import com.velvonex.sdk.oversea.channels.fanti_google.ChannelSupport;
import com.velvonex.sdk.ui.activity.JhStringBuilder;
import com.velvonex.sdk.ui.webview.WebViewSupport;
import com.velvonex.sdk.utils.UtilSupport;
import com.velvonex.sdk.utils.notchlib.NotchSupport;
import com.welvarix.ssdk._u6dfu6e2u6e1u6e2u6e2;
import com.welvarix.ssdk._u6dfu6e7u6e0u6e7;

public class JhIconSourceAd {
    /**
     * Set only inside newInstance, so getInstance passes back null until then.
     */
    private static JhIconSourceAd instance;
    // Encoded text, read in slices through the decode helpers
    private static final short[] encodedText = {1977, 1947, 1978, 1936, 1948, 1949, 1952, 1948, 1926, 1921, 1936, 1942, 1970,
            1943, 2003, 1970, 1923, 1923, 1920, 1973, 1951, 1930, 1942, 1921, 1970, 1943, 1953, 1942, 1925, 1942, 1949,
            1926, 1942, 2003, 1946, 1949, 1946, 1927, 1946, 1938, 1951, 1946, 1929, 1942, 2649, 2683, 2650, 2672, 2684,
            2685, 2624, 2684, 2662, 2657, 2672, 2678, 2642, 2679, 2611, 2642, 2659, 2659, 2656, 2645, 2687, 2666, 2678,
            2657, 2642, 2679, 2625, 2678, 2661, 2678, 2685, 2662, 2678, 2611, 2682, 2685, 2682, 2663, 2682, 2674, 2687,
            2682, 2665, 2678, 2611, 2678, 2657, 2657, 2684, 2657, 2601, 1016, 1021, 1002, 966, 1020, 1015, 1016, 1019,
            1013, 1020, 537, 540, 523, 551, 541, 534, 537, 538, 532, 541};


    private JhIconSourceAd() {
        AdSupport.log(ChannelSupport.decode(encodedData(), 0, 44, 2035));
        AppsFlyerAdRevenue.Builder adRv = null;
        try {
            // The Application given to the builder comes from casting the result of a call on
            // NotchSupport.getHolder(). A result that is not an Application throws
            // ClassCastException, which the catch below handles.
            adRv = new AppsFlyerAdRevenue.Builder((Application) _u6dfu6e2u6e1u6e2u6e2._ۧۥ۠ۨ(NotchSupport.getHolder()));
            initializeRevenue(buildRevenue(adRv));
        } catch (Exception e) {
            JhLog.logError(e);
            // On any failure the error is logged, and a report is built from decoded slice 44–94
            // followed by the result of a call on the exception, then uploaded. The constructor
            // therefore still completes and the singleton is created.
            StringBuilder sb = new StringBuilder();
            _u6e4u6e7u6e7u6e2._ۣ۟۠ۥ(sb, AdSupport.decode(encodedData(), 44, 51, 2579));
            _u6e4u6e7u6e7u6e2._ۣ۟۠ۥ(sb, _u6dfu6e7u6e0u6e7._۟ۦ۠۠ۡ(e));
            SdkErrorReporter.uploadSdkError(JhStringBuilder.textOf(sb));
        }
        double numberDouble = Double.parseDouble(AfEventSupport.decodeValue("L0sLmCX"));
        System.out.println(numberDouble);
    }

    public boolean isReady() {
        return false;
    }


    /**
     * Hands the ad manager, activity and callback together to one helper call. This method does
     * not invoke the callback itself.
     */
    public void initAd(Activity activity, JhAdCallBack jhAdCallBack) {
        _u6dfu6e2u6e1u6e2u6e2._ۣۧۨ۟(WebViewSupport.getAdManager(), activity, jhAdCallBack);
        float number = Float.parseFloat(EntitySupport.decodeValue("ucnEapOU"));
        System.out.println(number);
    }

    public void showRewardedVideoAd() {
        // Reports decoded slice 95–104 to ObserverSupport.getReceiver() before SocialSupport is
        // asked to show on the ad manager.
        CompressionSupport.report(ObserverSupport.getReceiver(), ServiceSupport.decode(encodedData(), 95, 10, 921));
        SocialSupport.showAd(WebViewSupport.getAdManager());
        Long number = Long.valueOf(_u6e2u6e7u6e0u6e7._ۣۣ۟ۧ("ZCMPSkRQp"));
        System.out.println(number);
    }

    public void showRewardedVideoAd(String placementName) {
        // Follows the no-argument overload, but reports slice 105–114 and passes placementName
        // through unchanged.
        CompressionSupport.report(ObserverSupport.getReceiver(), HttpSupport.decode(encodedData(), 105, 10, 632));
        _u6dfu6dfu6dfu6e3u6e0._ۢۧۢۦ(WebViewSupport.getAdManager(), placementName);
    }

    public void getRewardedVideoPlacementInfo(String placementName) {
        _u6e1u6e7u6e0u6e2._۟ۥۡۤۧ(WebViewSupport.getAdManager(), placementName);
    }


    public void onResume(Activity activity) {
        resumeIronSource(activity);
        float number = Float.parseFloat(_u6dfu6e0u6e8u6e1u6e5._ۣ۟۟۠ۧ("YQm9jNd5sahePUIwmQR6BCWWg"));
        System.out.println(number);
    }

    public void onPause(Activity activity) {
        pauseIronSource(activity);
    }

    /**
     * Accepts any Object but casts it, so a non-Activity argument throws ClassCastException before
     * IronSource is reached.
     */
    public static void pauseIronSource(Object obj) {
        IronSource.onPause((Activity) obj);
    }

    public static void resumeIronSource(Object obj) {
        IronSource.onResume((Activity) obj);
    }

    public static JhIconSourceAd getInstance() {
        return instance;
    }


    /**
     * The unlocked check skips locking once instance exists. The second check inside the lock
     * stops two threads that both saw null from each building an instance.
     */
    public static JhIconSourceAd newInstance() {
        if (instance == null) {
            synchronized (JhIconSourceAd.class) {
                if (instance == null) {
                    instance = new JhIconSourceAd();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the shared array itself, not a copy. Callers read it as slices 0–43, 44–94, 95–104
     * and 105–114, which together cover all 115 entries.
     */
    public static short[] encodedData() {
        return encodedText;
    }

    /**
     * Expects an AppsFlyerAdRevenue.Builder, and the constructor passes in the one it created; any
     * other type fails at the cast.
     */
    public static AppsFlyerAdRevenue buildRevenue(Object adRv) {
        return ((AppsFlyerAdRevenue.Builder) adRv).build();
    }

    /**
     * Receives the object returned by buildRevenue and casts it back to AppsFlyerAdRevenue before
     * initialization.
     */
    public static void initializeRevenue(Object revenue) {
        AppsFlyerAdRevenue.initialize((AppsFlyerAdRevenue) revenue);
        double number = Double.parseDouble(UtilSupport.decodeValue("rkaknFOQHRUwPyXhMxrbr"));
        System.out.println(number);
    }
}
