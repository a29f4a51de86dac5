/*
 * Attached by initVideo to the player's fullscreen button: a tap switches to fullscreen first,
 * then calls the subclass hook onFullscreenClick.
 */
package base;

import android.view.View;

public class FullscreenClickListener implements View.OnClickListener {
  public final BaseVideoActivity view;

  public FullscreenClickListener(BaseVideoActivity activity) {
    this.view = activity;
  }

  @Override public void onClick(View v) {
    view.startFullscreen();
    view.onFullscreenClick();
  }
}
