package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Shuzilm's device-id SDK (cn.shuzilm.core.Main), whose ids come from its server and
 * cannot be had here: getQueryID hands over an id of this install, kept in the stand-in's
 * preferences.
 */
public class Main {

    public static void getQueryID(Context context, Listener listener) {
        SharedPreferences prefs = context.getSharedPreferences("shuzilm_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("id", id).apply();
        }
        listener.handler(id);
    }
}
