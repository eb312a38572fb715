// Stand-in for the vivo ad SDK, which can't be had here: the splash is a plain view over the whole window.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private static final long SHOW_MILLIS = 5000;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Activity mActivity;
    private final SplashAdListener mListener;
    private final SplashAdParams mParams;
    private TextView mView;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        mActivity = activity;
        mListener = listener;
        mParams = params;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(mParams.positionId)) {
            mMain.post(() -> mListener.onNoAD(new AdError("no splash position id")));
            return;
        }
        mView = new TextView(mActivity);
        mView.setText(mParams.appTitle + "\n" + mParams.appDesc);
        mView.setGravity(Gravity.CENTER);
        mView.setTextColor(Color.BLACK);
        mView.setBackgroundColor(Color.rgb(250, 220, 120));
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(mView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMain.post(mListener::onADPresent);
        mMain.postDelayed(mListener::onADDismissed, SHOW_MILLIS);
    }

    public void close() {
        mMain.removeCallbacksAndMessages(null);
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }
}
