/*
 * Hands a click on to MineFragment; the DebouncingOnClickListener base drops repeat taps until the
 * re-enable it posts on the main thread has run.
 */
package app.video.core.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.fragment.MineFragment;
import com.zaldavan.video.ui.fragment.MineFragment_ViewBinding;

//个人中心 点击事件监听
public class MineCoinClickListener extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding binding;
    public final MineFragment fragment;

    public MineCoinClickListener(MineFragment_ViewBinding mineFragment_viewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_viewBinding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View v) {
        // The tapped view goes to onClick unchanged.
        fragment.onClick(v);
    }
}
