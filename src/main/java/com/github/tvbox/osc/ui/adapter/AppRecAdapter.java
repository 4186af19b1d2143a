/*
 * Lists recommended apps in item_app views, each labelled with the app name through
 * RecApp.toString.
 */
package com.github.tvbox.osc.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.da.gong.ji.zb.R;
import com.uisupport.bean.RspAppList;

public class AppRecAdapter extends BaseQuickAdapter<RspAppList.RecApp> {
    public AppRecAdapter(Activity activity) {
        super(R.layout.item_app);
    }
}
