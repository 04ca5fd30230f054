/*
 * Stand-in for Umeng's UMShareAPI: the Umeng share SDK is not served by the registries reached
 * here (Maven Central, Debian, npm). No share is ever started through it, so no result is
 * waiting for onActivityResult.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
