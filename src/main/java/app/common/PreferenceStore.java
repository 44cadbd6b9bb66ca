package app.common;

import android.content.SharedPreferences;

import kotlin.reflect.o0OoOo0_2;

public class PreferenceStore {
    public static PreferenceStore instance = null;

    public SharedPreferences preferences;

    public SharedPreferences.Editor editor;

    /**
     * Requires AppContext.application to be set; one editor is created here and shared by all
     * users of this store.
     */
    public PreferenceStore() {
        preferences = o0OoOo0_2.OooOoOO(AppContext.getContext(), "IReader_pref");
        editor = preferences.edit();
    }

}
