/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.ads;

import android.content.Context;

import com.qq.e.comm.managers.AdManagerImpl;
import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.pi.ADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

/**
 * Base of the native ad loaders: once GDTAdSdk.init has run, the plugin's factory makes the
 * delegate (a_4) that does the loading.
 */
public abstract class NativeAbstractAD {
    protected ADI a_4;

    /** For a position of the app that GDTAdSdk.init was given. */
    protected final void a(Context context, String posId) {
        a(context, AdManagerImpl.getInstance().getAppId(), posId);
    }

    protected final void a(Context context, String appId, String posId) {
        if (!a()) {
            b(2001);
            return;
        }
        try {
            a(a(context, AdManagerImpl.getInstance().getPluginManager().getPOFactory(), appId, posId, "standin"));
        } catch (PluginException e) {
            GDTLogger.e(e.getMessage(), e);
            b(2002);
        }
    }

    /** Whether the SDK is initialised. */
    protected final boolean a() {
        return AdManagerImpl.getInstance().isInitialized();
    }

    /** Whether the delegate is ready. */
    protected final boolean b() {
        return a_4 != null;
    }

    protected final void a(String method) {
        GDTLogger.e(method + ": the ad is not ready yet");
    }

    public abstract Object a(Context context, POFactory factory, String appId, String posId, String pluginVersion);

    public void a(ADI delegate) {
        a_4 = delegate;
    }

    public abstract void a(Object delegate);

    public abstract void b(int errorCode);
}
