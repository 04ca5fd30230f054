/*
 * Stand-in for the MSA OAID SDK's MdidSdkHelper: the SDK (and its native library msaoaidsec) is
 * not served by the registries reached here (Maven Central, Debian, npm). The ids come from the
 * device's vendor service; here each is a random UUID made on first use and kept in the app's
 * shared preferences "msa_ids", so it stays the same for this install. InitSdk answers at once
 * through the listener and returns 1008610 (synchronous success).
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.util.UUID;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20240310;
    private static final int RESULT_OK_SYNC = 1008610;

    /** Accepts any non-empty certificate text. */
    public static boolean InitCert(Context context, String cert) {
        // Unlike this check, the MSA SDK verifies the certificate's contents.
        return !TextUtils.isEmpty(cert);
    }

    /**
     * Ignores the timeout, which the MSA SDK applies to id requests.
     */
    public static void setGlobalTimeout(long timeoutMillis) {
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isOAID, boolean isVAID,
                              boolean isAAID, IIdentifierListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("msa_ids", Context.MODE_PRIVATE);
        listener.onSupport(new IdSupplierImpl(true,
                isOAID ? id(prefs, "oaid") : "",
                isVAID ? id(prefs, "vaid") : "",
                isAAID ? id(prefs, "aaid") : ""));
        return RESULT_OK_SYNC;
    }

    private static String id(SharedPreferences prefs, String key) {
        String value = prefs.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString();
            prefs.edit().putString(key, value).commit();
        }
        return value;
    }
}
