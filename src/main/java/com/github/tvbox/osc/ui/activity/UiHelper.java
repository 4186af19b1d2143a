/*
 * Static helpers shared by the screens: a VIP notice, opening download links, a detail dialog and
 * filtering results by name.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.widget.*;

import com.github.tvbox.osc.bean.*;
import com.pay.VipService;

import java.util.*;

public class UiHelper {
    public static void loginCheckBuyVip(Activity activity) {
        // Only shows a toast; it returns nothing, so it does not stop the caller from going on.
        if (!VipService.isVip()) {
            Toast.makeText(activity, "请登录并购买VIP", Toast.LENGTH_LONG).show();
        }
    }

    public static void viewClick(Activity activity, String url, Button button) {
        // The label changes before the URL goes to whatever activity handles ACTION_VIEW.
        button.setText("下载中");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void jumpDetailAct(Activity activity, Movie.Video video) {
        new AlertDialog.Builder(activity).setTitle(video.name).setMessage(video.note).show();
    }

    public static List<Movie.Video> filterVideoList(AbsXml absXml, String word) {
        List<Movie.Video> videos = new ArrayList<>();
        // Case-sensitive substring match: "Star" keeps "Star Wars" but not "star". An empty word
        // keeps every video, and absXml, its movie and its videoList must all be non-null.
        for (Movie.Video video : absXml.movie.videoList) {
            if (video.name.contains(word)) {
                videos.add(video);
            }
        }
        return videos;
    }
}
