/*
 * Stand-in for the WeChat open SDK's SendAuth (sign-in request and answer): the SDK is not served
 * by the registries reached here (Maven Central, Debian, npm).
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Resp extends BaseResp {
        /** The sign-in code the backend exchanges for the user's WeChat account. */
        public String code;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
