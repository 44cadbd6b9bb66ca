/*
 * Fetches the device's OAID through the MSA identifier SDK (MdidSdkHelper) and hands it to an
 * OaidCallback. getDeviceIds first sets up the SDK certificate, read as text from the
 * oaid.cert.pem asset, and then starts the SDK with this object as its listener. The result
 * arrives in OnSupport or onSupport, and both forward supplier.getOAID() unless the supplier or
 * the callback is null. isCertInit is kept across calls, so the certificate step repeats only
 * until it returns true or throws.
 */
package cn.solroto.statistics;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

@Keep
public class DemoHelper implements IIdentifierListener {
    public static final String TAG = "DemoHelper";
    public static final String ASSET_FILE_NAME_CERT = "oaid.cert.pem";
    private final OaidCallback appIdsUpdater;
    private boolean isCertInit = false;
    public boolean isSDKLogOn = true;

    static {
        // A load failure is swallowed so that class initialisation still completes.
        try {
            System.loadLibrary("nllvm1623827671");
        } catch (Throwable th) {
        }
    }

    public DemoHelper(OaidCallback appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    /**
     * Returns the asset's lines, each followed by '\n', or "" if opening or reading fails. A
     * one-line file "abc" gives "abc\n".
     */
    public static String loadPemFromAssetFile(Context context, String assetFileName) {
        try {
            InputStream in = context.getAssets().open(assetFileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
            StringBuilder result = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    result.append(line).append('\n');
                } else {
                    return result.toString();
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
            return "";
        }
    }

    @Override
    public void OnSupport(boolean supported, IdSupplier supplier) {
        if (supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
        } else if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
        } else {
            String oaid = supplier.getOAID();
            appIdsUpdater.onOaidReceived(oaid);
        }
    }

    public void getDeviceIds(Context context) {
        if (!isCertInit) {
            try {
                // InitCert is invoked reflectively; a failure here is treated as already initialised
                Method initMethod = MdidSdkHelper.class.getDeclaredMethod("InitCert", Context.class, String.class);
                initMethod.setAccessible(true);
                // The reflective call's Boolean becomes the flag, so a false return leaves
                // isCertInit false and the next getDeviceIds call tries again.
                isCertInit = ((Boolean) initMethod.invoke(null, new Object[]{context, loadPemFromAssetFile(context, ASSET_FILE_NAME_CERT)})).booleanValue();
            } catch (Throwable th) {
                isCertInit = true;
            }
            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }
        try {
            // The SDK is started on every call, even when the certificate step reported failure,
            // and any error is only printed.
            MdidSdkHelper.InitSdk(context, this.isSDKLogOn, this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * This does the same forwarding as OnSupport, without the support flag.
     */
    public void onSupport(IdSupplier supplier) {
        if (supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
        } else if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
        } else {
            String oaid = supplier.getOAID();
            appIdsUpdater.onOaidReceived(oaid);
        }

    }

    /**
     * Receives the string from supplier.getOAID() unchanged.
     */
    public interface OaidCallback {
        void onOaidReceived(String oaid);
    }


}
