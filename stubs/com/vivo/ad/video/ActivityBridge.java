// Stand-in for the vivo ad SDK, which can't be had here: it takes the back press while its video plays.
package com.vivo.ad.video;

import android.util.Log;

public class ActivityBridge {
    boolean mPlaying;

    public void onPause() {
        Log.d("VivoVideoAd", "bridge paused");
    }

    public void onResume() {
        Log.d("VivoVideoAd", "bridge resumed");
    }

    public boolean onBackPressed() {
        return mPlaying;
    }
}
