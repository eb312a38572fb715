// Stand-in for the vivo union (account) SDK, which can't be had here.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
