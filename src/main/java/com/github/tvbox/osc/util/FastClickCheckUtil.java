/*
 * Disables a view's clicks for 500 ms so that repeated taps are dropped.
 */
package com.github.tvbox.osc.util;

import android.view.View;

public class FastClickCheckUtil {
    public static void check(View view) {
        view.setClickable(false);
        view.postDelayed(() -> view.setClickable(true), 500);
    }
}
