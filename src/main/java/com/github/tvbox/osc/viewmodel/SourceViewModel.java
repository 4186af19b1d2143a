/*
 * Runs one search against one source and posts the result, or null, on EventBus.
 */
package com.github.tvbox.osc.viewmodel;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.github.tvbox.osc.api.ApiConfig;
import com.github.tvbox.osc.bean.*;
import com.github.tvbox.osc.event.SearchResultEvent;
import com.uisupport.update.HttpUtil;

import org.greenrobot.eventbus.EventBus;

public class SourceViewModel extends ViewModel {
    public void getSearch(String sourceKey, String wd) {
        // Blocks on the network, so call it off the main thread. sourceKey must match a site
        // already loaded into ApiConfig.
        String url = ApiConfig.getInstance().getSiteBean(sourceKey).getApi() + "?wd=" + Uri.encode(wd);
        AbsXml absXml = HttpUtil.get(url, "search", AbsXml.class);
        if (null != absXml && null != absXml.movie && null != absXml.movie.videoList) {
            for (Movie.Video video : absXml.movie.videoList) {
                // Tags each video so that listeners know which source it came from.
                video.sourceKey = sourceKey;
            }
        }
        // Posted even when absXml is null, so listeners also learn of failed searches.
        EventBus.getDefault().post(new SearchResultEvent(absXml));
    }
}
