// Stand-in for the vivo ad SDK, which can't be had here: a loaded video plays once, for some seconds
// of main-looper time.
package com.vivo.ad.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class VideoAdResponse {
    private static final long PLAY_MILLIS = 15000;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final VideoAdListener mListener;
    private final ActivityBridge mBridge;
    private boolean mPlayed;

    public VideoAdResponse(VideoAdListener listener, ActivityBridge bridge) {
        mListener = listener;
        mBridge = bridge;
    }

    public void playVideoAD(Activity activity) {
        if (mPlayed) {
            mMain.post(() -> mListener.onVideoError("this video has already been played"));
            return;
        }
        mPlayed = true;
        mBridge.mPlaying = true;
        mMain.post(mListener::onVideoStart);
        mMain.postDelayed(() -> {
            mBridge.mPlaying = false;
            mListener.onVideoCompletion();
            mListener.onVideoCloseAfterComplete();
        }, PLAY_MILLIS);
    }
}
