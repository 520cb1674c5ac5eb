package com.vellaza.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class AppUtils {

    private static final String tag = Logger.getTag(AppUtils.class);
    private static Context context;

    /** Set by the Application in onCreate, before any screen exists. */
    public static void setContext(Context context) {
        AppUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Stand-in: the analytics service is not part of this project; the view is only logged. */
    public static void trackScreen(Activity activity, String screenName, String screenClass, String label) {
        Log.d(tag, "Screen view " + screenName + " in " + activity.getClass().getSimpleName());
    }
}
