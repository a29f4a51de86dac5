package com.zaldavan.video.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.CommonVideoListBean;
import com.zaldavan.video.model.entity.SquareListEntity;
import com.zaldavan.video.ui.adapter.MoreDoubleVideoAdapter;
import com.zaldavan.video.widgets.decoration.VideoDecoration;

import app.helper.Preconditions;
import app.presenter.SquarePresenter;
import app.ui.listener.MoreVideoItemClickListener;
import app.video.mvp.PresenterBinding;
import app.view.SquareView;
import base.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

import ys.lkvideo.lkxd.R;

/**
 * The "more" list behind the home hot and latest sections and the detail page's guess section: a
 * two-column grid of 10 a page with pull-to-refresh and load-more until an empty page.
 */
@PresenterBinding(SquarePresenter.class)
public class MoreVideoActivity extends BaseToolbarActivity<SquarePresenter> implements SquareView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    /**
     * 0 最新, 1 最热, 2 同一分类 (猜你喜欢)
     */
    public int type = 0;
    /**
     * Only the same-category type sends it; the others list every category.
     */
    public String cateId = "";
    /**
     * Next page to request on load-more. After a refresh that returns data it is 2.
     */
    public int page = 1;
    public int pageSize = 10;
    public boolean isRefresh = true;
    /**
     * The same sort clauses as FragmentVideoClassify: pinned rows first, then by count or by id.
     */
    public String hotOrder = "is_top desc,count desc";
    public String latestOrder = "is_top desc,id desc";
    public String order = latestOrder;
    public List<CommonVideoListBean> videoList = new ArrayList<>();

    public GridLayoutManager layoutManager;
    public MoreDoubleVideoAdapter adapter;

    public static List getVideoList(MoreVideoActivity activity) {
        return activity.videoList;
    }

    public static void start(Context context, int type, String cateId) {
        Intent starter = new Intent(context, MoreVideoActivity.class);
        starter.putExtra("intent_common_key", type);
        starter.putExtra("intent_common_key1", cateId);
        context.startActivity(starter);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        setContentView(R.layout.activity_more_video);
        type = getIntent().getIntExtra("intent_common_key", 0);
        if (type == 1) {
            order = hotOrder;
            titleView.setText("最热视频");
        } else if (type == 2) {
            cateId = getIntent().getStringExtra("intent_common_key1");
            titleView.setText("猜你喜欢");
        } else {
            titleView.setText("最新视频");
        }
    }

    @Override
    public void initView() {
        showProgress();
        loadPage(1);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(this);
        layoutManager = new GridLayoutManager(this, 2);
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new VideoDecoration(this));

        adapter = new MoreDoubleVideoAdapter(R.layout.item_video_common, videoList);
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setEnableLoadMore(true);
        adapter.setOnItemClickListener(new MoreVideoItemClickListener(this));
        adapter.setEmptyView(R.layout.layout_empty_view);
        rvList.setAdapter(adapter);
    }

    public final void loadPage(int page) {
        presenter.loadSquareList("", cateId, page, pageSize, order);
    }

    /**
     * An empty page on a refresh clears the list so the empty view shows, and on a load-more marks
     * the end. A non-empty refresh replaces the rows; a non-empty load-more appends them.
     */
    @Override
    public void showSquareList(SquareListEntity data) {
        refreshLayout.setRefreshing(false);
        List<CommonVideoListBean> list = data.getList();
        if (Preconditions.isEmpty(list)) {
            if (isRefresh) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            if (isRefresh) {
                page = 1;
                page++;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.addData(list);
                adapter.disableLoadMoreIfNotFullPage();
            } else {
                page++;
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showError(String msg) {
        refreshLayout.setRefreshing(false);
        showLongToast(msg);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        loadPage(1);
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        loadPage(page);
    }
}
