/*
 * Base for the screens: onCreate sets the subclass layout, then calls init. setLoadSir pairs a
 * content view with a progress spinner, which showLoading and showSuccess toggle between.
 */
package com.github.tvbox.osc.base;

import android.content.Context;
import android.os.Bundle;
import android.view.*;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext = this;
    private View mLoadSirView;
    private View mLoadingView;

    protected abstract int getLayoutResID();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        init();
    }

    /**
     * Must run before showLoading or showSuccess, since both use these views. The view needs a
     * ViewGroup parent, and the spinner is appended after that parent's existing children.
     */
    protected void setLoadSir(View view) {
        mLoadSirView = view;
        mLoadingView = new ProgressBar(this);
        ((ViewGroup) view.getParent()).addView(mLoadingView);
        showSuccess();
    }

    protected void showLoading() {
        mLoadSirView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
    }

    protected void showSuccess() {
        mLoadingView.setVisibility(View.GONE);
        mLoadSirView.setVisibility(View.VISIBLE);
    }
}
