/*
 * Shows one video's detail screen. The activity reads a video id from its launching intent and
 * asks the presenter for the detail and the first page of comments. The results fill a player, a
 * pay panel and a header that sits inside the comment list. Whether the detail carries a video URL
 * decides between the locked pay state and a playable player, and showCommentId later switches a
 * locked screen to the playable state. Comments page in through the adapter's load-more hook using
 * the shared page counter. Playback position is posted over EventBus on start, stop and destroy,
 * and a timer starts once the player is set up.
 */
package com.zaldavan.video.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.CommentListEntity;
import com.zaldavan.video.model.entity.CommonVideoListBean;
import com.zaldavan.video.model.entity.VideoDetailEntity;
import com.zaldavan.video.model.event.UpdateProgressEvent;
import com.zaldavan.video.model.event.UpdateUserEvent;
import com.zaldavan.video.ui.adapter.VideoCommentAdapter;
import com.zaldavan.video.ui.adapter.VideoDetailGuessAdapter;
import com.zaldavan.video.widgets.CustomFlowLayout;
import com.zaldavan.video.widgets.decoration.VideoDecoration;
import com.zaldavan.video.widgets.player.CustomGSYADVideoPlayer;
import com.zaldavan.video.widgets.recycler.NestGridLayoutManager;
import com.zaldavan.video.widgets.recycler.NestRecyclerView;
import com.zaldavan.video.widgets.recycler.VerticalRecyclerView;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import com.bumptech.glide.Glide;
import app.video.mvp.PresenterBinding;
import app.presenter.MediaListPresenter;
import app.ui.listener.VideoDetailCommentLikeListener;
import app.ui.listener.VideoDetailRelatedClickListener;
import app.ui.listener.VideoDetailLockClickListener;
import app.ui.listener.VideoProgressSaver;
import base.BaseVideoActivity;
import app.helper.LoginUtil;
import app.helper.ImageLoader;
import app.helper.UrlOpener;
import app.helper.LinkRouter;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import app.helper.Preconditions;
import app.helper.IntervalTimer;
import app.helper.AnimationUtil;
import app.helper.HtmlTextUtil;
import e.video.core.view.VideoDetailView;
import app.common.util.KeyboardUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import ys.lkvideo.lkxd.R;

/**
 * The presenter is bound through the annotation. Fields used here but not declared here
 * (presenter, context, orientationUtils) and the player callbacks this class overrides come from
 * the base activity.
 */
