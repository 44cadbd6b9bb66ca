/*
 * Backs a Kotlin delegated property with one SharedPreferences entry under a fixed key. Reads go
 * through the holder's getPrefs and writes through its edit, and each write is committed at once.
 * Only Integer, Long, Float, Boolean and String values are handled; any other type, or null,
 * throws IllegalArgumentException with the key in its message.
 */
package prefs.delegate;

import kotlin.reflect.KProperty;

public final class PrefDelegate<T> {
    public final String key;
    public final T defaultValue;

    public PrefDelegate(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // The type of the default value decides which preference getter is used.
    public T getValue(PrefsHolder thisRef, KProperty<?> property) {
        // A null default matches no branch and ends in the exception below, so every delegate
        // needs a non-null default of one of the five handled types.
        T t = this.defaultValue;
        if (t instanceof Integer) {
            return (T) (Object) thisRef.getPrefs().getInt(this.key, ((Number) t).intValue());
        } else if (t instanceof Long) {
            return (T) (Object) thisRef.getPrefs().getLong(this.key, ((Number) t).longValue());
        } else if (t instanceof Float) {
            return (T) (Object) thisRef.getPrefs().getFloat(this.key, ((Number) t).floatValue());
        } else if (t instanceof Boolean) {
            return (T) (Object) thisRef.getPrefs().getBoolean(this.key, ((Boolean) t).booleanValue());
        } else if (t instanceof String) {
            return (T) thisRef.getPrefs().getString(this.key, (String) t);
        } else {
            throw new IllegalArgumentException(new StringBuilder("getValue failed! key = ").append(this.key).append(", ").append("defaultValue = ").append(this.defaultValue).toString());
        }
    }

    /**
     * The value's own runtime type picks the putter, whatever the default's type is. A null value
     * matches no branch and throws. commit writes synchronously before the call returns.
     */
    public void setValue(PrefsHolder thisRef, KProperty<?> property, T value) {
        if (value instanceof Integer) {
            thisRef.edit().putInt(this.key, ((Number) value).intValue()).commit();
        } else if (value instanceof Long) {
            thisRef.edit().putLong(this.key, ((Number) value).longValue()).commit();
        } else if (value instanceof Float) {
            thisRef.edit().putFloat(this.key, ((Number) value).floatValue()).commit();
        } else if (value instanceof Boolean) {
            thisRef.edit().putBoolean(this.key, ((Boolean) value).booleanValue()).commit();
        } else if (value instanceof String) {
            thisRef.edit().putString(this.key, (String) value).commit();
        } else {
            throw new IllegalArgumentException(new StringBuilder("setValue failed! key = ").append(this.key).append(", ").append("value = ").append(value).toString());
        }
    }
}
