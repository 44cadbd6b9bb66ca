/*
 * Supplies the SharedPreferences and editor that PrefDelegate reads from and writes to.
 */
package prefs.delegate;

import android.content.SharedPreferences;

public interface PrefsHolder {
    SharedPreferences getPrefs();

    SharedPreferences.Editor edit();
}
