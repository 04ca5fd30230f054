/*
 * Stand-in for the Baidu ad SDK's RequestParameters, which the app hands to the CSJ mediation as a
 * slot extra: the SDK is not served by any registry reached here (Maven Central, Debian, npm).
 */
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    private RequestParameters() {
    }

    public static class Builder {
        /**
         * Ignores the policy, which the Baidu builder stores.
         */
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
