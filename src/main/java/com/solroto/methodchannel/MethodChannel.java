package com.solroto.methodchannel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MethodChannel {
    /**
     * Handlers are kept in registration order and the same one may be added twice; the list is
     * only read on the main thread by the callback.
     */
    public static final List<Function2<MethodCall, Function1<? super MethodResult, Unit>, Unit>> handlers = new ArrayList<>();
    public static final Handler handler;

    /**
     * No-op callback used when a caller asked for no result.
     */
    public static final Function1<MethodResult, Unit> IGNORE_RESULT = new Function1<MethodResult, Unit>() {

        @Override
        public Unit invoke(MethodResult result) {
            return Unit.INSTANCE;
        }
    };

    public static final void addHandler(Function2<? super MethodCall, ? super Function1<? super MethodResult, Unit>, Unit> methodCallHandler) {
        Intrinsics.checkNotNullParameter(methodCallHandler, "methodCallHandler");
        ((ArrayList) handlers).add(methodCallHandler);
    }

    /**
     * Posts the call to the main looper, so handlers run later on the main thread even when called
     * from there. The result callback gets the handlers' answer, or Idle when none is registered.
     */
    public static void invokeMethod(String method, Object arguments, Function1<? super MethodResult, Unit> resultCallback) {
        // A plain Message works because the handler's callback reads only obj.
        Message message = new Message();
        message.obj = new MethodMessage(new MethodCall(method, arguments), resultCallback);
        handler.sendMessage(message);
    }

    /**
     * The forms Kotlin callers write: a call without arguments, and one with them.
     */
    public static void invokeMethod(String method) {
        invokeMethod(method, null, null);
    }

    public static void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /**
     * Removes one occurrence only; a handler added twice stays registered once.
     */
    public static final void removeHandler(Function2<? super MethodCall, ? super Function1<? super MethodResult, Unit>, Unit> methodCallHandler) {
        Intrinsics.checkNotNullParameter(methodCallHandler, "methodCallHandler");
        handlers.remove(methodCallHandler);
    }

    static {
        // Built with the main looper so every dispatch happens on the UI thread.
        handler = new Handler(Looper.getMainLooper(), MethodChannelCallback.instance);
    }

}
