/*
 * Receives callbacks from the push SDK through GTIntentService: it saves the client ID the SDK
 * assigns, logs command results, and hands notification clicks to the handler held in
 * AppUtils.onMessage. Received payloads, arrival notices, online state and process ID go through
 * their parameter checks but are not otherwise acted on.
 */
package com.solroto.push;

import utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class GetuiIntentService extends GTIntentService {
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The Kotlin Intrinsics checks throw at once if the SDK passes null for a non-null
        // parameter.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientid, "clientid");
        Log.e(this.TAG, Intrinsics.stringPlus("onReceiveClientId -> clientid = ", clientid));
        // Stored under getui_cid in the private global preferences, replacing any earlier ID;
        // apply updates the in-memory copy now and writes to disk in the background.
        SharedPreferences sp = context.getSharedPreferences("global", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp, "sp");
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("getui_cid", clientid);
        editor.apply();
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cmdMessage, "cmdMessage");
        Log.d(this.TAG, Intrinsics.stringPlus("onReceiveCommandResult -> ", cmdMessage));
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Read once into a local so the null check and the call see the same value; with no
        // handler set, the click is dropped.
        Function2<? super Context, ? super GTNotificationMessage, Unit> clickHandler = AppUtils.onMessage;
        if (clickHandler != null) {
            clickHandler.invoke(context, msg);
        }
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

}
