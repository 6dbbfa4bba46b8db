/*
 * Part of the plain stand-in for the VelvoNex SDK (see VelvoNexSDK): the callback that its calls
 * answer through.
 */
package com.velvonex.sdk.iapi.callback;

public interface ApiCallBack<T> {
    void onFinished(int code, T data);
}
