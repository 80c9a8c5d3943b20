/*
 * Logs the message under the given tag at Android's error level.
 */
package com.umeng.common;

public class Log {
    public static void b(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
