/*
 * Key-value storage backed by Hawk, which App must initialise first; the context passed in is not
 * kept.
 */
package com.lcstudio.commonsurport.util;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

import java.io.Serializable;

public class SPDataUtil {
    public SPDataUtil(Context context) {
    }

    public void saveStringValue(String key, String value) {
        Hawk.put(key, value);
    }

    public String getStringValue(String key) {
        return Hawk.get(key);
    }

    public void saveObjectValue(String key, Serializable value) {
        Hawk.put(key, value);
    }

    /**
     * Returns whatever was stored under the key, or null if nothing was, leaving the cast to the
     * caller.
     */
    public Object getObjectValue(String key) {
        return Hawk.get(key);
    }
}
