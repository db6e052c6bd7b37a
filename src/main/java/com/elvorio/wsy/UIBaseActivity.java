/*
 * Gives screens a context that is cleared when they are destroyed, and a waiting box they show and
 * hide around slow work. Subclasses must assign waitingBox after setting their layout, because
 * both show and hide use it.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base of the screens with a waiting box: each screen looks up its own box and listens to its
 * own clicks.
 */
public abstract class UIBaseActivity extends Activity implements View.OnClickListener {

    protected Context mContext;
    /**
     * Null until a subclass assigns it; showWaitingView and hideWaitingView throw
     * NullPointerException before then.
     */
    protected RelativeLayout waitingBox;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void onDestroy() {
        // answers that come after the screen is gone find no context and are dropped
        mContext = null;
        super.onDestroy();
    }

    public void showWaitingView() {
        waitingBox.setVisibility(View.VISIBLE);
    }

    public void hideWaitingView() {
        waitingBox.setVisibility(View.GONE);
    }
}
