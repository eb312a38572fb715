// Stand-in for the vivo ad SDK, which can't be had here.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final InterstitialAdParams mParams;
    private final IAdListener mListener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mParams = params;
        mListener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(mParams.positionId)) {
            mMain.post(() -> mListener.onAdFailed(new VivoAdError("no interstitial position id")));
        } else {
            mMain.post(mListener::onAdReady);
        }
    }

    /**
     * This stub only posts onAdShow and displays nothing, whereas the real SDK puts the
     * interstitial ad on screen.
     */
    public void showAd() {
        mMain.post(mListener::onAdShow);
    }
}
