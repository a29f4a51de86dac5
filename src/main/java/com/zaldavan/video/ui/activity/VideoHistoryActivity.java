/*
 * Shows the user's viewing history as a paged list with pull-to-refresh, load-more and an edit
 * mode for deleting entries. The presenter fetches pages. It answers through showHistory, which
 * either replaces the rows (refresh) or appends them (load-more), depending on the isRefresh flag
 * set just before the request. The page counter is advanced only when a non-empty page arrives. In
 * edit mode, the select-all and delete labels work on the rows' checked flags. allSelected and
 * hasSelection are reset by refreshDeleteState after each load and by onOperateSuccess after a
 * delete, which then reloads from page 1.
 */
package com.zaldavan.video.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.HistoryEntity;
import com.zaldavan.video.ui.adapter.HistoryAdapter;
import com.zaldavan.video.widgets.decoration.DividerItemDecoration;

import app.video.mvp.PresenterBinding;
import app.presenter.HistoryPresenter;
import app.ui.listener.VideoHistoryItemClickListener;
import base.BaseToolbarActivity;
import app.helper.ColorUtil;
import app.helper.Preconditions;
import app.video.core.view.HistoryView;

import java.util.ArrayList;
import java.util.List;

import ys.lkvideo.lkxd.R;

/**
 * The annotation names the presenter class tied to this view; the inherited presenter field is
 * used for every load and delete request.
 */
