/*
 * Stand-in for Umeng's PushAgent: the Umeng push SDK is not served by the registries reached
 * here (Maven Central, Debian, npm). Push is an outside service; onAppStart only logs.
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Only logs; the real call reports the app start to Umeng push.
     */
    public void onAppStart() {
        Log.d("PushAgent", "onAppStart");
    }
}
