// Stand-in for OkGo (not served).
package com.lzy.okgo;

import okhttp3.*;

public class OkGo {
    private static final OkGo instance = new OkGo();
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static OkGo getInstance() {
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Skips queued calls, which OkGo's cancelTag also cancels.
     */
    public void cancelTag(Object tag) {
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
