/*
 * Lazily reads one Intent extra for an Activity and keeps it, falling back to a default. getValue
 * gets the Intent's extras Bundle through reflected members held by IntentFieldMethod. It makes
 * the Bundle unpack, then looks the key up in the Bundle's internal Map. Any reflection failure is
 * printed and treated as a missing extra. The first non-null result, whether the found value or
 * the default, is stored in cachedValue and returned on later calls without reading the Intent
 * again.
 */
package com.bellatix.activitymessenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import kotlin.reflect.KProperty;

/**
 * 通过反射读取 Intent 中 extras 的 Map，按 key 取值；取不到时使用默认值，结果会被缓存.
 */
@SuppressWarnings("unchecked")
public final class IntentExtraProperty<T> {
    /**
     * Null means nothing is cached yet; with a null default nothing is ever stored, so every call
     * repeats the reflective lookup.
     */
    public T cachedValue;
    public final String extraKey;
    public final T defaultValue;

    public IntentExtraProperty(String key, T defaultValue) {
        extraKey = key;
        this.defaultValue = defaultValue;
    }

    public T getValue(Activity activity, KProperty<?> property) {
        T value = cachedValue;
        if (value == null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Map<?, ?> extrasMap;
                try {
                    Field mapField = (Field) IntentFieldMethod.bundleMapField.getValue();
                    Object mapObject;
                    if (mapField == null) {
                        mapObject = null;
                    } else {
                        Field extrasField = (Field) IntentFieldMethod.intentExtrasField.getValue();
                        Object extras = extrasField == null ? null : extrasField.get(intent);
                        Bundle bundle = extras instanceof Bundle ? (Bundle) extras : null;
                        if (bundle != null) {
                            // 读取内部 Map 前先让 Bundle 完成解包
                            Method unparcel = (Method) IntentFieldMethod.unparcelMethod.getValue();
                            if (unparcel != null) {
                                unparcel.invoke(bundle);
                            }
                        }
                        mapObject = mapField.get(bundle);
                    }
                    extrasMap = mapObject instanceof Map ? (Map<?, ?>) mapObject : null;
                } catch (Exception e) {
                    e.printStackTrace();
                    extrasMap = null;
                }
                // The cast is unchecked, so an extra of the wrong type is not caught here but
                // fails where the caller uses it as T.
                value = extrasMap == null ? null : (T) extrasMap.get(extraKey);
                if (value != null) {
                    cachedValue = value;
                }
            }
            // Reached when the key is missing and also when the Activity has no Intent; e.g. with
            // the key absent and a default of 0, 0 is cached and later calls return 0 even if the
            // Intent changes.
            if (value == null) {
                cachedValue = value = defaultValue;
            }
        }
        return value;
    }
}
