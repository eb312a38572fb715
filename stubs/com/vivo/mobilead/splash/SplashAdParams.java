// Stand-in for the vivo ad SDK, which can't be had here.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    final String positionId;
    final int fetchTimeout;
    final String appTitle;
    final String appDesc;
    final int splashOrientation;

    private SplashAdParams(Builder builder) {
        positionId = builder.mPositionId;
        fetchTimeout = builder.mFetchTimeout;
        appTitle = builder.mAppTitle;
        appDesc = builder.mAppDesc;
        splashOrientation = builder.mSplashOrientation;
    }

    public static class Builder {
        private final String mPositionId;
        private int mFetchTimeout;
        private String mAppTitle;
        private String mAppDesc;
        private int mSplashOrientation;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        public Builder setFetchTimeout(int millis) {
            mFetchTimeout = millis;
            return this;
        }

        public Builder setAppTitle(String title) {
            mAppTitle = title;
            return this;
        }

        public Builder setAppDesc(String desc) {
            mAppDesc = desc;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            mSplashOrientation = orientation;
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
