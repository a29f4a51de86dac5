/*
 * Shows the videos for one category, passed in as the "param" argument, in a two-column grid with
 * a hot tab and a latest tab that page independently through one presenter. initData starts the
 * hot tab on page 1, and the latest tab is fetched only the first time it is selected.
 * Pull-to-refresh and load-more both use currentTab to pick which counter, flag and order to use.
 * Each response comes back through showSquareList and is routed by its order string. The tab's
 * refresh flag, set before the request, decides whether the matching render method replaces the
 * adapter's items or appends to them.
 */
package com.zaldavan.video.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.CommonVideoListBean;
import com.zaldavan.video.model.entity.SquareListEntity;
import com.zaldavan.video.ui.adapter.SquareHotAdapter;
import com.zaldavan.video.ui.adapter.SquareLatestAdapter;
import com.zaldavan.video.widgets.decoration.VideoDecoration;

import app.helper.ColorUtil;
import app.helper.Preconditions;
import app.video.mvp.PresenterBinding;
import app.presenter.SquareListPresenter;
import base.BaseMvpFragment;
import app.ui.listener2.VideoClassifyHotItemClickListener;
import app.ui.listener2.VideoClassifyLatestItemClickListener;
import app.video.core.view.SquareListView;

import java.util.ArrayList;
import java.util.List;

import ys.lkvideo.lkxd.R;

/**
 * Two-tab grid screen. Tab 0 pages the hot order and tab 1 the latest order. Each tab has its own
 * swipe layout, list, adapter, page counter and refresh flag, but both share one presenter and one
 * showSquareList callback, which tells them apart by order.
 */
