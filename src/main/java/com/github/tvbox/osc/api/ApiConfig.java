/*
 * Holds one process-wide list of search sites. loadConfig fills it from JSON fetched at the saved
 * config's liveUrl, and the getters look sites up by key.
 */
package com.github.tvbox.osc.api;

import android.content.Context;

import com.github.tvbox.osc.bean.SiteBean;
import com.uisupport.update.HttpUtil;

import java.util.*;

public class ApiConfig {
    private static final ApiConfig instance = new ApiConfig();
    private List<SiteBean> sites = new ArrayList<>();

    public static ApiConfig getInstance() {
        return instance;
    }

    public void loadConfig(Context context) {
        // This is a blocking network call. HttpUtil.get returns null on any failure, so the
        // previous list stays in place.
        ApiConfig config = HttpUtil.get(HttpUtil.getSavedUrlConfig(context).liveUrl, null, ApiConfig.class);
        if (null != config && null != config.sites) {
            sites = config.sites;
        }
    }

    public List<SiteBean> getSiteBeanList() {
        return sites;
    }

    /**
     * Scans the list in order and returns the first site whose key matches, or null when none
     * matches.
     */
    public SiteBean getSiteBean(String key) {
        for (SiteBean bean : sites) {
            if (bean.getKey().equals(key)) {
                return bean;
            }
        }
        return null;
    }
}
