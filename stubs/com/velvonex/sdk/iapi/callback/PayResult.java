/*
 * Part of the plain stand-in for the VelvoNex SDK (see VelvoNexSDK): what a payment answers with.
 */
package com.velvonex.sdk.iapi.callback;

public class PayResult {
    private final String message;

    public PayResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
