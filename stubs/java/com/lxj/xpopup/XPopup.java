/*
 * Stand-in for XPopup 1.8 (com.lxj.xpopup), not served here: the builder the app uses to set up a
 * custom popup.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {

        private final Context context;
        private Boolean dismissOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Whether a touch outside the popup closes it (default true).
         */
        public Builder dismissOnTouchOutside(Boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        /**
         * Hands the options set so far to the popup and returns it, ready for show().
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            if (dismissOnTouchOutside != null) {
                popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            }
            return popupView;
        }
    }
}
