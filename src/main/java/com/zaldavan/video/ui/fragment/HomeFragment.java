/*
 * Builds the home screen as one vertical list whose content is a single header. The header holds a
 * banner, a four-column category grid, and two-column hot and latest grids, each grid with an
 * optional advert image. initView fills these parts first from rows stored locally with LitePal,
 * then initData asks the presenter for the home content, the login reward and a notice. The
 * presenter answers through showHome, showReward and showNotice, and showHome replaces each part
 * only when the response has data for it. The search bar and the two "more" links open other
 * screens.
 */
package com.zaldavan.video.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.HomeBannerBean;
import com.zaldavan.video.model.entity.HomeClassifyBean;
import com.zaldavan.video.model.entity.HomeEntity;
import com.zaldavan.video.model.entity.HomeHotsAdvBean;
import com.zaldavan.video.model.entity.HomeHotsBean;
import com.zaldavan.video.model.entity.HomeLatestAdvBean;
import com.zaldavan.video.model.entity.HomeLatestBean;
import com.zaldavan.video.model.entity.NoticeEntity;
import com.zaldavan.video.ui.activity.MoreVideoActivity;
import com.zaldavan.video.ui.activity.SearchActivity;
import com.zaldavan.video.ui.adapter.HomeAdapter;
import com.zaldavan.video.ui.adapter.HomeClassifyAdapter;
import com.zaldavan.video.ui.adapter.HomeHotAdapter;
import com.zaldavan.video.ui.adapter.HomeLatestAdapter;
import com.zaldavan.video.widgets.decoration.VideoDecoration;
import com.zaldavan.video.widgets.dialog.CustomCommonDialog;
import com.zaldavan.video.widgets.dialog.DialogLoginAward;
import com.zaldavan.video.widgets.recycler.NestGridLayoutManager;
import com.zaldavan.video.widgets.recycler.NestRecyclerView;
import com.easyandroid.banner.Banner;

import app.helper.BannerImageLoader;
import app.helper.ImageLoader;
import app.helper.Preconditions;
import app.video.mvp.PresenterBinding;
import app.presenter.HomePresenter;
import base.BaseMvpFragment;
import app.ui.listener2.HomeBannerClickListener;
import app.ui.listener2.HomeBannerPageClickListener;
import app.ui.listener2.HomeClassifyItemClickListener;
import app.ui.listener2.HomeHotsAdvClickListener;
import app.ui.listener2.HomeHotsAdvPageClickListener;
import app.ui.listener2.HomeHotsItemClickListener;
import app.ui.listener2.HomeLatestAdvClickListener;
import app.ui.listener2.HomeLatestAdvPageClickListener;
import app.ui.listener2.HomeLatestItemClickListener;
import app.video.core.view.HomeView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import ys.lkvideo.lkxd.R;

