package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

/**
 * Stand-in for Getui's push SDK entry (com.igexin.sdk.PushManager), which cannot be had here. No
 * push server exists: initialize gives this install a client id of its own, kept in the stand-in's
 * preferences, and hands it to every GTIntentService the app declares in its manifest, as the SDK
 * does once it is registered.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private IUserLoggerInterface logger;
    private Class<?> pushActivity;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        String clientId = prefs.getString("cid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", clientId).apply();
        }
        log("initialize, cid = " + clientId + ", push activity = " + pushActivity);
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
                Class<?> cls = Class.forName(info.name);
                if (GTIntentService.class.isAssignableFrom(cls)) {
                    ((GTIntentService) cls.getDeclaredConstructor().newInstance()).onReceiveClientId(context, clientId);
                }
            }
        } catch (Exception e) {
            log("no intent service: " + e);
        }
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    private void registerPushActivity(Context context, Class<?> activity) {
        pushActivity = activity;
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
