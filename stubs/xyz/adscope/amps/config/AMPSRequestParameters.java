/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSRequestParameters: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.config;

public class AMPSRequestParameters {
    private String spaceId = "";
    private int adCount = 1;

    private AMPSRequestParameters() {
    }

    public String getSpaceId() {
        return spaceId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final AMPSRequestParameters parameters = new AMPSRequestParameters();

        public Builder setSpaceId(String spaceId) {
            parameters.spaceId = spaceId;
            return this;
        }

        /**
         * This stub ignores the width, and the height and timeout setters below ignore theirs too;
         * the real builder sends them with the ad request.
         */
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setTimeOut(int timeOutMillis) {
            return this;
        }

        public Builder setAdCount(int count) {
            parameters.adCount = count;
            return this;
        }

        public AMPSRequestParameters build() {
            return parameters;
        }
    }
}
