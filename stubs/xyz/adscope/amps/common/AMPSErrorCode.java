/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSErrorCode: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.common;

public class AMPSErrorCode {
    public enum ChannelErrorEnum {
        CHANNEL_ERROR_AD_CONTAINER_NULL("30001", "ad or container is null");

        private final String errorCode;
        private final String errorMsg;

        ChannelErrorEnum(String errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }
}
