/*
 * Lists the search sources by name and marks the chosen one as selected.
 */
package com.github.tvbox.osc.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.da.gong.ji.zb.R;
import com.github.tvbox.osc.bean.SiteBean;

public class SearchSortAdapter extends BaseQuickAdapter<SiteBean> {
    /**
     * Key of the chosen source; null selects none.
     */
    private String clickKey;

    public SearchSortAdapter() {
        super(R.layout.item_text);
    }

    public void setClickKey(String clickKey) {
        this.clickKey = clickKey;
    }

    @Override
    protected void convert(View itemView, SiteBean item) {
        super.convert(itemView, item);
        // Set on every bind, so recycled views drop an old selection; a new setClickKey only shows
        // after the items are bound again.
        itemView.setSelected(item.getKey().equals(clickKey));
    }
}
