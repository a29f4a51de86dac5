/*
 * Shows video categories as tabs, built from a CommonNavigator inside a MagicIndicator, over a
 * ViewPager whose pages come from CategoryPagerAdapter. The tabs and the pages both read the
 * shared categories list. initView creates the adapter and the navigator. initData fills the list
 * from LitePal storage, refreshes both, and asks the presenter for categories. showCategories
 * replaces the list with the server's categories when there are any, then selects the tab whose
 * cate_id equals selectedCateId taken from the arguments; onHiddenChanged applies that selection
 * again.
 */
package com.zaldavan.video.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldavan.video.model.entity.SquareCategoryBean;
import com.zaldavan.video.model.entity.SquareCategoryList;
import com.zaldavan.video.ui.activity.SearchActivity;

import app.video.mvp.PresenterBinding;
import app.presenter.SquareCategoryPresenter;
import adapter.CategoryPagerAdapter;
import app.ui.listener2.VideoSquareTitleAdapter;
import app.helper.Preconditions;
import app.video.core.view.SquareView;
import base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.litepal.LitePal;

import ys.lkvideo.lkxd.R;

@PresenterBinding(SquareCategoryPresenter.class)
public class VideoSquareFragment extends BaseMvpFragment<SquareCategoryPresenter> implements SquareView {

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.vp)
    public ViewPager vp;
    public CommonNavigator navigator;
    /**
     * The same list object is handed to CategoryPagerAdapter in initView, and the code only ever
     * changes it in place with clear and addAll.
     */
    public List<SquareCategoryBean> categories = new ArrayList<>();
    public CategoryPagerAdapter pagerAdapter;
    /**
     * Read from the "video_param" argument; it stays null when there are no arguments.
     */
    public String selectedCateId;

    // Static access to the fragment's category list.
    public static List getCategories(VideoSquareFragment fragment) {
        // Returns the live field, so callers see every later clear and addAll.
        return fragment.categories;
    }

    public static VideoSquareFragment newInstance(String videoCateId) {
        VideoSquareFragment fragment = new VideoSquareFragment();
        Bundle args = new Bundle();
        args.putString("video_param", videoCateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_square, container, false);
        return rootView;
    }

    @Override
    public void showCategories(SquareCategoryList squareCategoryList) {
        List<SquareCategoryBean> categoryList = squareCategoryList.getCategory();
        // A null or empty server list keeps the current categories, such as the locally stored
        // ones, but both views are still refreshed.
        if (Preconditions.isNotEmpty(categoryList)) {
            categories.clear();
            categories.addAll(categoryList);
        }
        navigator.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
        if (Preconditions.isNotEmpty(categories) && !TextUtils.isEmpty(selectedCateId)) {
            // There is no break, so with duplicate ids the last match wins; with ids [a, b, c] and
            // selectedCateId b the pager moves to item 1, and with no match the current item
            // stays.
            for (int i = 0; i < categories.size(); i++) {
                // getCate_id() is dereferenced on each bean, so a null id throws
                // NullPointerException.
                if (categories.get(i).getCate_id().equals(selectedCateId)) {
                    vp.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            selectedCateId = getArguments().getString("video_param");
        }
        // Locally stored categories fill the tabs and the pager before the network reply.
        // navigator and pagerAdapter must already exist, so initView has to run first.
        List<SquareCategoryBean> squareCategoryBeans = LitePal.findAll(SquareCategoryBean.class);
        if (Preconditions.isNotEmpty(squareCategoryBeans)) {
            // Appends without clearing, so categories already in the list are kept.
            categories.addAll(squareCategoryBeans);
        }
        navigator.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
        // The reply arrives in showCategories.
        presenter.loadCategories();
    }

    @Override
    public void initView() {
        // The child fragment manager is used because the pages are fragments nested in this one.
        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), categories);
        vp.setAdapter(pagerAdapter);

        navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new VideoSquareTitleAdapter(this));
        magicIndicator.setNavigator(navigator);
        // Ties the indicator to the pager so tab selection and page swipes follow each other.
        ViewPagerHelper.bind(magicIndicator, vp);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onInvisible() {

    }

    @OnClick({R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // The search screen is opened with an empty string as its argument.
                SearchActivity.start(getContext(), "");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, re-reading the argument each time before the selection loop.
        if (getArguments() != null) {
            selectedCateId = getArguments().getString("video_param");
        }
        // Uses the same matching rule as showCategories, so the last matching cate_id wins.
        if (Preconditions.isNotEmpty(categories) && !TextUtils.isEmpty(selectedCateId)) {
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getCate_id().equals(selectedCateId)) {
                    vp.setCurrentItem(i);
                }
            }
        }
    }
}