@PresenterBinding(HomePresenter.class)
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.fake_status_bar_view)
    public View fakeStatusBar;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    /**
     * These views live in headerView, not in the fragment layout, so the setup methods find them
     * by hand instead of having them bound.
     */
    public NestRecyclerView classifyList;
    public NestRecyclerView hotRecyclerView;
    public NestRecyclerView latestRecyclerView;
    public Banner banner;
    public View headerView;
    public ImageView hotAdvImage;
    public ImageView newsAdvImage;
    public TextView hotMoreText, latestMoreText;

    public DialogLoginAward mDialogAward;
    public CustomCommonDialog mDialogNotice;

    /**
     * Item lists for the three header grids; each setup method builds its adapter on one of them,
     * and showHome clears and refills the same list objects.
     */
    public List<HomeClassifyBean> classifyData = new ArrayList<>();
    public List<HomeHotsBean> hotData = new ArrayList<>();
    public List<HomeLatestBean> latestData = new ArrayList<>();

    public VideoDecoration decoration;
    public HomeClassifyAdapter classifyAdapter;
    public HomeHotAdapter hotAdapter;
    public HomeLatestAdapter latestAdapter;

    public NestGridLayoutManager classifyLayoutManager;
    public NestGridLayoutManager hotLayoutManager;
    public NestGridLayoutManager latestLayoutManager;

    public static List getClassifyData(HomeFragment fragment) {
        return fragment.classifyData;
    }

    public static List getHotData(HomeFragment fragment) {
        return fragment.hotData;
    }

    public static List getLatestData(HomeFragment fragment) {
        return fragment.latestData;
    }

    public static HomeFragment newInstance(String param) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_home2, container, false);
    }

    @Override
    public void initData() {
        // Each request is answered through its own callback: showHome, showReward and showNotice.
        presenter.loadHome();
        presenter.claimReward();
        presenter.loadNotice();
    }

    @Override
    public void initView() {
        // Inflated with no parent because it is added to the adapter as a header below; it must
        // exist before the setup methods, which look up their views inside it.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_header, null);
        setupBanner();
        setupHot();
        setupLatest();
        setupClassify();

        llSearch.setOnClickListener(this);
        // The "more" links are only assigned in setupHot and setupLatest, so their listeners are
        // attached after those calls.
        hotMoreText.setOnClickListener(this);
        latestMoreText.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(this);

        List<Integer> emptyData = new ArrayList<>();
        // The adapter gets an empty item list; the page content is the header view added below, so
        // banner, grids and adverts scroll together in one list.
        BaseQuickAdapter<Integer,BaseViewHolder> homeAdapter = new HomeAdapter(R.layout.item_home_adapter, emptyData);
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false);

        rvList.setLayoutManager(llm);
        homeAdapter.addHeaderView(headerView);
        rvList.setAdapter(homeAdapter);

        // One dialog instance each, reused by showReward and showNotice, which set fresh arguments
        // before every show.
        mDialogAward = new DialogLoginAward();
        mDialogNotice = new CustomCommonDialog();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void showHome(HomeEntity info) {
        // Stops the spinner first, for both the first load and a pull-to-refresh.
        this.refreshLayout.setRefreshing(false);

        // 菜单 navigation
        List<HomeClassifyBean> navigation = info.getNavigations();
        // An empty or missing list in the response leaves the current items in place, including
        // ones loaded from local storage.
        if (Preconditions.isNotEmpty(navigation)) {
            this.classifyData.clear();
            this.classifyData.addAll(navigation);
            this.classifyAdapter.notifyDataSetChanged();
        }

        // 头图 banner
        List<HomeBannerBean> banners = info.getBanner();
        // Collects the image addresses in banner order and restarts the banner with them; the
        // click listener receives the banner beans themselves.
        if (Preconditions.isNotEmpty(banners)) {
            List<String> images = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                images.add(banners.get(i).getImage());
            }
            banner.setImages(images);
            banner.start();
            banner.setOnBannerListener(new HomeBannerClickListener(this, banners));
        }

        // 广告 hots_advert
        HomeHotsAdvBean hotAdvert = info.getHots_advert();
        // Unlike the lists, a missing advert hides the image, so an advert shown from local
        // storage disappears when the response has none.
        if (hotAdvert != null) {
            hotAdvImage.setVisibility(View.VISIBLE);
            // Scaled to the screen width kept on the application class.
            ImageLoader.getInstance().loadImageFitWidth(hotAdvert.getImage(), AppApplication.screenWidth, hotAdvImage);
            hotAdvImage.setOnClickListener(new HomeHotsAdvClickListener(this, hotAdvert));
        } else {
            hotAdvImage.setVisibility(View.GONE);
        }

        // 最热 hots
        List<HomeHotsBean> hotInfo = info.getHots();
        if (Preconditions.isNotEmpty(hotInfo)) {
            this.hotData.clear();
            this.hotData.addAll(hotInfo);
            this.hotAdapter.notifyDataSetChanged();
        }

        // 广告 news_advert
        HomeLatestAdvBean latestAdvert = info.getNews_advert();
        if (latestAdvert != null) {
            newsAdvImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageFitWidth(latestAdvert.getImage(), AppApplication.screenWidth, newsAdvImage);
            newsAdvImage.setOnClickListener(new HomeLatestAdvClickListener(this, latestAdvert));
        } else {
            newsAdvImage.setVisibility(View.GONE);
        }

        // 最新 news
        List<HomeLatestBean> latestInfo = info.getNews();
        if (Preconditions.isNotEmpty(latestInfo)) {
            this.latestData.clear();
            this.latestData.addAll(latestInfo);
            this.latestAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showNotice(NoticeEntity info) {
        // Shown only when the notice has text; the content goes to the dialog with the
        // "intent_dialog_is_web" flag set to true.
        if (!TextUtils.isEmpty(info.getContent())) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_dialog_title", "公告通知");
            bundle.putString("intent_dialog_content", info.getContent());
            bundle.putBoolean("intent_dialog_is_web", true);
            mDialogNotice.setArguments(bundle);
            mDialogNotice.show(getFragmentManager(), "mDialogNotice");
        }
    }

    @Override
    public void showReward(Integer reward) {
        // Unboxes the Integer, so a null reward throws NullPointerException, and zero or a
        // negative value shows nothing. The reward becomes the dialog title, so 5 is passed as
        // "5", with empty content.
        if (reward > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_dialog_title", String.valueOf(reward));
            bundle.putString("intent_dialog_content", "");
            mDialogAward.setArguments(bundle);
            mDialogAward.show(getFragmentManager(), "mDialogAward");
        }
    }

    @Override
    public void showToast(String msg) {
        // Also stops the spinner, so any message the presenter shows through this view clears the
        // pull-to-refresh state.
        super.showToast(msg);
        this.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                SearchActivity.start(getContext(), "");
                break;
            case R.id.tv_hot_more:
                // The second argument is 1 for the hot list's "more" link and 0 for the latest
                // one.
                MoreVideoActivity.start(getContext(), 1, "");
                break;
            case R.id.tv_latest_more:
                MoreVideoActivity.start(getContext(), 0, "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the home content. Reward and notice are requested once, in
        // initData.
        presenter.loadHome();
    }

    /**
     * 初始化轮播图
     */
    public final void setupBanner() {
        // Slides come from the local LitePal store here; showHome later replaces them with the
        // response's banners and a different click listener class.
        banner = headerView.findViewById(R.id.banner_home);
        banner.setImageLoader(new BannerImageLoader());
        List<HomeBannerBean> slides = LitePal.findAll(HomeBannerBean.class);
        if (Preconditions.isNotEmpty(slides)) {
            List<String> images = new ArrayList<>();
            for (int i = 0; i < slides.size(); i++) {
                images.add(slides.get(i).getImage());
            }
            banner.setImages(images);
            banner.start();
            banner.setOnBannerListener(new HomeBannerPageClickListener(this, slides));
        }
    }

    /**
     * 初始化分类
     */
    public final void setupClassify() {
        classifyList = headerView.findViewById(R.id.rv_classify);
        classifyAdapter = new HomeClassifyAdapter(R.layout.item_home_classify, this.classifyData);
        classifyLayoutManager = new NestGridLayoutManager(getContext(), 4);

        classifyList.setLayoutManager(classifyLayoutManager);
        classifyList.setAdapter(classifyAdapter);

        classifyAdapter.setOnItemClickListener(new HomeClassifyItemClickListener(this));

        // Added without clearing because the list is still empty at setup; showHome clears it
        // before refilling.
        List<HomeClassifyBean> navigation = LitePal.findAll(HomeClassifyBean.class);
        if (Preconditions.isNotEmpty(navigation)) {
            this.classifyData.addAll(navigation);
            this.classifyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化最热清单
     */
    public final void setupHot() {
        hotRecyclerView = headerView.findViewById(R.id.rv_hot);
        hotAdvImage = headerView.findViewById(R.id.iv_adv1);
        hotMoreText = headerView.findViewById(R.id.tv_hot_more);

        hotAdapter = new HomeHotAdapter(R.layout.item_video_common, this.hotData);
        hotLayoutManager = new NestGridLayoutManager(getContext(), 2);
        decoration = new VideoDecoration(getContext());

        hotRecyclerView.setLayoutManager(hotLayoutManager);
        hotRecyclerView.addItemDecoration(decoration);
        hotRecyclerView.setAdapter(hotAdapter);

        // findFirst gives null when no advert row is stored, which hides the image until showHome
        // supplies one.
        HomeHotsAdvBean hotAdvert = LitePal.findFirst(HomeHotsAdvBean.class);
        if (hotAdvert != null) {
            hotAdvImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageFitWidth(hotAdvert.getImage(), AppApplication.screenWidth, hotAdvImage);
            hotAdvImage.setOnClickListener(new HomeHotsAdvPageClickListener(this, hotAdvert));
        } else {
            hotAdvImage.setVisibility(View.GONE);
        }

        List<HomeHotsBean> hots = LitePal.findAll(HomeHotsBean.class);
        if (Preconditions.isNotEmpty(hots)) {
            this.hotData.addAll(hots);
            this.hotAdapter.notifyDataSetChanged();
        }

        hotAdapter.setOnItemClickListener(new HomeHotsItemClickListener(this));
    }

    /**
     * 初始化最新清单
     */
    public final void setupLatest() {
        latestRecyclerView = headerView.findViewById(R.id.rv_latest);
        newsAdvImage = headerView.findViewById(R.id.iv_adv2);
        latestMoreText = headerView.findViewById(R.id.tv_latest_more);

        latestAdapter = new HomeLatestAdapter(R.layout.item_video_common, this.latestData);
        latestLayoutManager = new NestGridLayoutManager(getContext(), 2);

        latestRecyclerView.setLayoutManager(latestLayoutManager);
        // Reuses the decoration created in setupHot, so setupHot must run before this method or
        // null would be passed here.
        latestRecyclerView.addItemDecoration(decoration);
        latestRecyclerView.setAdapter(latestAdapter);

        HomeLatestAdvBean latestAdvert = LitePal.findFirst(HomeLatestAdvBean.class);
        if (latestAdvert != null) {
            newsAdvImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageFitWidth(latestAdvert.getImage(), AppApplication.screenWidth, newsAdvImage);
            newsAdvImage.setOnClickListener(new HomeLatestAdvPageClickListener(this, latestAdvert));
        } else {
            newsAdvImage.setVisibility(View.GONE);
        }

        List<HomeLatestBean> news = LitePal.findAll(HomeLatestBean.class);
        if (Preconditions.isNotEmpty(news)) {
            this.latestData.addAll(news);
            this.latestAdapter.notifyDataSetChanged();
        }

        latestAdapter.setOnItemClickListener(new HomeLatestItemClickListener(this));
    }

}
