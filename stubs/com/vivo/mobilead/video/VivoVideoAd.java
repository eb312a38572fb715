// Stand-in for the vivo ad SDK, which can't be had here.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;

public class VivoVideoAd {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final ActivityBridge mBridge = new ActivityBridge();
    private final VideoAdParams mParams;
    private final VideoAdListener mListener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        mParams = params;
        mListener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(mParams.positionId)) {
            mMain.post(() -> mListener.onAdFailed("no video position id"));
            return;
        }
        VideoAdResponse response = new VideoAdResponse(mListener, mBridge);
        mMain.post(() -> mListener.onAdLoad(response));
    }

    public ActivityBridge getActivityBridge() {
        return mBridge;
    }
}
