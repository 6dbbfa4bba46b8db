/*
 * Shared by the user-system front end and its implementations. USAction names the results that
 * NativeCallbackManager reports to the game; its ordinal crosses threads, so the order is fixed.
 */
package org.jalvevio;

public interface UserSystemConfig {
    enum USAction {
        kActionInit,
        kActionLogin,
        kActionLogout,
        kActionPurchase,
        kActionExtraApi
    }
}
