/*
 * Runs on the main looper as the callback of MethodChannel's Handler, turning each queued
 * MethodMessage into calls on the handlers in MethodChannel.handlers, in the order they were
 * added.
 */
package com.solroto.methodchannel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MethodChannelCallback implements Handler.Callback {
    public static final MethodChannelCallback instance;

    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Object obj = message.obj;
        // Messages whose obj is not a MethodMessage are ignored.
        if (!(obj instanceof MethodMessage)) {
            obj = null;
        }
        MethodMessage methodMessage = (MethodMessage) obj;
        if (methodMessage != null) {
            MethodCall methodCall = methodMessage.methodCall;
            Function1<MethodResult, Unit> resultCallback = methodMessage.resultCallback;
            List handlerList = MethodChannel.handlers;
            // With no handler registered, the caller still hears back once, with Idle; a null
            // callback means nothing is reported.
            if (handlerList.isEmpty()) {
                if (resultCallback != null) {
                    resultCallback.invoke(MethodResult.Idle.INSTANCE);
                }
            } else {
                // Each handler gets the same call, and a null callback is replaced by
                // IGNORE_RESULT so handlers can invoke what they receive without a null check.
                Iterator iterator = handlerList.iterator();
                while (iterator.hasNext()) {
                    ((Function2) iterator.next())
                            .invoke(
                                    methodCall
                                    , resultCallback == null ? MethodChannel.IGNORE_RESULT : resultCallback
                            );
                }
            }
        }
        // Returning false lets the Handler also run its own handleMessage, which the plain Handler
        // built in MethodChannel leaves empty.
        return false;
    }


    static {
        instance = new MethodChannelCallback();
    }

}
