/*
 * Derives a log tag from a class's simple name, for example "AppUtils".
 */
package com.vellaza.baselib.utils;

public class Logger {

    public static String getTag(Class<?> cls) {
        return cls.getSimpleName();
    }
}
