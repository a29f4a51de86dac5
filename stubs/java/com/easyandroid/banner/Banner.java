/*
 * Stand-in for the banner library (com.easyandroid:banner 1.0.x, a port of youth-banner), not served here:
 * a ViewPager with one page per image. start() has the image loader make each page view and show its image in it;
 * a click on a page calls the OnBannerListener with the page's 0-based position.
 */
package com.easyandroid.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.easyandroid.banner.listener.OnBannerListener;
import com.easyandroid.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are built only in start(), so setImages and setImageLoader must come first; a null loader
 * with any image throws there. This stub never turns pages on its own and has no looping or
 * indicator. Each page reads the listener at click time, so a listener set after start() still
 * gets clicks.
 */
public class Banner extends FrameLayout {

    private ViewPager mViewPager;
    private List<?> mImageUrls = new ArrayList<>();
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    private final List<View> mImageViews = new ArrayList<>();

    public Banner(Context context) {
        super(context);
        init(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> imageUrls) {
        mImageUrls = imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Builds the pages for the images set last and shows the first.
     */
    @SuppressWarnings("unchecked")
    public Banner start() {
        mImageViews.clear();
        Context context = getContext();
        for (int i = 0; i < mImageUrls.size(); i++) {
            View view = mImageLoader.createImageView(context);
            view.setOnClickListener(new PageClickListener(i));
            mImageLoader.displayImage(context, mImageUrls.get(i), view);
            mImageViews.add(view);
        }
        mViewPager.setAdapter(new BannerPagerAdapter(new ArrayList<>(mImageViews)));
        return this;
    }

    private class PageClickListener implements OnClickListener {
        private final int position;

        PageClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onBannerClick(position);
            }
        }
    }

    private static class BannerPagerAdapter extends PagerAdapter {
        private final List<View> views;

        BannerPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
