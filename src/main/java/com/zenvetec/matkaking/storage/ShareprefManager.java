/*
 * Reads string values from the private "userdata" preferences file and returns an empty string
 * when a key was never stored.
 */
package com.zenvetec.matkaking.storage;

import android.content.Context;

public class ShareprefManager {

    private static final String SHARED_PREF_NAME = "userdata";

    public static String getUserData(String key, Context context) {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
