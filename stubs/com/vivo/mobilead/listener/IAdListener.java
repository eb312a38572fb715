// Stand-in for the vivo ad SDK, which can't be had here.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdShow();

    void onAdClick();

    void onAdClosed();

    void onAdReady();

    void onAdFailed(VivoAdError error);
}
