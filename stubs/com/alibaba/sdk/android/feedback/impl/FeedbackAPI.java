/*
 * Stand-in for Alibaba's FeedbackAPI: the feedback SDK is not served by the registries reached
 * here (Maven Central, Debian, npm). Its feedback screen is a web service of the maker; this
 * keeps the keys from init and logs the request to open it.
 */
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.util.Log;

public class FeedbackAPI {
    private static String appKey;

    /**
     * Ignores application and secret, which the Alibaba SDK's init uses.
     */
    public static void init(Application application, String key, String secret) {
        appKey = key;
    }

    public static void openFeedbackActivity() {
        Log.d("FeedbackAPI", "openFeedbackActivity, appKey " + appKey);
    }
}
