/*
 * Carries the integer code of one check; the constructor stores only that code.
 */
package com.solroto.anti.internal;

public class CheckResult {
    public int code;

    public CheckResult(int code, String element) {
        this.code = code;
    }


}
