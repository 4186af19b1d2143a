/*
 * Gson target for the recommended app list; each app has a display name and a URL to open.
 */
package com.uisupport.bean;

import java.util.List;

public class RspAppList {
    public List<RecApp> resultData;

    public static class RecApp {
        public String name;
        public String url;

        @Override
        public String toString() {
            return name;
        }
    }
}
