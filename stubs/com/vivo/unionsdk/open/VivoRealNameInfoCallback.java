// Stand-in for the vivo union (account) SDK, which can't be had here.
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean realNameAuth, int age);

    void onGetRealNameInfoFailed();
}
