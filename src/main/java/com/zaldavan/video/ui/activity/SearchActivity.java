/*
 * Runs a paged keyword search for videos and shows the results in a list with a header, an empty
 * view and load-more paging. A search starts from an intent keyword in initView or from the search
 * button, sets page back to 1 and calls loadPage. The presenter answers through showResult, which
 * appends rows and advances page, so each load-more request asks for the next page. The public
 * static helpers let the separate listener classes read and change page, keyword and the adapter,
 * and trigger loads.
 */
package com.zaldavan.video.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.CommonVideoListBean;
import com.zaldavan.video.model.entity.SquareListEntity;
import com.zaldavan.video.ui.adapter.SearchAdapter;
import com.zaldavan.video.widgets.decoration.DividerItemDecoration;
import com.zaldavan.video.widgets.recycler.VerticalRecyclerView;

import app.video.mvp.PresenterBinding;
import app.helper.Preconditions;
import app.presenter.SearchPresenter;
import base.BaseMvpActivity;
import app.ui.listener.SearchEditorActionListener;
import app.ui.listener.SearchItemClickListener;
import app.ui.listener.SearchTextWatcher;
import app.video.mvp.view.SearchView;

import java.util.ArrayList;
import java.util.List;

import ys.lkvideo.lkxd.R;

@PresenterBinding(SearchPresenter.class)
public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchView,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_search_clear)
    public ImageView ivClear;
    @BindView(R.id.rv_list)
    public VerticalRecyclerView rvList;

    /**
     * Next page to request, counting from 1; set back to 1 by a new search and increased only when
     * a page returns rows.
     */
    public int page = 1;
    /**
     * Rows requested per page, passed unchanged to every search.
     */
    public int pageSize = 10;
    public String keyword = "";
    public View headerView;
    /**
     * Backing list given to the adapter when it is created in initData.
     */
    public List<CommonVideoListBean> videoList = new ArrayList<>();
    public SearchAdapter adapter;

    /**
     * Sets the page and returns the value just set, so a caller can assign and use it in one
     * expression.
     */
    public static int setPage(SearchActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static SearchAdapter getAdapter(SearchActivity activity) {
        return activity.adapter;
    }

    public static String setKeyword(SearchActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    /**
     * The keyword travels under the extra key intent_common_key, which initView reads back.
     */
    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("intent_common_key", keyword);
        context.startActivity(intent);
    }

    public static String getKeyword(SearchActivity activity) {
        return activity.keyword;
    }

    public static void requestPage(SearchActivity activity, int page) {
        activity.loadPage(page);
    }

    public static void showMessage(SearchActivity activity, String message) {
        activity.showLongToast(message);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initView() {
        // A missing extra gives null and an empty one gives an empty string; in either case no
        // search starts until the user types one.
        keyword = getIntent().getStringExtra("intent_common_key");
        if (!TextUtils.isEmpty(keyword)) {
            etSearch.setText(keyword);
            showProgress();
            loadPage(1);
        }
    }

    @Override
    public void initData() {
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_header_view, null);
        DividerItemDecoration decoration = new DividerItemDecoration(this,
                DividerItemDecoration.HORIZONTAL, R.drawable.list_divider_transparent);
        rvList.addItemDecoration(decoration);

        adapter = new SearchAdapter(R.layout.item_search, videoList);
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setEnableLoadMore(true);
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener(new SearchItemClickListener(this));
        adapter.setEmptyView(R.layout.layout_empty_view);
        rvList.setAdapter(adapter);

        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * Searches with the keyword field rather than the text box, so callers must update keyword
     * first; the empty strings fill two other presenter parameters.
     */
    public final void loadPage(int page) {
        presenter.search(keyword, "", page, pageSize, "");
    }

    @Override
    public void showResult(SquareListEntity data) {
        List<CommonVideoListBean> list = data.getList();
        // An empty page ends paging without moving page, so loading stops. Trace: a search sets
        // page to 1, the first reply with rows sets it to 2, and load-more requests page 2; if
        // page 2 is empty, loadMoreEnd is called and page stays 2.
        if (Preconditions.isEmpty(list)) {
            adapter.loadMoreEnd();
        } else {
            page++;
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search_clear, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search_clear:
                // Clearing only empties the text box; keyword and the results on screen stay as
                // they are.
                etSearch.getText().clear();
                break;
            case R.id.tv_search:
                keyword = etSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    showLongToast("请输入关键字");
                    return;
                }
                // A new search resets paging and empties the current rows in place before loading,
                // so results for the old keyword do not mix with the new ones.
                page = 1;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                showProgress();
                loadPage(page);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page was already advanced by showResult, so this requests the following page.
        loadPage(page);
    }
}
