/*
 * Fetches JSON with the shared OkGo client and parses it with Gson into the requested class.
 * Request URLs are built from the UrlConfig saved as JSON under pre_key_url_config.
 */
package com.uisupport.update;

import android.content.Context;

import com.google.gson.Gson;
import com.lcstudio.commonsurport.util.SPDataUtil;
import com.lzy.okgo.OkGo;
import com.uisupport.bean.*;

import okhttp3.*;

public class HttpUtil {
    public static UrlConfig getUrlConfig(Context context, String url, boolean flag) {
        return get(url, null, UrlConfig.class);
    }

    public static RspReportConfig getConfig(Context context) {
        return get(getSavedUrlConfig(context).serverUrl + "config", null, RspReportConfig.class);
    }

    public static RspAppList getRecAppList(Context context) {
        return get(getSavedUrlConfig(context).serverUrl + "apps", null, RspAppList.class);
    }

    public static UrlConfig getSavedUrlConfig(Context context) {
        // When nothing is saved, Gson returns null, which is replaced by an empty UrlConfig whose
        // URLs are null.
        UrlConfig config = new Gson().fromJson(new SPDataUtil(context).getStringValue("pre_key_url_config"), UrlConfig.class);
        return null == config ? new UrlConfig() : config;
    }

    public static <T> T get(String url, Object tag, Class<T> cls) {
        try (Response response = OkGo.getInstance().getOkHttpClient()
                .newCall(new Request.Builder().url(url).tag(tag).build()).execute()) {
            // A non-2xx status or any exception, including a null or malformed URL, yields null
            // instead of throwing, and the response is closed either way.
            return response.isSuccessful() ? new Gson().fromJson(response.body().string(), cls) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
