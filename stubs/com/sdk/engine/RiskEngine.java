package com.sdk.engine;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the risk SDK (com.sdk.engine), a device-risk scoring service that cannot be had
 * here. It gives this install a uuid of its own, kept in the stand-in's preferences; with no
 * scoring server the verdict names no risk tags and no score.
 */
public class RiskEngine {

    public static void getRiskInfo(Context context, RiskCallBack callBack) {
        SharedPreferences prefs = context.getSharedPreferences("risk_stand_in", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        callBack.onFinish(new RiskInfo(uuid, "{\"tags\":[]}"));
    }
}
