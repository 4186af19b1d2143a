/*
 * Search result list. Each Video displays its name through toString, which BaseQuickAdapter's
 * default convert uses as item text.
 */
package com.github.tvbox.osc.bean;

import java.util.List;

public class Movie {
    public List<Video> videoList;

    public static class Video {
        public String name;
        public String note;
        public String sourceKey;

        @Override
        public String toString() {
            return name;
        }
    }
}
