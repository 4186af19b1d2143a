/*
 * Runs one search word against every searchable site at once and merges the results as they
 * arrive. doSearch submits one getSearch task per searchable site to a pool of five threads.
 * Result batches arrive as SearchResultEvent on the main thread. Each batch is filtered against
 * the word, added to allVideos and the shown list, and its site is appended to the sort list.
 * Choosing a sort entry rebuilds the shown list from allVideos for that site's key, and position 0
 * means all sites. endSearch cancels the "search"-tagged OkGo requests and shuts the pool down,
 * both before each new search and on destroy.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.da.gong.ji.zb.R;
import com.github.tvbox.osc.api.ApiConfig;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.bean.AbsXml;
import com.github.tvbox.osc.bean.Movie;
import com.github.tvbox.osc.bean.SiteBean;
import com.github.tvbox.osc.event.SearchResultEvent;
import com.github.tvbox.osc.ui.adapter.SearchResultAdapter;
import com.github.tvbox.osc.ui.adapter.SearchSortAdapter;
import com.github.tvbox.osc.util.FastClickCheckUtil;
import com.github.tvbox.osc.viewmodel.SourceViewModel;
import com.lcstudio.commonsurport.util.NullUtil;
import com.lcstudio.commonsurport.util.SPDataUtil;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;
import com.uisupport.update.Initer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends BaseActivity {
    private LinearLayout llLayout;
    private TvRecyclerView mSearchResultRV;
    private TvRecyclerView mSearchSortRv;

    private SPDataUtil spDataUtil = null;
    /**
     * Created lazily in doSearch and set back to null by endSearch, so a fresh pool exists for
     * each search.
     */
    public ExecutorService mExecutorService = null;
    private String searchWord = "";
    private SearchSortAdapter searchSortAdapter;
    private SearchResultAdapter searchResultAdapter;
    private SourceViewModel sourceViewModel;
    private List<Movie.Video> allVideos = new ArrayList<>();//搜索的全部视频
    /**
     * A null value means no filter. Otherwise only videos whose sourceKey matches this site's key
     * are shown.
     */
    private SiteBean filterSiteBean;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search_result;
    }


    @Override
    protected void init() {
        spDataUtil = new SPDataUtil(this);
        sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        initView();
        initData();
        Initer.init(this);
    }

    private void initView() {
        // The registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        llLayout = findViewById(R.id.llLayout);
        mSearchResultRV = findViewById(R.id.searchResultRV);
        mSearchSortRv = findViewById(R.id.search_sortRV);

        initSearchSortRV();
        initSearchResultRecycleView();

        setLoadSir(llLayout);
    }

    private void initSearchResultRecycleView() {
        mSearchResultRV.setHasFixedSize(true);
        // The "search_view" setting defaults to 1, which gives a 4-column grid. A value of 0 gives
        // a single-column list.
        if (Hawk.get("search_view", 1) == 0) {
            mSearchResultRV.setLayoutManager(new V7LinearLayoutManager(this.mContext, V7LinearLayoutManager.VERTICAL, false));
        } else {
            mSearchResultRV.setLayoutManager(new V7GridLayoutManager(this.mContext, 4));
        }
        searchResultAdapter = new SearchResultAdapter();
        mSearchResultRV.setAdapter(searchResultAdapter);
        searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FastClickCheckUtil.check(view);
                Movie.Video video = searchResultAdapter.getData().get(position);
                if (video != null) {
                    UiHelper.jumpDetailAct(SearchResultActivity.this, video);
                }
            }
        });
    }

    private void initSearchSortRV() {
        mSearchSortRv.setHasFixedSize(true);
        mSearchSortRv.setLayoutManager(new V7LinearLayoutManager(this.mContext, V7LinearLayoutManager.VERTICAL, false));
        searchSortAdapter = new SearchSortAdapter();
        mSearchSortRv.setAdapter(searchSortAdapter);

        mSearchSortRv.setOnItemListener(new TvRecyclerView.OnItemListener() {
            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {
            }

            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                // Focus alone applies the filter, so moving the selection across sort entries
                // changes the results without a click.
                showFilterVideos(position);
            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                // A click also stores the clicked entry's key on the adapter, then redraws every
                // row.
                searchSortAdapter.setClickKey(searchSortAdapter.getData().get(position).getKey());
                searchSortAdapter.notifyDataSetChanged();
                showFilterVideos(position);
            }

            private void showFilterVideos(int position) {
                // Position 0 is the "all" entry. For example, position 2 filters by the second
                // site appended to the sort list.
                if (position == 0) {
                    filterSiteBean = null;
                } else {
                    filterSiteBean = searchSortAdapter.getData().get(position);
                }
                searchResultAdapter.setNewData(filterResult(filterSiteBean));
            }
        });
        // This entry is added before any results can arrive, so it always sits at position 0,
        // which showFilterVideos treats as no filter.
        SiteBean allSiteBean = new SiteBean();
        allSiteBean.setName("全部搜索结果");
        allSiteBean.setKey("all");
        searchSortAdapter.addData(allSiteBean);

    }

    private void initData() {
        Intent intent = getIntent();
        // A search starts only when the intent carries a non-empty "searchWd". Otherwise the
        // screen stays empty.
        if (null != intent && intent.hasExtra("searchWd")) {
            searchWord = intent.getStringExtra("searchWd");
            if (!NullUtil.isNull(searchWord)) {
                showLoading();
                search(searchWord);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchResultNotify(SearchResultEvent event) {
        // Events with a null obj are ignored.
        if (event.obj != null) {
            showSearchData((AbsXml) event.obj);
        }
    }

    private void search(String wd) {
        OkGo.getInstance().cancelTag("search");
        showLoading();
        searchWord = wd;
        // The list stays hidden until showSearchData has at least one result to show.
        mSearchResultRV.setVisibility(View.INVISIBLE);
        searchResultAdapter.setNewData(new ArrayList<>());
        doSearch();
    }

    private void doSearch() {
        // Calling endSearch first stops the previous search's pool and requests, so its tasks
        // cannot keep running beside the new ones.
        endSearch();
        if (mExecutorService == null) {
            mExecutorService = Executors.newFixedThreadPool(5);
        }
        searchResultAdapter.setNewData(new ArrayList<>());
        List<SiteBean> searchRequestList = new ArrayList<>();
        searchRequestList.addAll(ApiConfig.getInstance().getSiteBeanList());
        // Non-searchable sites are skipped. Each searchable site becomes one task, and at most
        // five run at a time while the rest wait in the queue.
        for (SiteBean bean : searchRequestList) {
            if (!bean.isSearchable()) {
                continue;
            }
            mExecutorService.submit(new Runnable() {
                @Override
                public void run() {
                    // searchWord is read when the task runs, not when it is submitted.
                    sourceViewModel.getSearch(bean.getKey(), searchWord);
                }
            });
        }
    }

    private void showSearchData(AbsXml absXml) {
        // Empty batches are dropped before any list is touched, so they add no sort entry.
        if (null == absXml || null == absXml.movie || NullUtil.isNull(absXml.movie.videoList)) {
            return;
        } else {
            // If nothing in the batch survives filtering against the search word, the batch is
            // ignored.
            List<Movie.Video> videos = UiHelper.filterVideoList(absXml, searchWord);
            if (NullUtil.isNull(videos)) {
                return;
            }
            allVideos.addAll(videos);
            // With a site filter active, the list is rebuilt from allVideos, so a batch from
            // another site changes nothing on screen. Otherwise the batch is appended, or set when
            // the list is empty.
            if (filterSiteBean != null) {
                searchResultAdapter.setNewData(filterResult(filterSiteBean));
            } else if (searchResultAdapter.getData().size() > 0) {
                searchResultAdapter.addData(videos);
            } else {
                searchResultAdapter.setNewData(videos);
            }
            if (searchResultAdapter.getData().size() >= 1) {
                showSuccess();
                mSearchResultRV.setVisibility(View.VISIBLE);
            }
            // The sort entry comes from the first video's sourceKey, and one entry is added per
            // accepted batch.
            SiteBean siteBean = ApiConfig.getInstance().getSiteBean(videos.get(0).sourceKey);
            searchSortAdapter.addData(siteBean);
        }
    }


    /**
     * Returns a copy of allVideos when siteBean is null. Otherwise it keeps videos whose sourceKey
     * matches the site key ignoring case, so a key of "abc" matches a sourceKey of "ABC".
     */
    private List<Movie.Video> filterResult(SiteBean siteBean) {
        if (siteBean == null) {
            // a copy, so the adapter never shares its list with allVideos
            return new ArrayList<>(allVideos);
        }
        List<Movie.Video> list = new ArrayList<>();
        for (Movie.Video video : allVideos) {
            if (video.sourceKey.equalsIgnoreCase(siteBean.getKey())) {
                list.add(video);
            }
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity, and endSearch stops the
        // pool and cancels pending requests.
        EventBus.getDefault().unregister(this);
        endSearch();
    }

    private void endSearch() {
        OkGo.getInstance().cancelTag("search");
        if (this.mExecutorService != null) {
            // shutdownNow interrupts running tasks and drops queued ones. Nulling the field makes
            // the next doSearch build a new pool.
            this.mExecutorService.shutdownNow();
            this.mExecutorService = null;
        }
    }
}
