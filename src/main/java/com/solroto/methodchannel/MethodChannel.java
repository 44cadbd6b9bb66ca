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
        handlers.add(methodCallHandler);
    }

    /**
     * Posts the call to the main looper, so handlers run later on the main thread even when called
     * from there. The result callback gets the handlers' answer, or Idle when none is registered.
     */
    public static void invokeMethod$default(String str, Object obj, Function1 function1, int i) {
        // bit 2 of the mask means the arguments were left out
        if ((i & 2) != 0) {
            obj = null;
        }
        // A plain Message works because the handler's callback reads only obj.
        Message obtain = new Message();
        obtain.obj = new MethodMessage(new MethodCall(str, obj), (Function1<? super MethodResult, Unit>) function1);
        handler.sendMessage(obtain);
    }

    /**
     * The forms Kotlin callers write: a call without arguments, and one with them.
     */
    public static void invokeMethod(String method) {
        invokeMethod$default(method, null, null, 2);
    }

    public static void invokeMethod(String method, Object arguments) {
        invokeMethod$default(method, arguments, null, 0);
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
