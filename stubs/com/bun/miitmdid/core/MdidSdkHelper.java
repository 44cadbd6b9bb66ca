package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Stand-in for the MSA device-id helper (com.bun.miitmdid.core.MdidSdkHelper), which cannot be had
 * here. The OAID comes from a phone maker's id service; there is none on this host, so InitSdk
 * answers with a code that the device is not supported and the listener never hears an OAID.
 */
public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        // Not 0: the device is not supported.
        return -1;
    }
}
