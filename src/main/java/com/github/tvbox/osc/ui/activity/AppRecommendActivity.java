/*
 * Shows a vertical list of recommended apps that is fetched over the network on a background
 * thread and handed to the adapter on the UI thread. Tapping an item passes that item's url and
 * its install button to UiHelper.viewClick, and tapping the title view closes the screen.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;

import com.da.gong.ji.zb.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.adapter.AppRecAdapter;
import com.github.tvbox.osc.util.FastClickCheckUtil;
import com.lcstudio.commonsurport.util.NullUtil;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;
import com.uisupport.bean.RspAppList;
import com.uisupport.update.HttpUtil;
import com.uisupport.update.Initer;

public class AppRecommendActivity extends BaseActivity implements View.OnClickListener {
    private TvRecyclerView mRv;
    private AppRecAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_app_recommend;
    }

    @Override
    protected void init() {
        // initView must run before initData, because the fetch result is applied to mAdapter,
        // which initView creates.
        initView();
        initData();
        UiHelper.loginCheckBuyVip(this);
        Initer.init(this);
    }

    private void initView() {
        findViewById(R.id.title_recommend_tv).setOnClickListener(this);
        mRv = findViewById(R.id.app_recommend_RV);
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new V7LinearLayoutManager(mContext, V7LinearLayoutManager.VERTICAL, false));
        mAdapter = new AppRecAdapter(this);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FastClickCheckUtil.check(view);
            // The install button is looked up inside the tapped row, so the helper receives that
            // row's own button rather than one from another row.
            UiHelper.viewClick(this, mAdapter.getData().get(position).url,
                    view.findViewById(R.id.install_btn));
        });
    }

    private void initData() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                RspAppList rsp = HttpUtil.getRecAppList(getBaseContext());
                // The adapter is updated through runOnUiThread because the fetch runs on a plain
                // thread. A null or empty response leaves the list as it was.
                runOnUiThread(() -> {
                    if (null == rsp || NullUtil.isNull(rsp.resultData)) {
                        return;
                    }
                    mAdapter.setNewData(rsp.resultData);
                });
            }

        }.start();
    }

    @Override
    public void onClick(View view) {
        if (R.id.title_recommend_tv == view.getId()) {
            finish();
        }
    }
}