@PresenterBinding(MediaListPresenter.class)
public class VideoDetailActivity extends BaseVideoActivity<MediaListPresenter, ListGSYVideoPlayer>
        implements VideoDetailView, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rl_player)
    public RelativeLayout rlPlayer;
    @BindView(R.id.web_player)
    public CustomGSYADVideoPlayer detailPlayer;
    @BindView(R.id.ll_pay)
    public LinearLayout llPay;
    @BindView(R.id.iv_thumb)
    public ImageView ivThumb;
    @BindView(R.id.tv_tips_button)
    public TextView tvTipsButton;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.rl_introduce_detail)
    public RelativeLayout rlIntroduceDetail;
    @BindView(R.id.fl_tags)
    public CustomFlowLayout flTags;
    //简介详情
    @BindView(R.id.rl_introduce_title)
    public RelativeLayout rlIntroduceTitle;
    @BindView(R.id.tv_introduce_content)
    public TextView tvIntroduceContent;
    /**
     * This list shows the comments, and its adapter carries headerView as a header. Views inside
     * that header are not bound by annotation; they are looked up by hand in bindHeaderViews.
     */
    @BindView(R.id.rv_comment)
    public VerticalRecyclerView rvComment;

    /**
     * Created in initView around the shared comments list; showComments and showCommentLiked
     * change it through this reference.
     */
    public VideoCommentAdapter commentAdapter;
    /**
     * Inflated in initView and handed to commentAdapter as its header. Every view field from
     * titleView down to guessDivider is found inside it.
     */
    public View headerView;
    public TextView titleView;
    public TextView playTimesView, descriptionView, dateView;
    public ImageView collectView, advView, thumbView;
    public LinearLayout price2Layout;
    public TextView price2View;
    public RelativeLayout guessLayout;
    public TextView guessMoreView, noCommentView;
    public View guessDivider, advDivider;

    //猜你喜欢
    public NestRecyclerView guessRecycler;
    public VideoDetailGuessAdapter guessAdapter;
    public NestGridLayoutManager guessLayoutManager;
    public VideoDecoration guessDecoration;

    /**
     * Stays null until showDetail runs. setupPlayer, showCommentId and the guess-more click all
     * dereference it, so they depend on a detail having arrived first.
     */
    public VideoDetailEntity detailEntity;
    /**
     * The same list instance is given to commentAdapter, so comment pages are appended through
     * addData rather than by replacing this list.
     */
    public List<CommentListEntity.ListBean> comments = new ArrayList<>();
    /**
     * Holds the next comment page to request. It starts at 1 and grows only when a non-empty page
     * arrives, so an empty response asks for the same page again. For example, after pages 1 and 2
     * both return rows, page is 3.
     */
    public int page = 1, pageSize = 10;
    /**
     * Created in initData, started in scheduleDelayedTask and disposed in onDestroy.
     */
    public IntervalTimer timer;
    public String videoId;
    /**
     * Shared with guessAdapter; showDetail clears and refills it in place, then notifies the
     * adapter.
     */
    public List<CommonVideoListBean> guessList = new ArrayList<>();
    /**
     * Set from the server in showDetail. A tap flips it before the collect request is sent.
     */
    public boolean collected = false;//标记是否为收藏状态
    /**
     * An empty or null value marks the video as not bought. A non-empty value is fed to the player
     * as the main entry.
     */
    public String videoUrl = "";//视频播放的url
    public String advertVideoUrl = "";//广告视频播放的url
    public String advertUrl = "";//广告跳转的url
    /**
     * Guards reportPlay so it is sent once per activity instance.
     */
    public boolean firstLoad = true;
    /**
     * A single event object is reused for every post. Its vid is set in initData and onVideoStart,
     * and its time is overwritten before each post.
     */
    public UpdateProgressEvent progressEvent = new UpdateProgressEvent();

    /**
     * Returns the id read from the intent; it is null before initData runs.
     */
    public static String getVideoId(VideoDetailActivity activity) {
        return activity.videoId;
    }

    /**
     * Stores the id under "intent_common_key", the same key initData reads back.
     */
    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("intent_common_key", videoId);
        context.startActivity(intent);
    }

    /**
     * Returns the live list that guessAdapter displays, not a separate list.
     */
    public static List getGuessList(VideoDetailActivity activity) {
        return activity.guessList;
    }

    /**
     * Returns the inherited orientationUtils; fetchOrientationUtils below returns the same field.
     */
    public static OrientationUtils getOrientationUtils(VideoDetailActivity activity) {
        return activity.orientationUtils;
    }

    public static OrientationUtils fetchOrientationUtils(VideoDetailActivity activity) {
        return activity.orientationUtils;
    }

    @Override
    public void initParams(Bundle parms) {
        setContentView(R.layout.activity_video_detail);
    }

    @Override
    public void initData() {
        // The two requests below both use this id, and page is still 1 here, so the first comment
        // request is page 1.
        videoId = getIntent().getStringExtra("intent_common_key");
        showProgress();
        presenter.loadVideoDetail(videoId);
        presenter.loadList(page, pageSize, videoId);

        progressEvent.setVid(videoId);

        // scheduleDelayedTask uses this timer, so it must exist before a detail callback leads
        // into setupPlayer.
        timer = new IntervalTimer();
    }

    @Override
    public void initView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_video_detail_header, rvComment, false);
        // Header views must be found before any show* callback writes to them. initGuessView also
        // reads headerView, so both run after the inflate above.
        bindHeaderViews();
        initVideo();
        initGuessView();

        tvTipsButton.setOnClickListener(this);
        tvPrice.setOnClickListener(this);
        rlIntroduceTitle.setOnClickListener(this);
        tvSend.setOnClickListener(this);

        commentAdapter = new VideoCommentAdapter(this, R.layout.item_comment, comments);
        commentAdapter.addHeaderView(headerView);
        // When the list nears its end, the adapter calls onLoadMoreRequested, which requests the
        // current page.
        commentAdapter.setOnLoadMoreListener(this, rvComment);
        commentAdapter.setEnableLoadMore(true);
        commentAdapter.setLikeListener(new VideoDetailCommentLikeListener(this));
        rvComment.setAdapter(commentAdapter);
        // 30 * 1000 gives a 30000 ms timeout.
        GSYVideoManager.instance().setTimeOut(30 * 1000, true);
        // Static call on PlayerFactory that selects the Exo2 manager class for playback.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        setupPlayerUi();
    }

    /**
     * Caches the header's child views and routes their clicks to onClick. The description, collect
     * and guess-more views are wired here, and the ad image is wired later in showDetail.
     */
    public final void bindHeaderViews() {
        titleView = headerView.findViewById(R.id.tv_video_name);
        collectView = headerView.findViewById(R.id.iv_collect);
        price2Layout = headerView.findViewById(R.id.ll_price2);
        price2View = headerView.findViewById(R.id.tv_price2);
        playTimesView = headerView.findViewById(R.id.tv_play_times);
        dateView = headerView.findViewById(R.id.tv_date);
        descriptionView = headerView.findViewById(R.id.tv_header_description);
        advView = headerView.findViewById(R.id.iv_adv);
        guessLayout = headerView.findViewById(R.id.rl_guess);
        guessMoreView = headerView.findViewById(R.id.tv_guess_more);
        noCommentView = headerView.findViewById(R.id.tv_no_comment);
        advDivider = headerView.findViewById(R.id.v_adv_divider);
        guessDivider = headerView.findViewById(R.id.v_guess_divider);


        descriptionView.setOnClickListener(this);
        collectView.setOnClickListener(this);
        guessMoreView.setOnClickListener(this);
    }

    /**
     * Sets up a two-column grid inside the header over the shared guessList. Item taps go to
     * VideoDetailRelatedClickListener with this activity.
     */
    public final void initGuessView() {
        guessRecycler = headerView.findViewById(R.id.rv_guess);
        guessAdapter = new VideoDetailGuessAdapter(R.layout.item_video_common, guessList);
        guessLayoutManager = new NestGridLayoutManager(this, 2);
        guessDecoration = new VideoDecoration(this);
        guessRecycler.setLayoutManager(guessLayoutManager);
        guessRecycler.addItemDecoration(guessDecoration);
        guessRecycler.setAdapter(guessAdapter);
        guessAdapter.setOnItemClickListener(new VideoDetailRelatedClickListener(this));
    }

    /**
     * Runs only once a playable videoUrl is known: from showDetail when already bought, or
     * from showCommentId. Reads detailEntity, so a detail must have loaded first.
     */
    public final void setupPlayer() {
        // This image shows as the player's thumbnail until playback begins.
        thumbView = new ImageView(this);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(detailEntity.getDetail().getImage()).into(thumbView);
        detailPlayer.setThumbImageView(thumbView);


        // The playlist is built in order: the ad entry only when advertVideoUrl is non-empty, then
        // the main video. With an ad URL it is [ad, normal]; without one it is [normal].
        ArrayList<CustomGSYADVideoPlayer.GSYADVideoModel> urls = new ArrayList<>();

        //设置广告播放地址
        if (!TextUtils.isEmpty(advertVideoUrl)) {
            CustomGSYADVideoPlayer.GSYADVideoModel advertVideoModel =
                    new CustomGSYADVideoPlayer.GSYADVideoModel(advertVideoUrl, "", GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_AD);
            urls.add(advertVideoModel);
        }
        //设置正常播放地址
        CustomGSYADVideoPlayer.GSYADVideoModel normalVideoModel
                = new CustomGSYADVideoPlayer.GSYADVideoModel(videoUrl, "", GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL);
        urls.add(normalVideoModel);


        // Playback starts at entry 0, which is the ad when one was added.
        detailPlayer.setAdUp(urls, true, 0);
        detailPlayer.setJumpVisiable(false);
        //设置是否可以滑动调整
        detailPlayer.setIsTouchWiget(true);
        detailPlayer.setRotateViewAuto(false);
        detailPlayer.setLockLand(false);
        detailPlayer.setShowFullAnimation(false);
        detailPlayer.setNeedLockFull(true);
        // Player events arrive at this activity's onVideoStart, onVideoPrepared and onAdFinished
        // overrides.
        detailPlayer.setVideoAllCallBack(this);

        detailPlayer.setLockClickListener(new VideoDetailLockClickListener(this));

        detailPlayer.setEnlargeImageRes(R.mipmap.ic_fullscreen);
        detailPlayer.setShrinkImageRes(R.mipmap.ic_exit_fullscreen);

        // Starts the progress timer only after the player has a URL.
        scheduleDelayedTask();

    }

    /**
     * Runs VideoProgressSaver with this activity after 5 * 1000 = 5000 ms, as passed to
     * IntervalTimer.
     */
    public final void scheduleDelayedTask() {
        timer.start(5 * 1000, new VideoProgressSaver(this));
    }


    /**
     * 设置播放view UI
     */
    public final void setupPlayerUi() {
        //显示title
        detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //隐藏返回键
        detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Clears the input and hides the keyboard; the comment list is not reloaded here.
     */
    @Override
    public void showCommentSuccess(String success) {
        showLongToast(success);
        etInput.getText().clear();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void showCommentId(String url) {
        // Moves the screen into the same playable state as the bought branch of showDetail, using
        // the url the presenter delivers.
        videoUrl = url;

        ivThumb.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
        tvTipsButton.setVisibility(View.GONE);
        tvPrice.setVisibility(View.GONE);
        detailPlayer.getStartButton().setVisibility(View.VISIBLE);
        price2Layout.setVisibility(View.VISIBLE);
        // Reads detailEntity, so showDetail must have run before this callback.
        price2View.setText(detailEntity.getDetail().getPrice());
        advertVideoUrl = detailEntity.getDetail().getAdvert_video();
        advertUrl = detailEntity.getDetail().getAdvert_url();
        setupPlayer();
        // Posts a fresh UpdateUserEvent on the default EventBus after switching to the playable
        // state.
        EventBus.getDefault().post(new UpdateUserEvent());

    }

    @Override
    public void showDetail(VideoDetailEntity entity) {
        // Saved before anything else because setupPlayer, called below, reads detailEntity.
        detailEntity = entity;
        VideoDetailEntity.DetailBean detail = entity.getDetail();

        List<VideoDetailEntity.DetailBean.TagsBean> tags = detail.getTags();
        // Tags are replaced only when the list is non-empty; an empty or missing list leaves any
        // earlier tag views in place.
        if (Preconditions.isNotEmpty(tags)) {
            flTags.removeAllViews();
            for (int i = 0; i < tags.size(); i++) {
                // Each tag view is inflated with flTags as parent but not attached, then added
                // explicitly.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_video_tag, flTags, false);
                tv.setText(tags.get(i).getValue());
                flTags.addView(tv);
            }
        }

        HtmlTextUtil.setHtmlText(tvIntroduceContent, detail.getContent());
        // The price is first formatted into the string resource. The formatted text is then
        // wrapped in a SpannableString with one underline span from 0 to its length.
        tvPrice.setText(getResources().getString(R.string.video_detail_price, detail.getPrice()));
        SpannableString spannableString = new SpannableString(tvPrice.getText());
        UnderlineSpan span = new UnderlineSpan();
        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spannableString);

        videoUrl = detail.getVideo();

        // An empty or null video URL means the user has not bought the video. The pay panel and a
        // static thumbnail are shown, and the player's start button is hidden.
        if (TextUtils.isEmpty(videoUrl)) {//未购买
            llPay.setVisibility(View.VISIBLE);
            tvTipsButton.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            ivThumb.setVisibility(View.VISIBLE);
            price2Layout.setVisibility(View.GONE);
            Glide.with(this).load(detailEntity.getDetail().getImage()).into(ivThumb);
            //控制播放控件隐藏
            detailPlayer.getStartButton().setVisibility(View.GONE);
        } else {//已购买
            ivThumb.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
            tvTipsButton.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            detailPlayer.getStartButton().setVisibility(View.VISIBLE);
            price2Layout.setVisibility(View.VISIBLE);
            price2View.setText(detail.getPrice());
            advertVideoUrl = detail.getAdvert_video();
            advertUrl = detail.getAdvert_url();
            // Builds the playlist from videoUrl and the advert fields assigned just above.
            setupPlayer();

        }

        titleView.setText(detail.getTitle());
        playTimesView.setText(getResources().getString(R.string.video_detail_play_times, detail.getCount()));
        descriptionView.setText(detail.getDesc());

        // The ad image is shown and clickable only when the detail has an advert; otherwise the
        // image and its divider are hidden.
        if (entity.getAdvert() != null) {
            advView.setVisibility(View.VISIBLE);
            advDivider.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageFitWidth(entity.getAdvert().getImage(), AppApplication.screenWidth, advView);
            advView.setOnClickListener(this);
        } else {
            advView.setVisibility(View.GONE);
            advDivider.setVisibility(View.GONE);
        }

        if (entity.isIs_collect()) {
            collected = true;
            collectView.setImageResource(R.mipmap.ic_collection_selected);
        } else {
            collected = false;
            collectView.setImageResource(R.mipmap.ic_collection_unselected);
        }
        dateView.setText(entity.getDetail().getCreate_at_format());

        // When the guess list is empty, the guess section is hidden and guessList keeps its
        // previous contents.
        if (Preconditions.isNotEmpty(entity.getGuess())) {
            guessLayout.setVisibility(View.VISIBLE);
            guessRecycler.setVisibility(View.VISIBLE);
            guessDivider.setVisibility(View.VISIBLE);
            guessList.clear();
            guessList.addAll(entity.getGuess());
            guessAdapter.notifyDataSetChanged();
        } else {
            guessLayout.setVisibility(View.GONE);
            guessRecycler.setVisibility(View.GONE);
            guessDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void showComments(CommentListEntity entity) {
        // An empty page ends load-more. The "no comment" label appears only if the empty page was
        // page 1. For example, if page is 3 and comes back empty, load-more ends and the label
        // stays hidden. A non-empty page advances page before the rows are appended.
        List<CommentListEntity.ListBean> list = entity.getList();
        if (Preconditions.isEmpty(list)) {
            commentAdapter.loadMoreEnd();
            if (page == 1) {//第一页空：展示无评论
                noCommentView.setVisibility(View.VISIBLE);
            }
        } else {
            page++;
            commentAdapter.addData(list);
            commentAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showCommentLiked(int position, boolean isLike, String success) {
        showLongToast(success);
        commentAdapter.getData().get(position).setIs_zan(isLike);
        int commentLikeNum = commentAdapter.getData().get(position).getCount();
        if (isLike) {
            commentAdapter.getData().get(position).setCount(++commentLikeNum);
        } else {
            commentAdapter.getData().get(position).setCount(--commentLikeNum);
        }
        commentAdapter.notifyDataSetChanged();
    }


    @Override
    public void showError(String errorMessage) {
        showLongToast(errorMessage);
    }

    @Override
    public boolean isPlayEnabled() {
        // Playback is always enabled for this screen.
        return true;
    }

    @Override
    public ListGSYVideoPlayer getVideoPlayer() {
        // Hands the bound detailPlayer to the base class as its player.
        return detailPlayer;
    }

    @Override
    public void onVideoPrepared(String url, Object... objects) {
        // Shows the back button on the player passed as the second callback argument, reversing
        // the hide done in setupPlayerUi.
        super.onVideoPrepared(url, objects);
        ((GSYVideoPlayer) objects[1]).getBackButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void onFullscreenClick() {

    }

    @Override
    public void onAdFinished(String url, Object... objects) {
        super.onAdFinished(url, objects);
        if (detailPlayer.isAdModel) {
            if (!TextUtils.isEmpty(advertUrl)) {
                UrlOpener.open(this, advertUrl);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tips_button://点击充值
                if (LoginUtil.isGuest()) {
                    LoginActivity.launch(this);
                } else {
                    RechargeActivity.start(this);
                }
                break;
            case R.id.tv_price:
                if (LoginUtil.isGuest()) {
                    LoginActivity.launch(this);
                } else {
                    showProgress();
                    // Asks the presenter for the detail again by video id.
                    presenter.loadDetail(videoId);
                }
                break;
            case R.id.rl_introduce_title:
                //点击收起
                rlIntroduceDetail.setVisibility(View.GONE);
                AnimationUtil.slidOutBottom(rlIntroduceDetail);
                break;
            case R.id.tv_header_description://简介
                //点击展开
                rlIntroduceDetail.setVisibility(View.VISIBLE);
                AnimationUtil.slidInBottom(rlIntroduceDetail);
                break;
            case R.id.iv_collect://收藏
                if (LoginUtil.isGuest()) {
                    LoginActivity.launch(this);
                } else {
                    // The icon and the collected flag flip before the request returns; the server
                    // result is not read back here.
                    if (collected) {
                        collectView.setImageResource(R.mipmap.ic_collection_unselected);
                    } else {
                        collectView.setImageResource(R.mipmap.ic_collection_selected);
                    }
                    collected = !collected;
                    showProgress();
                    presenter.collectVideo(videoId);
                }

                break;
            case R.id.tv_send://点击发送
                if (LoginUtil.isGuest()) {
                    LoginActivity.launch(this);
                } else {
                    String comment = etInput.getText().toString();
                    // Blank input only shows a toast, and no request is sent.
                    if (TextUtils.isEmpty(comment)) {
                        showLongToast("请输入评论内容");
                    } else {
                        showProgress();
                        presenter.postComment(videoId, comment);
                    }
                }
                break;
            case R.id.tv_guess_more:
                // Reads detailEntity, so this tap relies on a detail having loaded.
                MoreVideoActivity.start(this, 2, detailEntity.getDetail().getCate_id());
                break;
            case R.id.iv_adv:
                if (detailEntity != null) {
                    // Routes by the advert's link type and value.
                    LinkRouter.navigate(this, detailEntity.getAdvert().getLink_type(), detailEntity.getAdvert().getLink_value());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The timer is disposed before the final position post.
        timer.dispose();
        // Only the main video's position is posted; an ad position is skipped.
        if (detailPlayer.isInPlayingState() && !detailPlayer.isAdModel) {
            progressEvent.setTime(detailPlayer.getCurrentPositionWhenPlaying());
            EventBus.getDefault().post(progressEvent);
        }
        super.onDestroy();

    }


    /**
     * 评论上拉加载事件
     */
    @Override
    public void onLoadMoreRequested() {
        // Requests page, which showComments advances only after a non-empty result.
        presenter.loadList(page, pageSize, videoId);
    }

    @Override
    public void onStop() {
        super.onStop();
        // As in onDestroy, posted only while the main video is playing or paused; an ad position is
        // never posted.
        if (detailPlayer.isInPlayingState() && !detailPlayer.isAdModel) {
            progressEvent.setTime(detailPlayer.getCurrentPositionWhenPlaying());
            EventBus.getDefault().post(progressEvent);
        }
    }

    @Override
    public void onVideoStart(String url, Object... objects) {
        // Every start posts time 0 for this video id, including replays.
        progressEvent.setTime(0);
        progressEvent.setVid(videoId);
        EventBus.getDefault().post(progressEvent);
        // reportPlay is requested only on the first start in this activity instance, not on
        // replays.
        if (firstLoad) {
            firstLoad = false;
            presenter.reportPlay(videoId);
        }
        super.onVideoStart(url, objects);
    }
}
