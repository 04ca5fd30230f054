/*
 * Stand-in for the vivo ad SDK's AdParams: the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;
    private int adCount = 1;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        /**
         * Orientation, mute and video policy are ignored here; only the position id and ad count
         * are kept, unlike the real builder.
         */
        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public Builder setVideoPlayMute(boolean mute) {
            return this;
        }

        public Builder setAdCount(int count) {
            params.adCount = count;
            return this;
        }

        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
