// Stand-in for the vivo ad SDK, which can't be had here.
package com.vivo.ad.model;

public class AdError {
    private final String mMessage;

    public AdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
