/*
 * Routes in-game purchases to one payment module picked when the singleton is built: the first
 * ThirdPayType whose class loads by reflection and implements IPay becomes iPay, and init, pay,
 * SKU, activity-result and destroy calls are forwarded to it when present. invokePayUI asks the
 * server for the default pay way, then either opens WebPaymentActivity with the order or hands it
 * to the module, and notifies observers that payment started. Separate five-second timestamps
 * throttle purchases and pre-record queries. getInstance creates the instance lazily without
 * locking.
 */
package com.velvonex.sdk.pay;

import android.content.Intent;
import android.text.TextUtils;

import com.velvonex.mvvm.base.AppManager;
import com.velvonex.mvvm.utils.ToastUtils;
import com.velvonex.sdk.afevent.AfActionUtils;
import com.velvonex.sdk.base.MessageTipsManager;
import com.velvonex.sdk.base.UserManager;
import com.velvonex.sdk.common.SdkInfo;
import com.velvonex.sdk.configuration.CoreConfig;
import com.velvonex.sdk.core.R;
import com.velvonex.sdk.entity.MidasInfo;
import com.velvonex.sdk.entity.PayEntity;
import com.velvonex.sdk.http.PayHttpData;
import com.velvonex.sdk.iapi.callback.ApiCallBack;
import com.velvonex.sdk.iapi.callback.PayResult;
import com.velvonex.sdk.iapi.pay.IPay;
import com.velvonex.sdk.observer.EventMessage;
import com.velvonex.sdk.observer.ObserverManager;
import com.velvonex.sdk.ui.activity.WebPaymentActivity;
import com.velvonex.sdk.ui.dialog.base.DialogHelper;
import com.velvonex.sdk.utils.Log;
import com.velvonex.sdk.utils.SPUtil;
import com.velvonex.sdk.utils.ThreadPoolUtils;
import com.velvonex.sdk.utils.TimeUtil;
import com.velvonex.sdk.utils.notchlib.utils.ScreenUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PayManager {
    private static PayManager instance;
    /**
     * Time in ms of the last accepted invokePayUI; starting at 0 lets the first call pass the
     * five-second check.
     */
    private long clickLockTime = 0;

    /**
     * Same role as clickLockTime, but for invokeQueryPreRecord.
     */
    private long queryPayTime = 0;
    /**
     * Callback of the latest accepted purchase, kept so other code can fetch it through
     * getGamePayCallback.
     */
    private ApiCallBack<PayResult> gamePayCallback;

    /**
     * Null when no ThirdPayType class could be loaded; the forwarding methods then skip the call
     * or report code 1, except invokeQueryPreRecord, where the dereference throws and the catch
     * reports 202.
     */
    private IPay iPay;

    /**
     * Null together with iPay, in which case getThirdPayType throws NullPointerException.
     */
    private ThirdPayType thirdPayType;

    private PayManager() {
        Log.d("PayManager init");
        // init runs only here, so the module is chosen once, on the first getInstance call.
        init();
    }

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    // Uses the first pay module whose class is present
    private void init() {
        List<ThirdPayType> payTypes = Arrays.asList(ThirdPayType.values());
        // Constant order sets priority: GOOGLE is tried first, then HUAWEI, MIDAS and the rest,
        // stopping at the first non-null module.
        for (ThirdPayType payType : payTypes) {
            IPay module = createPayModule(payType);
            if (module != null) {
                iPay = module;
                thirdPayType = payType;
                break;
            }
        }
    }

    public int getThirdPayType() {
        return thirdPayType.getId();
    }

    public void initPay(MidasInfo midasInfo, ApiCallBack<String> callBack) {
        if (iPay != null) {
            // The module is bound to whichever activity AppManager reports as current at this
            // moment.
            iPay.init(AppManager.getIns().getCurrActivity(), midasInfo, callBack);
        }
    }

    public void invokePayUI(PayEntity payEntity, ApiCallBack<PayResult> callBack) {
        try {
            Log.d("clickLockTime = " + clickLockTime);
            Log.d("PayAction invokePayUI " + (System.currentTimeMillis() - clickLockTime));
            // Calls within 5000 ms of the last accepted one return without invoking the callback;
            // e.g. lock at 10000 and a call at 14000 gives 4000 < 5000, so it is dropped.
            if (System.currentTimeMillis() - clickLockTime < 5 * 1000) {
                Log.d("twice click last than 5 second");
                return;
            }
            // Applies only when the package has a configured currency code; a mismatch returns
            // before the lock is set, so a corrected retry is not throttled, and a null entity
            // currency throws and is reported as 202.
            if (!TextUtils.isEmpty(CoreConfig.getInstance().getPackageCurrencyCode()) && !payEntity.getCurrencyCode().equals(CoreConfig.getInstance().getPackageCurrencyCode())) {
                ToastUtils.showShort("货币不对");
                return;
            }

            // Lock and callback are stored before the server request, so a second tap while it is
            // pending is throttled.
            clickLockTime = System.currentTimeMillis();
            gamePayCallback = callBack;
            DialogHelper.showProgressDialog(AppManager.getIns().getCurrActivity(), R.string.jh_google_connect_process);
            // 211: web payment, 210: third-party payment
            PayHttpData.getInstance().getDefaultPayWay((errorCode, payWayEntity) -> {
                        // Hidden before branching so the dialog closes on every outcome, unknown
                        // codes included.
                        DialogHelper.hideProgressDialog();
                        if (errorCode == 211) {
                            Intent intent = new Intent();
                            intent.setClass(AppManager.getIns().getCurrActivity(), WebPaymentActivity.class);
                            // The whole PayEntity travels as an intent extra, so it must be
                            // Serializable or Parcelable.
                            intent.putExtra("action_params", payEntity);
                            intent.putExtra("web_pay_url", payWayEntity.getWebPayUrl());
                            AppManager.getIns().getCurrActivity().startActivity(intent);
                            // Transition follows orientation: slide from the bottom in portrait,
                            // from the left in landscape.
                            if (ScreenUtil.isPortrait()) {
                                AppManager.getIns().getCurrActivity().overridePendingTransition(R.anim.jh_bottom_in, R.anim.jh_bottom_out);
                            } else {
                                AppManager.getIns().getCurrActivity().overridePendingTransition(R.anim.jh_left_in, R.anim.jh_left_out);
                            }
                            // The second onPayStart argument marks the route: 2 for web payment
                            // here, 1 in the third-party branch.
                            ObserverManager.getInstance().notifyObservers(AfActionUtils.getInstance().onPayStart(payEntity, 2));
                        } else if (errorCode == 210) {
                            // The game's callback is passed straight through, so the module
                            // reports the purchase result to it.
                            startThirdPay(payEntity, callBack);
                            ObserverManager.getInstance().notifyObservers(AfActionUtils.getInstance().onPayStart(payEntity, 1));
                        } else {
                            ToastUtils.showLong(R.string.jh_server_error);
                        }
                    }
            );
        } catch (Exception e) {
            // Errors are logged and, as in invokeQueryPreRecord, reported as 202 with their message.
            Log.e("invokePayUI error " + e);
            callBack.onFinished(202, new PayResult(e.getMessage()));
        }

    }

    public void invokeQueryPreRecord(ApiCallBack<PayResult> callback) {
        try {
            // An unavailable user is rejected with 202 before the throttle check, so queryPayTime
            // is left unchanged.
            if (!UserManager.newInstance().checkUserAvailable()) {
                Log.d("Account can not be null");
                callback.onFinished(202, new PayResult("Account can not be null"));
                return;
            }

            // Skipped without invoking the callback when within 5 s of the last accepted query or
            // while the stored ispaying flag is true.
            if (System.currentTimeMillis() - queryPayTime < 5 * 1000 || SPUtil.getBoolean("ispaying")) {
                Log.d("twice click last than 5 second");
                return;
            }
            Log.d("invokeQueryPreRecord  start");

            // Set before the module call, so a query that throws still blocks retries for five
            // seconds.
            queryPayTime = System.currentTimeMillis();
            iPay.queryPreRecord(AppManager.getIns().getCurrActivity(), callback);
        } catch (Exception e) {
            Log.e("invokeQueryPreRecord error " + e);
            callback.onFinished(202, new PayResult(e.getMessage()));
        }
    }

    public void startThirdPay(PayEntity payEntity, ApiCallBack<PayResult> callback) {
        if (iPay != null) {
            // Writes the platform id into the caller's PayEntity before paying; GOOGLE and MIDAS
            // both give 8.
            payEntity.setPayPlatform(thirdPayType.getId());
            iPay.pay(AppManager.getIns().getCurrActivity(), payEntity, callback);
        } else {
            // Reports code 1 here, unlike the 202 used by invokePayUI and invokeQueryPreRecord.
            callback.onFinished(1, new PayResult("iPay is null"));
        }
    }

    public void getSkuDetails(List<String> skuIds, ApiCallBack<Map<String, JSONObject>> callback) {
        // Null or empty ids and a missing module share one path: the same log line and code 1 with
        // an empty map.
        if (skuIds == null || skuIds.isEmpty() || iPay == null) {
            Log.e("skuIds is empty ");
            callback.onFinished(1, new HashMap<>());
            return;
        }
        Log.d("getSkuDetails");
        iPay.getSkuDetails(AppManager.getIns().getCurrActivity(), skuIds, callback);
    }

    public void getMarketInfo(MidasInfo midasInfo, ApiCallBack<String> callBack) {
        if (iPay != null) {
            iPay.getMarketInfo(midasInfo, callBack);
        } else {
            callBack.onFinished(1, "");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (iPay != null) {
            iPay.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void rePay() {
        // Runs only when SdkInfo enables auto-repay and TimeUtil.isFastClick(3000) returns false.
        if (iPay != null && SdkInfo.get().isAutoRepay() && !TimeUtil.isFastClick(3000)) {
            Log.d("rePay");
            iPay.rePay();
        }
    }

    public void preRegister() {
        if (iPay != null && !TimeUtil.isFastClick(3000)) {
            Log.d("preRegister");
            iPay.queryPreRegister((errorCode, preRegisterEntity) -> {
                if (errorCode == 0) {
                    // Only errorCode 0 shows the dialog, posted to the main thread through
                    // ThreadPoolUtils; other codes are dropped without notice.
                    ThreadPoolUtils.runOnMainThread(() -> MessageTipsManager.getInstance().showPreRegDialog(preRegisterEntity));
                }
            });
        }
    }

    public void onDestroy() {
        if (iPay != null) {
            iPay.onDestroy();
        }
    }

    public ApiCallBack<PayResult> getGamePayCallback() {
        return gamePayCallback;
    }

    public void notifyObserverPaySuccess(PayEntity payEntity) {
        Map<String, Object> map = new HashMap<>();
        map.put("amount", payEntity.getCurrencyAmount());
        map.put("product_name", payEntity.getProductName());
        // The product_id key carries the value of getJhOrderId.
        map.put("product_id", payEntity.getJhOrderId());
        map.put("cash_back", payEntity.getCashBack());
        map.put("currency_code", payEntity.getCurrencyCode());
        map.put("exchange_rate", payEntity.getRate());
        EventMessage eventMessage = new EventMessage();
        eventMessage.what = 4;
        eventMessage.obj = map;
        // Observers receive the map as the obj of an event with what set to 4.
        ObserverManager.getInstance().notifyObservers(eventMessage);
    }

    private IPay createPayModule(ThirdPayType type) {
        try {
            Class<IPay> iClass = IPay.class;
            // A module that is not packaged makes Class.forName throw; the catch logs it and null
            // is returned so init tries the next type.
            Class<?> cla = Class.forName(type.getClassName());
            // A class that loads but does not implement IPay also yields null, with no log line.
            if (iClass.isAssignableFrom(cla)) {
                // newInstance needs an accessible no-argument constructor; failures are caught and
                // logged like a missing class.
                IPay iPay = (IPay) cla.newInstance();
                Log.d("createPayModule:type--" + type.getName());
                return iPay;
            }
        } catch (Exception e) {
            Log.e("createPayModule:" + e);
        }

        return null;
    }
}
