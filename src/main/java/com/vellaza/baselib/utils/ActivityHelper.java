/*
 * Stores the activity passed to its constructor in a final field.
 */
package com.vellaza.baselib.utils;

import android.app.Activity;

public class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
