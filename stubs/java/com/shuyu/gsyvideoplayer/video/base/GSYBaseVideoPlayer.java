/*
 * Stand-in for GSYVideoPlayer 6.0.3 (com.shuyu:gsyVideoPlayer-java, GSYBaseVideoPlayer), not served here.
 * A plain player: it decodes and renders nothing. It keeps the url, a play state and a clock (the position is the
 * time spent playing since the start), fires the VideoAllCallBack, and goes fullscreen by moving itself into
 * the activity's content view. Its views are built in code: a black surface, the thumb, a top bar (back button,
 * title), a start button, a bottom bar (fullscreen button) and a lock button shown in fullscreen.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    /**
     * Only four of the real player's states are defined here; preparing, buffering and error never
     * arise, because nothing is decoded or streamed.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl = "";
    protected String mTitle = "";
    protected boolean mCache;
    // play time gathered before the last start/resume, and the clock reading at that start/resume
    protected long mPlayedTime;
    protected long mPlayStartedAt;

    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;

    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected int mEnlargeImageRes = android.R.drawable.ic_menu_zoom;
    protected int mShrinkImageRes = android.R.drawable.ic_menu_close_clear_cancel;

    protected FrameLayout mTextureViewContainer;
    protected FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected LinearLayout mTopContainer;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mStartButton;
    protected LinearLayout mBottomContainer;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;

    // where the player sat before it went fullscreen
    protected ViewGroup mSmallParent;
    protected int mSmallIndex;
    protected ViewGroup.LayoutParams mSmallLayoutParams;
    protected boolean mActionBarHidden, mStatusBarHidden;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds the player's views. Runs from the constructors, before a subclass's own fields are set.
     */
    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int pad = dp(8);

        mTextureViewContainer = new FrameLayout(context);
        mTextureViewContainer.setBackgroundColor(Color.BLACK);
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTopContainer = new LinearLayout(context);
        mTopContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mTopContainer.setPadding(pad, pad, pad, pad);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitWindowFullscreen();
            }
        });
        mTopContainer.addView(mBackButton, new LinearLayout.LayoutParams(dp(36), dp(36)));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setPadding(pad, 0, 0, 0);
        mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mTopContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setOrientation(LinearLayout.HORIZONTAL);
        mBottomContainer.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mBottomContainer.setPadding(pad, pad, pad, pad);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(mEnlargeImageRes);
        mBottomContainer.addView(mFullscreenButton, new LinearLayout.LayoutParams(dp(36), dp(36)));
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mLockScreen = new ImageView(context);
        mLockScreen.setImageResource(android.R.drawable.ic_partial_secure);
        mLockScreen.setVisibility(GONE);
        mLockScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                lockTouchLogic();
            }
        });
        LayoutParams lockParams = new LayoutParams(dp(40), dp(40), Gravity.START | Gravity.CENTER_VERTICAL);
        lockParams.leftMargin = pad;
        addView(mLockScreen, lockParams);
    }

    protected int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public abstract void startPlayLogic();

    /**
     * The start button: starts, pauses or resumes.
     */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    /**
     * Sets the state and shows it: the thumb while nothing plays, a pause icon while playing.
     */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        boolean idle = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE;
        mThumbImageViewLayout.setVisibility(idle ? VISIBLE : GONE);
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /**
     * Starts the clock at 0 and fires the start events; the player plays from then on.
     */
    protected void startClock() {
        mPlayedTime = 0;
        // All three start events fire in one synchronous call. The real player reports the
        // prepared event later and asynchronously, once its decoder has prepared the stream.
        fireEvent(Event.START);
        fireEvent(Event.PREPARING);
        mPlayStartedAt = SystemClock.elapsedRealtime();
        setStateAndUi(CURRENT_STATE_PLAYING);
        fireEvent(Event.PREPARED);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mPlayedTime += SystemClock.elapsedRealtime() - mPlayStartedAt;
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mPlayStartedAt = SystemClock.elapsedRealtime();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * The current url played to its end.
     */
    public void onAutoCompletion() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mPlayedTime += SystemClock.elapsedRealtime() - mPlayStartedAt;
        }
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        fireEvent(Event.COMPLETE);
    }

    public void release() {
        mPlayedTime = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
    }

    /**
     * @return the time spent playing since the start, in ms; 0 when nothing plays
     */
    public int getCurrentPositionWhenPlaying() {
        // Unlike the real player, which asks its decoder for the media position, this one uses
        // wall-clock time. For example, resumed at elapsedRealtime 10,000 with 3,000 ms already
        // gathered, a read at 12,500 gives 3,000 + 12,500 - 10,000 = 5,500.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            return (int) (mPlayedTime + SystemClock.elapsedRealtime() - mPlayStartedAt);
        }
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            return (int) mPlayedTime;
        }
        return 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * The stand-in shows itself in fullscreen, so the current player is always this one.
     */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    protected enum Event { START, PREPARING, PREPARED, COMPLETE, AD_FINISHED, ENTER_FULL, QUIT_FULL }

    /**
     * Fires one event with objs = {title, player}.
     */
    protected void fireEvent(Event event) {
        VideoAllCallBack callBack = mVideoAllCallBack;
        if (callBack == null) {
            return;
        }
        switch (event) {
            case START:
                callBack.onVideoStart(mUrl, mTitle, this);
                break;
            case PREPARING:
                callBack.onVideoPrepared(mUrl, mTitle, this);
                break;
            case PREPARED:
                callBack.onVideoEventL(mUrl, mTitle, this);
                break;
            case COMPLETE:
                callBack.onVideoEventA(mUrl, mTitle, this);
                break;
            case AD_FINISHED:
                callBack.onAdFinished(mUrl, mTitle, this);
                break;
            case ENTER_FULL:
                callBack.onVideoEventN(mUrl, mTitle, this);
                break;
            case QUIT_FULL:
                callBack.onVideoEventI(mUrl, mTitle, this);
                break;
        }
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        if (view != null) {
            mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Only stored in this stub, and nothing reads it. The real player uses it to turn its touch
     * gestures for seeking, volume and brightness on or off.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /**
     * Only stored here; the real player uses it to rotate the screen automatically while in
     * fullscreen.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    /**
     * Only stored here; the real player animates the move into and out of fullscreen while this is
     * set.
     */
    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /**
     * Shows a lock button in fullscreen; locking hides the bars and is reported to the LockClickListener.
     */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        updateFullscreenUi();
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        updateFullscreenUi();
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        updateFullscreenUi();
    }

    protected void lockTouchLogic() {
        setLocked(!mLockCurScreen);
    }

    protected void setLocked(boolean lock) {
        mLockCurScreen = lock;
        mLockScreen.setImageResource(lock ? android.R.drawable.ic_secure : android.R.drawable.ic_partial_secure);
        mTopContainer.setVisibility(lock ? GONE : VISIBLE);
        mBottomContainer.setVisibility(lock ? GONE : VISIBLE);
        if (mLockClickListener != null) {
            mLockClickListener.onClick(mLockScreen, lock);
        }
    }

    protected void updateFullscreenUi() {
        mFullscreenButton.setImageResource(mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes);
        mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    protected static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Moves this player over the activity's content. The fullscreen button keeps its click listener, so a second
     * call (the same button, now showing the shrink image) brings the player back.
     *
     * @param actionBar hide the activity's action bar while fullscreen
     * @param statusBar hide the status bar while fullscreen
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mIfCurrentIsFullscreen) {
            exitWindowFullscreen();
            return this;
        }
        Activity activity = getActivity(context);
        ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        // The real library builds a second player instance for fullscreen and returns that one.
        // This stub instead moves this same view and records its old parent, index and layout
        // params so that exitWindowFullscreen can put it back.
        mSmallParent = (ViewGroup) getParent();
        mSmallIndex = mSmallParent.indexOfChild(this);
        mSmallLayoutParams = getLayoutParams();
        mSmallParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mActionBarHidden = false;
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                mActionBarHidden = true;
            }
        }
        mStatusBarHidden = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mIfCurrentIsFullscreen = true;
        updateFullscreenUi();
        fireEvent(Event.ENTER_FULL);
        return this;
    }

    /**
     * Puts the player back where it sat before startWindowFullscreen.
     *
     * @return false when it was not fullscreen
     */
    public boolean exitWindowFullscreen() {
        if (!mIfCurrentIsFullscreen) {
            return false;
        }
        Activity activity = getActivity(getContext());
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mSmallParent.addView(this, Math.min(mSmallIndex, mSmallParent.getChildCount()), mSmallLayoutParams);
        if (activity != null) {
            if (mActionBarHidden && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) {
                    bar.show();
                }
            }
            if (mStatusBarHidden) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        mIfCurrentIsFullscreen = false;
        if (mLockCurScreen) {
            setLocked(false);
        }
        updateFullscreenUi();
        fireEvent(Event.QUIT_FULL);
        return true;
    }

    /**
     * Follows a rotation: landscape shows the player fullscreen, portrait brings it back.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mIfCurrentIsFullscreen) {
            exitWindowFullscreen();
        }
    }
}
