/*
 * Robolectric checks of the splash, home, search and recommend screens. Each test waits a fixed
 * time for background threads, then runs the queued UI tasks before asserting on views, toasts,
 * dialogs and started activities.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.da.gong.ji.zb.R;
import com.github.tvbox.osc.viewmodel.*;
import com.lcstudio.commonsurport.util.SPDataUtil;
import com.uisupport.update.ReportConfig;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private SplashActivity splash;

    /**
     * Two seconds lets network threads post their work; the looper then runs those UI tasks,
     * delayed ones included.
     */
    private static void settle() throws Exception {
        Thread.sleep(2000);
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }

    @Before
    public void launch() throws Exception {
        // Every test starts from splash so that the configs it saves already exist.
        splash = setupActivity(SplashActivity.class);
        settle();
    }

    @Test
    public void splashSavesConfigsAndOpensHome() {
        // Splash must have stored the report config that the server returned.
        assertEquals("Welcome", ((ReportConfig) new SPDataUtil(splash).getObjectValue("config_key")).desc);
        // filterEquals compares action, data, type, component and categories, but not extras.
        assertTrue(shadowOf(splash).getNextStartedActivity().filterEquals(new Intent(splash, HomeActivity.class)));
    }

    @Test
    public void searchFromHomeShowsMatchesBySourceAndOpensOneButNotForAnEmptyWord() throws Exception {
        // A fresh home screen loads the site list before the search.
        HomeActivity home = setupActivity(HomeActivity.class);
        settle();
        ((TextView) home.findViewById(R.id.search_et)).setText("Star");
        home.findViewById(R.id.search_btn).performClick();
        // Builds the search screen from the intent home started, which carries searchWd.
        SearchResultActivity search = buildActivity(SearchResultActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
        ViewGroup results = search.findViewById(R.id.searchResultRV);
        assertEquals(4, results.getChildCount());
        ((ViewGroup) search.findViewById(R.id.search_sortRV)).getChildAt(2).performClick();
        settle();
        assertEquals(2, results.getChildCount());
        // Searches posted directly still reach the open screen through EventBus.
        new SourceViewModel().getSearch("one", "Star");
        new SourceViewModel().getSearch("two", "Star");
        settle();
        assertEquals(4, results.getChildCount());
        results.getChildAt(1).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // With an empty searchWd, the screen leaves mExecutorService null.
        assertNull(buildActivity(SearchResultActivity.class, new Intent().putExtra("searchWd", "")).setup().get().mExecutorService);
    }

    @Test
    public void recommendHandsAppUrlOnAndShowsATextNoticeOnly() throws Exception {
        AppRecommendActivity recommend = setupActivity(AppRecommendActivity.class);
        settle();
        TextView app = (TextView) ((ViewGroup) recommend.findViewById(R.id.app_recommend_RV)).getChildAt(1);
        app.performClick();
        // Expects the plain app URL to be sent out, with no other intent fields.
        assertEquals("http://127.0.0.1/b.apk", shadowOf(recommend).getNextStartedActivity().toUri(0));
        // The button label must have changed when the download link opened.
        assertEquals("下载中", app.getText());
        // VipService reports no VIP, so the login notice shows.
        assertTrue(ShadowToast.showedToast("请登录并购买VIP"));
        // The description that splash saved also shows as a toast on this screen.
        assertTrue(ShadowToast.showedToast("Welcome"));
        ReportConfig config = new ReportConfig();
        config.desc = "http://127.0.0.1/a.png";
        // A description starting with "http" must be skipped by Initer's toast.
        new SPDataUtil(splash).saveObjectValue("config_key", config);
        setupActivity(AppRecommendActivity.class);
        assertFalse(ShadowToast.showedToast(config.desc));
    }
}
