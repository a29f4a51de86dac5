/*
 * Connects the activity's annotated view fields to a layout. The constructor looks up each of the
 * thirteen view ids under the given root and casts the result to the field's type. unbind sets the
 * same thirteen fields back to null, and a second unbind throws.
 */
package com.zaldavan.video.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavan.video.widgets.CustomFlowLayout;
import com.zaldavan.video.widgets.player.CustomGSYADVideoPlayer;
import com.zaldavan.video.widgets.recycler.VerticalRecyclerView;

import ys.lkvideo.lkxd.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null here as a sign that the bindings
     * were already cleared.
     */
    public VideoDetailActivity activity;

    @UiThread
    public VideoDetailActivity_ViewBinding(VideoDetailActivity activity, View view) {
        this.activity = activity;

        activity.rlPlayer = Utils.findRequiredViewAsType(view, R.id.rl_player, "field 'rlPlayer'", RelativeLayout.class);
        activity.detailPlayer = Utils.findRequiredViewAsType(view, R.id.web_player, "field 'detailPlayer'", CustomGSYADVideoPlayer.class);
        activity.llPay = Utils.findRequiredViewAsType(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        activity.ivThumb = Utils.findRequiredViewAsType(view, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        activity.tvTipsButton = Utils.findRequiredViewAsType(view, R.id.tv_tips_button, "field 'tvTipsButton'", TextView.class);
        activity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        activity.etInput = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'etInput'", EditText.class);
        activity.tvSend = Utils.findRequiredViewAsType(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        activity.rlIntroduceDetail = Utils.findRequiredViewAsType(view, R.id.rl_introduce_detail, "field 'rlIntroduceDetail'", RelativeLayout.class);
        activity.flTags = Utils.findRequiredViewAsType(view, R.id.fl_tags, "field 'flTags'", CustomFlowLayout.class);
        activity.rlIntroduceTitle = Utils.findRequiredViewAsType(view, R.id.rl_introduce_title, "field 'rlIntroduceTitle'", RelativeLayout.class);
        activity.tvIntroduceContent = Utils.findRequiredViewAsType(view, R.id.tv_introduce_content, "field 'tvIntroduceContent'", TextView.class);
        activity.rvComment = Utils.findRequiredViewAsType(view, R.id.rv_comment, "field 'rvComment'", VerticalRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailActivity target = activity;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a later unbind call fails at the check above.
        activity = null;

        // Only the thirteen annotated fields are cleared. The header views, adapters and other
        // state set by the activity itself are left untouched.
        target.rlPlayer = null;
        target.detailPlayer = null;
        target.llPay = null;
        target.ivThumb = null;
        target.tvTipsButton = null;
        target.tvPrice = null;
        target.etInput = null;
        target.tvSend = null;
        target.rlIntroduceDetail = null;
        target.flTags = null;
        target.rlIntroduceTitle = null;
        target.tvIntroduceContent = null;
        target.rvComment = null;
    }
}
