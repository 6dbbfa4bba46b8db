/*
 * Singleton adapter that passes each SDK completion, code plus String result, on to
 * UserSystemImpl.onExtraApiFinished.
 */
package org.jalvevio;

import com.velvonex.sdk.iapi.callback.ApiCallBack;

public final class ExtraApiCallback implements ApiCallBack {
    public static final ExtraApiCallback INSTANCE = new ExtraApiCallback();

    private ExtraApiCallback() {
    }

    @Override // com.velvonex.sdk.iapi.callback.ApiCallBack
    public final void onFinished(int code, Object data) {
        // data must be a String or null, otherwise the cast throws ClassCastException inside the
        // SDK callback.
        UserSystemImpl.onExtraApiFinished(code, (String) data);
    }
}
