/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    public final String appId;

    GMAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Ignored here, unlike the SDK's builder.
         */
        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(appId);
        }
    }
}
