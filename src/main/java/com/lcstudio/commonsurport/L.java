/*
 * Writes debug logs under the fixed tag "L".
 */
package com.lcstudio.commonsurport;

import android.util.Log;

public class L {
    public static void d(String msg) {
        Log.d("L", msg);
    }
}
