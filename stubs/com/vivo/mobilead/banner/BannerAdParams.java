// Stand-in for the vivo ad SDK, which can't be had here.
package com.vivo.mobilead.banner;

public class BannerAdParams {
    final String positionId;
    final int refreshIntervalSeconds;

    private BannerAdParams(Builder builder) {
        positionId = builder.mPositionId;
        refreshIntervalSeconds = builder.mRefreshIntervalSeconds;
    }

    public static class Builder {
        private final String mPositionId;
        private int mRefreshIntervalSeconds;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            mRefreshIntervalSeconds = seconds;
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(this);
        }
    }
}
