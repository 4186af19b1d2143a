/*
 * Shows search result videos in item_text views, each labelled with the video name through
 * toString.
 */
package com.github.tvbox.osc.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.da.gong.ji.zb.R;
import com.github.tvbox.osc.bean.Movie;

public class SearchResultAdapter extends BaseQuickAdapter<Movie.Video> {
    public SearchResultAdapter() {
        super(R.layout.item_text);
    }
}
