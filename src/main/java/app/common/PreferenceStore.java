package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.ContextHolder;


public class PreferenceStore {
    public static PreferenceStore instance = null;

    public SharedPreferences preferences;

    public SharedPreferences.Editor editor;

    /**
     * Reads the application from ContextHolder; one editor is created here and shared by all
     * users of this store.
     */
    public PreferenceStore() {
        preferences = ContextHolder.getContext().getSharedPreferences("IReader_pref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

}
