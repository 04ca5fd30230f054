/*
 * Stand-in for the WeChat open SDK's WXAPIFactory: the SDK is not served by the registries
 * reached here (Maven Central, Debian, npm), and WeChat itself is a sign-in service. The API it
 * makes answers a SendAuth.Req at once with a SendAuth.Resp (errCode 0, the request's state and
 * transaction, and a code "wxcode_<user>_<nonce>": <user> is 16 hex digits kept for this install
 * in the shared preferences "wx_opensdk", <nonce> 8 random hex digits). As with WeChat, the answer
 * is delivered by starting the app's <package>.wxapi.WXEntryActivity, whose handleIntent(intent,
 * handler) hands it to handler.onResp; without that activity sendReq returns false.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.security.SecureRandom;
import java.util.Locale;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // checkSignature is ignored here. The WeChat SDK uses it to decide whether to verify
        // WeChat's package signature.
        return new Api(context.getApplicationContext(), appId);
    }

    private static final class Api implements IWXAPI {
        private static final String EXTRA_TYPE = "wxapi.resp.type";
        private static final String EXTRA_ERR_CODE = "wxapi.resp.errCode";
        private static final String EXTRA_ERR_STR = "wxapi.resp.errStr";
        private static final String EXTRA_TRANSACTION = "wxapi.resp.transaction";
        private static final String EXTRA_CODE = "wxapi.resp.code";
        private static final String EXTRA_STATE = "wxapi.resp.state";

        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            // This stub only records the id and always reports success. The SDK registers the app
            // with WeChat and can return false.
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // This is always true here, whereas the WeChat SDK reports whether WeChat is actually
            // installed.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req) || appId == null) {
                return false;
            }
            SendAuth.Req auth = (SendAuth.Req) req;
            Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(),
                    context.getPackageName() + ".wxapi.WXEntryActivity"));
            if (context.getPackageManager().resolveActivity(intent, 0) == null) {
                return false;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra(EXTRA_TYPE, SendAuth.TYPE)
                    .putExtra(EXTRA_ERR_CODE, 0)
                    .putExtra(EXTRA_TRANSACTION, auth.transaction)
                    .putExtra(EXTRA_CODE, "wxcode_" + userKey() + "_" + hex(4))
                    .putExtra(EXTRA_STATE, auth.state);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != SendAuth.TYPE) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            resp.code = intent.getStringExtra(EXTRA_CODE);
            resp.state = intent.getStringExtra(EXTRA_STATE);
            handler.onResp(resp);
            return true;
        }

        private String userKey() {
            SharedPreferences prefs = context.getSharedPreferences("wx_opensdk", Context.MODE_PRIVATE);
            String key = prefs.getString("user", null);
            if (key == null) {
                key = hex(8);
                prefs.edit().putString("user", key).commit();
            }
            return key;
        }

        private static String hex(int bytes) {
            byte[] b = new byte[bytes];
            new SecureRandom().nextBytes(b);
            StringBuilder sb = new StringBuilder();
            for (byte x : b) {
                sb.append(String.format(Locale.ROOT, "%02x", x));
            }
            return sb.toString();
        }
    }
}