@PresenterBinding(SquareListPresenter.class)
public class FragmentVideoClassify extends BaseMvpFragment<SquareListPresenter> implements SquareListView,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_hot)
    public TextView tvHot;
    @BindView(R.id.v_hot)
    public View vHot;
    @BindView(R.id.tv_latest)
    public TextView tvLatest;
    @BindView(R.id.v_latest)
    public View vLatest;
    @BindView(R.id.rl_hot)
    public RelativeLayout rlHot;
    @BindView(R.id.rl_latest)
    public RelativeLayout rlLatest;
    @BindView(R.id.refresh_layout_hot)
    public SwipeRefreshLayout refreshHot;
    @BindView(R.id.refresh_layout_latest)
    public SwipeRefreshLayout refreshLatest;
    @BindView(R.id.rv_list_hot)
    public RecyclerView rvHot;
    @BindView(R.id.rv_list_latest)
    public RecyclerView rvLatest;

    /**
     * Category value read from the arguments in initData and sent with every page request; it
     * stays null if the fragment has no arguments.
     */
    public String param;
    /**
     * Handed to the hot adapter in setupHotList as its item list; the static getHotList returns
     * this same list.
     */
    public List<CommonVideoListBean> hotList = new ArrayList<>();
    public List<CommonVideoListBean> latestList = new ArrayList<>();

    /**
     * Selected tab, 0 for hot and 1 for latest.
     */
    public int currentTab = 0;
    /**
     * Next page to request on load-more. A refresh that returns items resets it to 2, because the
     * refresh itself fetched page 1; each appended page adds one, so after a refresh and two
     * load-mores it is 4.
     */
    public int hotPage = 1;
    public int latestPage = 1;
    public int pageSize = 10;
    /**
     * True when the next hot response should replace the list rather than append to it. It starts
     * true so the first response from initData counts as a refresh; onRefresh sets it and
     * onLoadMoreRequested clears it.
     */
    public boolean hotRefresh = true;
    public boolean latestRefresh = true;
    /**
     * Sent as the sort order and also used as the response key in showSquareList, so the two order
     * strings must differ or every latest page would land in the hot tab.
     */
    public String hotOrder = "is_top desc,count desc";
    public String latestOrder = "is_top desc,id desc";
    /**
     * Cleared on the first switch to the latest tab, so that tab's first page is requested once;
     * after that its data comes only from refresh or load-more.
     */
    public boolean needLatestLoad = true;

    public VideoDecoration decoration;
    public TextPaint hotPaint;
    public TextPaint latestPaint;

    public GridLayoutManager hotLayoutManager;
    public GridLayoutManager latestLayoutManager;

    public SquareHotAdapter hotAdapter;
    public SquareLatestAdapter latestAdapter;

    public static List getHotList(FragmentVideoClassify fragment) {
        return fragment.hotList;
    }

    public static List getLatestList(FragmentVideoClassify fragment) {
        return fragment.latestList;
    }

    /**
     * Stores param under the "param" key that initData reads back; without arguments initData
     * loads nothing.
     */
    public static FragmentVideoClassify newInstance(String param) {
        FragmentVideoClassify fragment = new FragmentVideoClassify();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_video_classify, container, false);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            param = getArguments().getString("param");
            // Shows the spinner for the first load; renderHotList turns it off when the response
            // arrives.
            refreshHot.setRefreshing(true);
            loadHotPage(1);
        }
    }

    public final void loadHotPage(int page) {
        presenter.loadSquareList("", param, page, pageSize, hotOrder);
    }

    @Override
    public void initView() {
        // A bold text paint marks the selected tab; hot starts bold to match currentTab 0, and
        // onClick swaps the two flags on each tab change.
        hotPaint = tvHot.getPaint();
        hotPaint.setFakeBoldText(true);
        latestPaint = tvLatest.getPaint();

        rlHot.setOnClickListener(this);
        rlLatest.setOnClickListener(this);
        refreshHot.setOnRefreshListener(this);
        refreshLatest.setOnRefreshListener(this);

        // Shared by both grids, so it must exist before setupHotList and setupLatestList add it.
        decoration = new VideoDecoration(getContext());

        setupHotList();
        setupLatestList();

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * Routed by the order its request was sent with, so a page reaches the tab that asked for it
     * whichever tab is selected when it arrives.
     */
    @Override
    public void showSquareList(SquareListEntity entity, String order) {
        if (hotOrder.equals(order)) {
            renderHotList(entity);
        } else {
            renderLatestList(entity);
        }
    }

    public final void renderHotList(SquareListEntity entity) {
        // The spinner is stopped for both refresh and load-more responses, whether or not the page
        // has items.
        this.refreshHot.setRefreshing(false);
        List<CommonVideoListBean> list = entity.getList();
        // An empty page is handled by mode: after a refresh the items are cleared so the adapter's
        // empty view shows, and after a load-more the footer is marked ended so no further pages
        // are asked for.
        if (Preconditions.isEmpty(list)) {
            if (hotRefresh) {
                hotAdapter.getData().clear();
                hotAdapter.notifyDataSetChanged();
            } else {
                hotAdapter.loadMoreEnd();
            }
        } else {
            if (hotRefresh) {
                // The refresh fetched page 1, so the next load-more must ask for page 2.
                hotPage = 1;
                hotPage += 1;
                hotAdapter.getData().clear();
                hotAdapter.notifyDataSetChanged();
                hotAdapter.addData(list);
                // Adapter-library call that switches load-more off when the first page does not
                // fill the screen, so a short list does not at once request page 2.
                hotAdapter.disableLoadMoreIfNotFullPage();
            } else {
                // Appends and advances; for example, a load-more for page 2 leaves hotPage at 3.
                hotPage += 1;
                hotAdapter.addData(list);
                hotAdapter.loadMoreComplete();
            }
        }
    }

    public final void loadLatestPage(int page) {
        presenter.loadSquareList("", param, page, pageSize, latestOrder);
    }

    /**
     * Same rules as renderHotList, applied to the latest tab's counter, flag and adapter.
     */
    public final void renderLatestList(SquareListEntity entity) {
        this.refreshLatest.setRefreshing(false);
        List<CommonVideoListBean> list = entity.getList();
        if (Preconditions.isEmpty(list)) {
            if (latestRefresh) {
                latestAdapter.getData().clear();
                latestAdapter.notifyDataSetChanged();
            } else {
                latestAdapter.loadMoreEnd();
            }
        } else {
            if (latestRefresh) {
                latestPage = 1;
                latestPage += 1;
                latestAdapter.getData().clear();
                latestAdapter.notifyDataSetChanged();
                latestAdapter.addData(list);
                latestAdapter.disableLoadMoreIfNotFullPage();
            } else {
                latestPage += 1;
                latestAdapter.addData(list);
                latestAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_hot:

                // Only a change of tab does anything; tapping the tab that is already selected is
                // ignored.
                if (currentTab == 1) {
                    tvHot.setTextColor(ColorUtil.getColor(R.color.font_text_black_333));
                    tvLatest.setTextColor(ColorUtil.getColor(R.color.font_text_gray_666));

                    hotPaint.setFakeBoldText(true);
                    latestPaint.setFakeBoldText(false);

                    vHot.setVisibility(View.VISIBLE);
                    vLatest.setVisibility(View.INVISIBLE);

                    // The swipe layouts use GONE so only the selected tab's list takes space,
                    // while the underline views use INVISIBLE and keep theirs.
                    refreshHot.setVisibility(View.VISIBLE);
                    refreshLatest.setVisibility(View.GONE);

                    currentTab = 0;
                }

                break;
            case R.id.rl_latest:

                if (currentTab == 0) {
                    tvHot.setTextColor(ColorUtil.getColor(R.color.font_text_gray_666));
                    tvLatest.setTextColor(ColorUtil.getColor(R.color.font_text_black_333));

                    hotPaint.setFakeBoldText(false);
                    latestPaint.setFakeBoldText(true);

                    vHot.setVisibility(View.INVISIBLE);
                    vLatest.setVisibility(View.VISIBLE);

                    refreshHot.setVisibility(View.GONE);
                    refreshLatest.setVisibility(View.VISIBLE);

                    currentTab = 1;

                    // The latest tab's first page is fetched here, with the spinner shown, because
                    // initData loads only the hot tab.
                    if (needLatestLoad) {
                        needLatestLoad = false;
                        refreshLatest.setRefreshing(true);
                        loadLatestPage(1);
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Both swipe layouts share this listener, so the tab comes from currentTab; only the
        // visible layout can be pulled.
        if (currentTab == 0) {
            hotRefresh = true;
            loadHotPage(1);
        } else {
            latestRefresh = true;
            loadLatestPage(1);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Both adapters share this listener too. The stored page counter is requested, and
        // clearing the refresh flag makes the render method append.
        if (currentTab == 0) {
            hotRefresh = false;
            loadHotPage(hotPage);
        } else {
            latestRefresh = false;
            loadLatestPage(latestPage);
        }
    }

    public final void setupHotList() {

        hotLayoutManager = new GridLayoutManager(getContext(), 2);
        rvHot.setLayoutManager(hotLayoutManager);
        // Two columns per row; renderHotList changes the items through this adapter's getData.
        hotAdapter = new SquareHotAdapter(R.layout.item_video_common, hotList);
        hotAdapter.setOnLoadMoreListener(this, rvHot);
        hotAdapter.setEnableLoadMore(true);
        hotAdapter.loadMoreEnd();
        // Shown by the adapter when its list is empty, for example after a refresh that returned
        // no items.
        hotAdapter.setEmptyView(R.layout.layout_empty_view);
        rvHot.setAdapter(hotAdapter);
        rvHot.addItemDecoration(decoration);

        hotAdapter.setOnItemClickListener(new VideoClassifyHotItemClickListener(this));
    }

    public final void setupLatestList() {
        latestLayoutManager = new GridLayoutManager(getContext(), 2);
        rvLatest.setLayoutManager(latestLayoutManager);
        latestAdapter = new SquareLatestAdapter(R.layout.item_video_common, latestList);
        latestAdapter.setOnLoadMoreListener(this, rvLatest);
        latestAdapter.setEnableLoadMore(true);
        latestAdapter.loadMoreEnd();
        latestAdapter.setEmptyView(R.layout.layout_empty_view);
        rvLatest.setAdapter(latestAdapter);
        rvLatest.addItemDecoration(decoration);

        latestAdapter.setOnItemClickListener(new VideoClassifyLatestItemClickListener(this));
    }

}
