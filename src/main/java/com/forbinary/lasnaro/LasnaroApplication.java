/*
 * Stores the application context in AppUtils as soon as the process starts.
 */
package com.forbinary.lasnaro;

import android.app.Application;

import com.vellaza.baselib.utils.AppUtils;

public class LasnaroApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.setContext(this);
    }
}
