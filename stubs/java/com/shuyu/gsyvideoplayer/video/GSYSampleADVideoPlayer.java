/*
 * Stand-in for GSYVideoPlayer 6.0.3 (com.shuyu:gsyVideoPlayer-java, GSYSampleADVideoPlayer), not served here: a list
 * player whose entries are adverts or normal videos. While an advert entry is current, isAdModel is true and a
 * "跳过广告" button shows; it skips to the next entry. An advert that plays to its end fires onAdFinished (isAdModel
 * still true) before the next entry starts. Decodes nothing (see GSYBaseVideoPlayer).
 * A subclass gets every change of isAdModel in updateAdUi().
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import java.util.ArrayList;

public class GSYSampleADVideoPlayer extends ListGSYVideoPlayer {

    /**
     * true while the current entry is an advert
     */
    protected boolean isAdModel;

    protected TextView mJumpAd;

    public GSYSampleADVideoPlayer(Context context) {
        super(context);
    }

    public GSYSampleADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYSampleADVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mJumpAd = new TextView(context);
        mJumpAd.setText("跳过广告");
        mJumpAd.setTextColor(Color.WHITE);
        mJumpAd.setBackgroundColor(0x80000000);
        mJumpAd.setPadding(dp(8), dp(4), dp(8), dp(4));
        mJumpAd.setVisibility(GONE);
        mJumpAd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playNext();
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        params.topMargin = dp(48);
        params.rightMargin = dp(8);
        addView(mJumpAd, params);
    }

    /**
     * Takes the list of adverts and videos and makes the entry at position the current one.
     */
    public boolean setAdUp(ArrayList<GSYADVideoModel> url, boolean cacheWithPlay, int position) {
        return setUp(new ArrayList<GSYVideoModel>(url), cacheWithPlay, position);
    }

    @Override
    protected boolean setUpEntry(int position) {
        boolean set = super.setUpEntry(position);
        GSYVideoModel model = mUriList.get(position);
        isAdModel = model instanceof GSYADVideoModel && ((GSYADVideoModel) model).getType() == GSYADVideoModel.TYPE_AD;
        updateAdUi();
        return set;
    }

    /**
     * Shows the skip button while an advert is current. Called after every change of isAdModel.
     */
    protected void updateAdUi() {
        mJumpAd.setVisibility(isAdModel ? VISIBLE : GONE);
    }

    @Override
    public void onAutoCompletion() {
        if (isAdModel) {
            fireEvent(Event.AD_FINISHED);
        }
        super.onAutoCompletion();
    }

    public static class GSYADVideoModel extends GSYVideoModel {

        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_AD = 1;

        private int mType;

        public GSYADVideoModel(String url, String title, int type) {
            super(url, title);
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}
