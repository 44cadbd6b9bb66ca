package app.common;

import android.content.SharedPreferences;

import app.ContextHolder;

import kotlin.reflect.o0OoOo0_2;

public class PreferenceStore {
    public static PreferenceStore instance = null;

    public SharedPreferences preferences;

    public SharedPreferences.Editor editor;

    /**
     * Reads the application from ContextHolder; one editor is created here and shared by all
     * users of this store.
     */
    public PreferenceStore() {
        preferences = o0OoOo0_2.OooOoOO(ContextHolder.getContext(), "IReader_pref");
        editor = preferences.edit();
    }

}
