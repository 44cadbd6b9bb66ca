/*
 * Carries a user id and a custom data string: callers set them on the nested Builder, and build()
 * copies both into a new instance that exposes them through getters.
 */
package com.qq.e.ads.rewardvideo;

import org.json.JSONObject;

public class ServerSideVerificationOptions {
    public static final String TRANS_ID = "transId";
    public String userId;
    public String customData;
    public final JSONObject options = new JSONObject();

    /**
     * Private, so instances come only from Builder.build(); the values are copied here, so later
     * Builder setter calls leave an already built object unchanged.
     */
    private ServerSideVerificationOptions(Builder builder) {
        customData = builder.customData;
        userId = builder.userId;
    }

    public String getCustomData() {
        return customData;
    }

    public JSONObject getOptions() {
        return options;
    }

    public String getUserId() {
        return userId;
    }

    public static class Builder {
        public String userId;
        public String customData;

        /**
         * Returns this builder so setters can be chained; a field never set stays null in the
         * built object.
         */
        public ServerSideVerificationOptions.Builder setUserId(String uid) {
            this.userId = uid;
            return this;
        }

        public ServerSideVerificationOptions.Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}
