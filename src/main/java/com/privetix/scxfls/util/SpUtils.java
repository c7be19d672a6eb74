/*
 * Type-dispatching key-value store over the "share_data" preferences file. init must run before
 * put or get, since both use the static prefs it sets. put chooses the editor method from the
 * value's runtime type, and get chooses from the default's type. Writes go through EditorCompat,
 * which calls apply() by reflection when it is available and otherwise falls back to commit().
 */
package com.privetix.scxfls.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpUtils {
    private static SharedPreferences prefs;
    public static void init(Context context) {
        prefs = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    // 按值的类型存取数据
    public static void put(String key, Object value) {
        SharedPreferences.Editor edit = prefs.edit();
        if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString() text and can only be read back with a
            // String default. The value must not be null, since toString() is called on it.
            edit.putString(key, value.toString());
        }
        EditorCompat.apply(edit);
    }

    public static Object get(String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return prefs.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return prefs.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return prefs.getLong(key, (Long) defaultObject);
        } else {
            // A null default, or a default of any other type, returns null without reading prefs.
            return null;
        }
    }

    private static class EditorCompat {

        /**
         * Resolved once, when EditorCompat is first used. It is null if the Editor interface has
         * no apply method, in which case every write goes to commit().
         */
        private static final Method APPLY_METHOD = getApplyMethod();

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
                // fall through to commit()
            } catch (IllegalAccessException ignored) {
                // fall through to commit()
            } catch (InvocationTargetException ignored) {
                // fall through to commit()
            }
            // Reached when apply is unavailable or the reflective call fails; commit writes
            // synchronously.
            editor.commit();
        }

        private static Method getApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }
    }
}