@PresenterBinding(HistoryPresenter.class)
public class VideoHistoryActivity extends BaseToolbarActivity<HistoryPresenter> implements HistoryView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to ask for on load-more; it stays at 1 until the first non-empty response arrives.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Set by onRefresh (true) and onLoadMoreRequested (false) just before a request, so that
     * showHistory knows whether to replace or append.
     */
    public boolean isRefresh = true;
    public boolean allSelected = false;
    /**
     * Becomes true when at least one row is checked; the delete handler consults it only when
     * allSelected is false.
     */
    public boolean hasSelection = false;
    public List<HistoryEntity.ListBean> historyList = new ArrayList<>();

    public LinearLayoutManager layoutManager;
    public HistoryAdapter adapter;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.ll_option)
    public LinearLayout llOption;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_del)
    public TextView tvDel;

    /**
     * Static accessor that hands back the given activity's historyList field.
     */
    public static List<HistoryEntity.ListBean> getHistoryList(VideoHistoryActivity activity) {
        return activity.historyList;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, VideoHistoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initParams(Bundle parms) {
        setupToolbar(R.layout.activity_video_history, R.string.history_title, R.menu.menu_collect_edit, 0);
    }

    @Override
    public void initView() {
        showProgress();
        // Asks for page 1 with isRefresh still at its initial true, so the first response replaces
        // the list.
        getHistoryPage(1);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // Transparent drawable, so rows are spaced apart without a visible line.
        DividerItemDecoration divider = new DividerItemDecoration(
                this, DividerItemDecoration.HORIZONTAL,
                R.drawable.list_divider_transparent);
        rvList.addItemDecoration(divider);

        // The adapter is built over historyList; showHistory, the delete handler and edit mode all
        // go through this adapter, so it must exist before the first response arrives.
        adapter = new HistoryAdapter(this, R.layout.item_history, historyList);
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setEnableLoadMore(true);
        adapter.setOnItemClickListener(new VideoHistoryItemClickListener(this));
        // Layout shown when the adapter holds no rows, for example after a refresh returns an
        // empty page.
        adapter.setEmptyView(R.layout.layout_empty_view);
        rvList.setAdapter(adapter);
    }

    public final void getHistoryPage(int page) {
        // The page size is fixed at 10 for every request.
        presenter.loadHistory(page, pageSize);
    }

    @Override
    public void showHistory(HistoryEntity history) {
        refreshLayout.setRefreshing(false);
        List<HistoryEntity.ListBean> list = history.getList();
        if (Preconditions.isEmpty(list)) {
            if (isRefresh) {
                // An empty refresh still clears the old rows, so deleted or expired history does
                // not linger on screen.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            } else {
                // An empty load-more page ends paging rather than clearing what is already shown.
                adapter.loadMoreEnd();
            }
        } else {
            if (isRefresh) {
                // After a refresh, page ends at 2, so the next load-more asks for page 2; each
                // later non-empty load-more adds one (2 → 3 → 4).
                page = 1;
                page++;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.addData(list);
                adapter.disableLoadMoreIfNotFullPage(); // 判断是否允许上拉加载
            } else {
                page++;
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        }
        // Rows that came in are unchecked, so select-all no longer holds for the list.
        refreshDeleteState();
    }

    /**
     * Enabling sets hasSelection and recolours the delete label; disabling only recolours it and
     * leaves hasSelection as it was.
     */
    public void setDeleteEnabled(boolean enabled) {
        if (enabled) {
            hasSelection = true;
            tvDel.setTextColor(ColorUtil.getColor(R.color.delete_enable));
        } else {
            tvDel.setTextColor(ColorUtil.getColor(R.color.delete_disable));
        }
    }

    @OnClick({R.id.tv_all, R.id.tv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Toggle: if every row was checked, uncheck them all and grey out delete;
                // otherwise check them all and enable delete.
                if (allSelected) {
                    if (Preconditions.isNotEmpty(historyList)) {
                        for (HistoryEntity.ListBean item : historyList) {
                            item.setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                        tvDel.setTextColor(ColorUtil.getColor(R.color.delete_disable));
                    }
                } else {
                    if (Preconditions.isNotEmpty(historyList)) {
                        for (HistoryEntity.ListBean item : historyList) {
                            item.setChecked(true);
                        }
                        adapter.notifyDataSetChanged();
                        tvDel.setTextColor(ColorUtil.getColor(R.color.delete_enable));
                    }
                }
                allSelected = !allSelected;
                break;
            case R.id.tv_del:
                // Collects ids joined by commas with a trailing comma, e.g. rows 7 and 9 checked
                // gives "7,9,".
                StringBuilder ids = new StringBuilder();
                if (allSelected) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ids.append(adapter.getData().get(i).getId()).append(",");
                    }
                } else if (hasSelection) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isChecked()) {
                            ids.append(adapter.getData().get(i).getId()).append(",");
                        }
                    }
                }
                // No request is sent when nothing was collected, for example when no row is
                // checked.
                if (!TextUtils.isEmpty(ids)) {
                    showProgress();
                    presenter.deleteHistory(ids.toString());
                }
                break;
        }
    }


    /**
     * Clears allSelected, then sets hasSelection and the delete colour from whether any row is
     * checked. An empty list leaves the colour untouched.
     */
    public void refreshDeleteState() {
        allSelected = false;
        hasSelection = false;
        if (Preconditions.isNotEmpty(historyList)) {
            for (HistoryEntity.ListBean item : historyList) {
                if (item.isChecked()) {
                    tvDel.setTextColor(ColorUtil.getColor(R.color.delete_enable));
                    hasSelection = true;
                    break;
                }
            }
            if (!hasSelection) {
                tvDel.setTextColor(ColorUtil.getColor(R.color.delete_disable));
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Requests the page held in page, which showHistory has already advanced past the last
        // page it received.
        getHistoryPage(page);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        getHistoryPage(1);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_edit:
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.menu_collect_cancel);
                toolbar.setOnMenuItemClickListener(this);
                adapter.setEditMode(true);
                llOption.setVisibility(View.VISIBLE);
                break;
            case R.id.menu_cancel:
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.menu_collect_edit);
                toolbar.setOnMenuItemClickListener(this);
                adapter.setEditMode(false);
                llOption.setVisibility(View.GONE);
                break;
        }
        // The base class still receives every item click after the local handling.
        return super.onMenuItemClick(item);
    }


    @Override
    public void onOperateSuccess(String message) {
        showLongToast(message);
        setMenuRes(R.menu.menu_collect_edit);
        llOption.setVisibility(View.GONE);
        allSelected = false;
        setDeleteEnabled(false);
        isRefresh = true;
        showProgress();
        getHistoryPage(1);
        adapter.setEditMode(false);
    }

}
