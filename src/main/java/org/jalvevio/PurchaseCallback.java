/*
 * Singleton adapter that passes each SDK purchase completion, with its code and PayResult, on to
 * UserSystemImpl's static purchase handler.
 */
package org.jalvevio;

import com.velvonex.sdk.iapi.callback.ApiCallBack;
import com.velvonex.sdk.iapi.callback.PayResult;

public final class PurchaseCallback implements ApiCallBack {
    public static final PurchaseCallback INSTANCE = new PurchaseCallback();

    private PurchaseCallback() {
    }

    @Override // com.velvonex.sdk.iapi.callback.ApiCallBack
    public final void onFinished(int code, Object data) {
        // data must be a PayResult or null, otherwise the cast throws ClassCastException inside
        // the SDK callback.
        UserSystemImpl._lambda$purchase$0(code, (PayResult) data);
    }
}
