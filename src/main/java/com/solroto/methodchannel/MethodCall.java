/*
 * Pairs a method name with its arguments, which may be null, for dispatch to registered handlers.
 */
package com.solroto.methodchannel;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

}
