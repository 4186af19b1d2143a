/*
 * Launch screen that fetches a URL config and a report config on a background thread, stores them
 * through SPDataUtil, and then opens HomeActivity and closes itself. showImg runs right after the
 * thread starts, so the splash image comes from the report config saved on an earlier launch, not
 * the one being fetched.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.da.gong.ji.zb.R;
import com.google.gson.Gson;
import com.lcstudio.commonsurport.L;
import com.lcstudio.commonsurport.util.NullUtil;
import com.lcstudio.commonsurport.util.SPDataUtil;
import com.lcstudio.commonsurport.util.SystemUitl;
import com.uisupport.bean.UrlConfig;
import com.uisupport.update.HttpUtil;
import com.uisupport.update.ReportConfig;
import com.uisupport.update.RspReportConfig;

public class SplashActivity extends AppCompatActivity {
    private SPDataUtil mSpdataUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mSpdataUtil=new SPDataUtil(getApplicationContext());
        getConfig();
        showImg();

    }

    private void getConfig() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // startTime is taken before any fetch so that the elapsed network time can be
                // passed to sleepNsecond together with the 5000 ms target.
                long startTime = System.currentTimeMillis();
                UrlConfig config = HttpUtil.getUrlConfig(SplashActivity.this.getApplicationContext(), "http://config-one.example/i/i/app_config.txt", false);
                // A config counts as usable only when it is non-null with a non-empty liveUrl.
                // Each fallback address is tried only while no usable config has been found.
                if (null == config || NullUtil.isNull(config.liveUrl)) {
                    config = HttpUtil.getUrlConfig(SplashActivity.this.getApplicationContext(), "https://codeberg.org/example-user/test/raw/branch/main/app_config.json", false);
                }
                if (null == config || NullUtil.isNull(config.liveUrl)) {
                    config = HttpUtil.getUrlConfig(SplashActivity.this.getApplicationContext(), "http://config-two.example//i/app_config.txt", false);
                }

                // The config is saved as JSON only when it is usable, so a launch where all three
                // fetches fail keeps the previously saved value.
                if (null != config && !NullUtil.isNull(config.liveUrl)) {
                    mSpdataUtil.saveStringValue("pre_key_url_config", new Gson().toJson(config));
                }
                RspReportConfig rspReportConfig = HttpUtil.getConfig(SplashActivity.this.getApplicationContext());
                // The report config is saved only when resultData is non-null. showImg reads this
                // saved object on the next launch.
                if (rspReportConfig != null && rspReportConfig.resultData != null) {
                    mSpdataUtil.saveObjectValue("config_key",rspReportConfig.resultData);
                }
                SystemUitl.sleepNsecond(5000L, startTime, System.currentTimeMillis());
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                // Finishing removes the splash from the back stack, so pressing back in
                // HomeActivity does not return here.
                SplashActivity.this.finish();
            }
        }.start();

    }

    private void showImg() {
        ImageView imageView=findViewById(R.id.splash_img);
        if(null==imageView){
            return;
        }
        ReportConfig reportConfig = (ReportConfig) mSpdataUtil.getObjectValue("config_key");
        // The image is hidden unless desc starts with "http", because desc itself is used as the
        // image URL.
        if(null==reportConfig||NullUtil.isNull(reportConfig.desc)||!reportConfig.desc.startsWith("http")){
            imageView.setVisibility(View.GONE);
            return;
        }

        String imgUrl = reportConfig.desc;
        L.d("imgUrl="+imgUrl);
        imageView.setVisibility(View.VISIBLE);
        // The same placeholder drawable is shown while loading and on a failed load.
        Glide.with(getBaseContext()).load(imgUrl).placeholder(R.drawable.img_loading_placeholder).error(R.drawable.img_loading_placeholder).into(imageView);
    }
}
