package com.solroto.anti;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The check whose result the app stores as anti_code: every probe's code, 0 when it found
 * nothing, in AntiSdk's order and joined by commas.
 */
public final class AntiSdkEx {

    public static String check(Context context) {
        List<Integer> codes = new ArrayList<>();
        // The probes add their codes in AntiSdk's order, e.g. 1001, 0 and 0 join to "1001,0,0". An
        // empty list gives an empty string.
        AntiSdk.collectSignals(context, codes);
        return TextUtils.join(",", codes);
    }
}
