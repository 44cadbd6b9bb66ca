/*
 * Reports whether the device's location may be mocked: returns 1002 if so and 0 otherwise. It
 * first reads the system mock-location setting. It then checks the last known fix from the GPS,
 * passive or network providers, as far as granted permissions allow.
 */
package com.solroto.anti.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

public class MockLocationChecker {
    @SuppressLint("MissingPermission")
    public static int checkMockLocation(Context context) {
        // A nonzero setting returns before any provider lookup; 0 is the default when the setting
        // is absent.
        if (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0) {
            return 1002;
        }

        try {
            Location loc = null;
            LocationManager locMgr = ((LocationManager) (context.getSystemService(Context.LOCATION_SERVICE)));
            // Below API 23 no lookup is made, so loc stays null and only the setting decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    loc = locMgr
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (loc == null) {
                        loc = locMgr.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    }
                }
                if (loc == null) {
                    if (context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        loc = locMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                }
            }

            if (loc != null && loc.isFromMockProvider()) {
                return 1002;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }
}
