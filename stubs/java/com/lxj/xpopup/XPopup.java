// Stand-in for XPopup (com.lxj.xpopup): the popup builder, with the options the SDK sets.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean touchOutside = true, backPressed = true, shadow = true;
        private int shadowColor = 0x7F000000;
        private SimpleCallback callback;
        private PopupPosition position;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean b) {
            touchOutside = b;
            return this;
        }

        public Builder dismissOnBackPressed(boolean b) {
            backPressed = b;
            return this;
        }

        public Builder hasShadowBg(boolean b) {
            shadow = b;
            return this;
        }

        /** A blurred background is drawn as the dim shadow here. */
        public Builder hasBlurBg(boolean b) {
            shadow |= b;
            return this;
        }

        public Builder shadowBgColor(int color) {
            shadowColor = color;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        // The popup sits inside the activity's content view, so the system bars, the keyboard
        // and view reuse need no handling: these options are accepted and change nothing.
        public Builder hasStatusBar(boolean b) {
            return this;
        }

        public Builder hasNavigationBar(boolean b) {
            return this;
        }

        public Builder hasStatusBarShadow(boolean b) {
            return this;
        }

        public Builder moveUpToKeyboard(boolean b) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean b) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnTouchOutside = touchOutside;
            popup.dismissOnBackPressed = backPressed;
            popup.shadowBgColor = shadow ? shadowColor : 0;
            popup.callback = callback;
            popup.position = position;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            ConfirmPopupView popup = new ConfirmPopupView(context, title, content, listener);
            asCustom(popup);
            return popup;
        }
    }
}
