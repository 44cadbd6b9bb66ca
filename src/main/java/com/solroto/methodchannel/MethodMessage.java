/*
 * Carries a MethodCall and an optional result callback together as a Message's obj, from
 * MethodChannel.invokeMethod to MethodChannelCallback; equality, hashing and text form are built
 * from these two fields.
 */
package com.solroto.methodchannel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MethodMessage {
    public final MethodCall methodCall;
    public final Function1<MethodResult, Unit> resultCallback;

    public MethodMessage(MethodCall methodCall, Function1<? super MethodResult, Unit> resultCallback) {
        this.methodCall = methodCall;
        // The cast only narrows the generic type; because of erasure, nothing is checked at
        // runtime.
        this.resultCallback = (Function1<MethodResult, Unit>) resultCallback;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodMessage)) {
            return false;
        }
        MethodMessage other = (MethodMessage) obj;
        // MethodCall does not override equals, so two messages match only when they share the same
        // MethodCall instance and have equal callbacks.
        if (!Intrinsics.areEqual(this.methodCall, other.methodCall)) {
            return false;
        }
        return Intrinsics.areEqual(this.resultCallback, other.resultCallback);
    }

    public int hashCode() {
        // Combines the two hashes with 31, counting a null callback as 0; for example, a call
        // hashing to 7 with no callback gives 217, and methodCall must not be null.
        int hashCode = this.methodCall.hashCode() * 31;
        Function1<MethodResult, Unit> resultCallback = this.resultCallback;
        return hashCode + (resultCallback == null ? 0 : resultCallback.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MethodMessage(methodCall=");
        builder.append(this.methodCall);
        builder.append(", resultCallback=");
        builder.append(this.resultCallback);
        builder.append(')');
        return builder.toString();
    }

}
