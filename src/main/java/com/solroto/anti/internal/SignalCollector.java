package com.solroto.anti.internal;

import android.content.Context;
import android.text.TextUtils;

/**
 * Root probe (code 1003): the shell is asked where su is, and a path found is the signal.
 */
public class SignalCollector {

    /**
     * The holder class is loaded on first use, so the instance is created then.
     */
    public static class Holder {
        public static final SignalCollector INSTANCE = new SignalCollector();
    }

    public int collect(Context context) {
        // Null or empty output counts as no su; any other output is taken as its path.
        String su = ShellExecutor.InstanceHolder.INSTANCE.runShell("which su");
        return new CheckResult(TextUtils.isEmpty(su) ? 0 : 1003, su).code;
    }
}
