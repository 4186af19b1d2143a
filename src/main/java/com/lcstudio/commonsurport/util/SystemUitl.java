/*
 * Sleeps for whatever remains of totalTime since startTime. For example, a total of 3000 with 1200
 * elapsed sleeps 1800, and the sleep never goes below zero.
 */
package com.lcstudio.commonsurport.util;

import android.os.SystemClock;

public class SystemUitl {
    public static void sleepNsecond(long totalTime, long startTime, long nowTime) {
        SystemClock.sleep(Math.max(0, totalTime - (nowTime - startTime)));
    }
}
