/* Stand-in for the Kuaishou ad SDK com.kwad.sdk.api, which can't be had here: see standin.AdStandIn. A negative position id asks for an error. */
package com.kwad.sdk.api;

public class SdkConfig {
    public static class Builder {
        /**
         * The app id is ignored here, unlike the SDK, which needs it.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig();
        }
    }
}
