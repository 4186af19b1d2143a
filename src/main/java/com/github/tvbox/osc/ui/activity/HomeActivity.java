/*
 * Home screen: loads the site list in the background and opens either search or the app
 * recommendations.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.da.gong.ji.zb.R;
import com.github.tvbox.osc.api.ApiConfig;
import com.github.tvbox.osc.base.BaseActivity;

public class HomeActivity extends BaseActivity {
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_home;
    }

    @Override
    protected void init() {
        // Runs off the main thread because loadConfig blocks on the network, so the site list
        // stays empty until it finishes.
        new Thread(() -> ApiConfig.getInstance().loadConfig(this)).start();
        EditText searchEt = findViewById(R.id.search_et);
        // The search word is read when the button is clicked, not when init runs.
        findViewById(R.id.search_btn).setOnClickListener(v -> startActivity(new Intent(this, SearchResultActivity.class)
                .putExtra("searchWd", searchEt.getText().toString())));
        findViewById(R.id.recommend_btn).setOnClickListener(v -> startActivity(new Intent(this, AppRecommendActivity.class)));
    }
}
