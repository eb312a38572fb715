// Stand-in for the vivo ad SDK, which can't be had here.
package com.vivo.mobilead.model;

public class VivoAdError {
    private final String mMessage;

    public VivoAdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
