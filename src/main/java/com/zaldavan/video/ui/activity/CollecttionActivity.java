/*
 * Shows the user's collected items in a paged list with pull-to-refresh, and offers an edit mode
 * for selecting and deleting them. loadPage asks MyCollectPresenter for a page, and showCollects
 * either replaces or appends rows depending on isRefresh, which is set by the request issued last.
 * The toolbar menu enters and leaves edit mode; in edit mode llOption is shown and pull-to-refresh
 * is disabled. tv_all toggles every row's check, and tv_del sends the chosen ids as one
 * comma-joined string. A successful delete arrives in onOperateSuccess, which leaves edit mode and
 * reloads the first page.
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
import com.zaldavan.video.model.entity.MyCollectEntity;
import com.zaldavan.video.ui.adapter.CollectAdapter;
import com.zaldavan.video.widgets.decoration.DividerItemDecoration;

import app.video.mvp.PresenterBinding;
import app.presenter.MyCollectPresenter;
import app.ui.listener.CollectionItemClickListener;
import base.BaseToolbarActivity;
import app.helper.ColorUtil;
import app.helper.Preconditions;
import app.core.video.view.CollectView;

import java.util.ArrayList;
import java.util.List;

import ys.lkvideo.lkxd.R;

@PresenterBinding(MyCollectPresenter.class)
public class CollecttionActivity extends BaseToolbarActivity<MyCollectPresenter> implements CollectView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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

    public LinearLayoutManager layoutManager;
    public CollectAdapter adapter;
    /**
     * The next page that load-more will ask for: 2 after any non-empty refresh, then one higher
     * after each non-empty appended page.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Set true by the initial load, refresh and post-delete reload, and false by load-more;
     * showCollects reads it to choose between replacing and appending.
     */
    public boolean isRefresh = true;
    /**
     * Flipped by tv_all and reset to false by updateDeleteState and onOperateSuccess; when true,
     * tv_del sends every row's id without looking at check marks.
     */
    public boolean allChecked = false;
    /**
     * Set by updateDeleteButton(true) and recomputed by updateDeleteState; tv_del scans rows for
     * checks only while it is true.
     */
    public boolean hasChecked = false;
    /**
     * Handed to the CollectAdapter constructor. tv_all and updateDeleteState walk this list, while
     * tv_del walks adapter.getData().
     */
    public List<MyCollectEntity.ListBean> items = new ArrayList<>();

    /**
     * Returns the activity's own list as a raw List, not a copy.
     */
    public static List getItems(CollecttionActivity activity) {
        return activity.items;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CollecttionActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        setupToolbar(R.layout.activity_collect, R.string.collect_title, R.menu.menu_collect_edit, 0);
    }

    @Override
    public void showCollects(MyCollectEntity data) {
        refreshLayout.setRefreshing(false);
        List<MyCollectEntity.ListBean> items = data.getList();
        if (Preconditions.isEmpty(items)) {
            if (isRefresh) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            if (isRefresh) {
                // Resetting to 1 and then incrementing makes page exactly 2 after a refresh,
                // whatever value it held before.
                page = 1;
                page++;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.addData(items);
                adapter.disableLoadMoreIfNotFullPage();
            } else {
                page++;
                adapter.addData(items);
                adapter.loadMoreComplete();
            }
        }
        // Rows that came in are unchecked, so select-all no longer holds for the list.
        updateDeleteState();
    }

    @Override
    public void onOperateSuccess(String data) {
        showLongToast(data);
        setMenuRes(R.menu.menu_collect_edit);
        llOption.setVisibility(View.GONE);
        refreshLayout.setEnabled(true);
        allChecked = false;
        updateDeleteButton(false);
        isRefresh = true;
        showProgress();
        loadPage(1);
        adapter.setEditMode(false);
    }

    @Override
    public void initView() {
        // The first request uses page 1 with isRefresh still at its initial true, so its result
        // replaces the list.
        showProgress();
        loadPage(1);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL, R.drawable.list_divider_transparent);
        rvList.addItemDecoration(decoration);
        // The adapter gets the items list at construction; the load-more listener is bound to
        // rvList, and the empty view is shown whenever the adapter holds no rows.
        adapter = new CollectAdapter(this, R.layout.item_collect, items);
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setEnableLoadMore(true);
        adapter.setOnItemClickListener(new CollectionItemClickListener(this));
        adapter.setEmptyView(R.layout.layout_empty_view);
        rvList.setAdapter(adapter);
    }

    /**
     * Only the page number varies; pageSize is always 10 here.
     */
    public final void loadPage(int page) {
        presenter.loadCollects(page, pageSize);
    }

    @Override
    public void onRefresh() {
        // Setting isRefresh before the request makes the response replace rows instead of
        // appending them.
        isRefresh = true;
        loadPage(1);
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // This requests the page field, which showCollects already advanced past the last loaded
        // page.
        loadPage(page);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each branch clears the toolbar menu, inflates the other menu and sets the listener
        // again, so menu_edit and menu_cancel are never shown together. Edit mode also disables
        // pull-to-refresh, so a refresh can't rebuild the list while rows are being selected.
        switch (item.getItemId()) {
            case R.id.menu_edit:
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.menu_collect_cancel);
                toolbar.setOnMenuItemClickListener(this);
                adapter.setEditMode(true);
                llOption.setVisibility(View.VISIBLE);
                refreshLayout.setEnabled(false);
                break;
            case R.id.menu_cancel:
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.menu_collect_edit);
                toolbar.setOnMenuItemClickListener(this);
                adapter.setEditMode(false);
                llOption.setVisibility(View.GONE);
                refreshLayout.setEnabled(true);
                break;
        }
        return super.onMenuItemClick(item);
    }

    @OnClick({R.id.tv_all, R.id.tv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            // Example: with allChecked false and three rows, all three become checked and delete
            // turns enabled. With an empty list no row or colour changes, yet allChecked still
            // flips.
            case R.id.tv_all:
                if (allChecked) {
                    if (Preconditions.isNotEmpty(items)) {
                        for (MyCollectEntity.ListBean item : items) {
                            item.setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                        tvDel.setTextColor(ColorUtil.getColor(R.color.delete_disable));
                    }
                } else {
                    if (Preconditions.isNotEmpty(items)) {
                        for (MyCollectEntity.ListBean item : items) {
                            item.setChecked(true);
                        }
                        adapter.notifyDataSetChanged();
                        tvDel.setTextColor(ColorUtil.getColor(R.color.delete_enable));
                    }
                }
                allChecked = !allChecked;
                break;
            case R.id.tv_del:
                // Ids are joined with a trailing comma: checked rows with ids 4 and 7 give "4,7,".
                // If nothing qualifies the builder stays empty and no request is sent.
                StringBuilder idsBuidler = new StringBuilder();
                if (allChecked) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        idsBuidler.append(adapter.getData().get(i).getId()).append(",");
                    }
                } else {
                    // Without select-all, rows are scanned only when hasChecked is true, so checks
                    // made without hasChecked being set are not sent.
                    if (hasChecked) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).isChecked()) {
                                idsBuidler.append(adapter.getData().get(i).getId()).append(",");
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(idsBuidler)) {
                    showProgress();
                    presenter.deleteCollect(idsBuidler.toString());
                }
                break;
        }
    }

    /**
     * true enables the colour and sets hasChecked; false only changes the colour and leaves
     * hasChecked as it was, and updateDeleteState is what clears it.
     */
    public void updateDeleteButton(boolean checked) {
        if (checked) {
            tvDel.setTextColor(ColorUtil.getColor(R.color.delete_enable));
            hasChecked = true;
        } else {
            tvDel.setTextColor(ColorUtil.getColor(R.color.delete_disable));
        }
    }

    /**
     * If items is empty, this leaves the delete colour as it was.
     */
    public void updateDeleteState() {
        // Recomputes hasChecked from the rows and stops at the first checked one: rows [unchecked,
        // checked, checked] enable delete after two iterations, and all-unchecked rows disable it.
        allChecked = false;
        hasChecked = false;
        if (Preconditions.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isChecked()) {
                    tvDel.setTextColor(ColorUtil.getColor(R.color.delete_enable));
                    hasChecked = true;
                    break;
                }
            }
            if (!hasChecked) {
                tvDel.setTextColor(ColorUtil.getColor(R.color.delete_disable));
            }
        }
    }
}
