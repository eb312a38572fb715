// Stand-in for the vivo ad SDK, which can't be had here: the banner is a plain view of banner height.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private TextView mAdView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        if (TextUtils.isEmpty(params.positionId)) {
            mMain.post(() -> listener.onAdFailed(new VivoAdError("no banner position id")));
            return;
        }
        mAdView = new TextView(activity);
        mAdView.setText("AD");
        mAdView.setGravity(Gravity.CENTER);
        mAdView.setTextColor(Color.WHITE);
        mAdView.setBackgroundColor(Color.rgb(30, 60, 160));
        mAdView.setHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
        // Ready and shown are posted together with no fetch, whereas the real SDK first requests
        // the banner over the network.
        mMain.post(() -> {
            listener.onAdReady();
            listener.onAdShow();
        });
    }

    public View getAdView() {
        return mAdView;
    }

    public void destroy() {
        mMain.removeCallbacksAndMessages(null);
        if (mAdView != null && mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
        mAdView = null;
    }
}
