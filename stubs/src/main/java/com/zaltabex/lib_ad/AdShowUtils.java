/*
 * Stand-in for the ad library (banner, interstitial and rewarded-video ads). Ad services are not
 * rebuilt here: no ad is shown, and a rewarded video is reported as watched to the end at once.
 */
package com.zaltabex.lib_ad;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdShowUtils {
    private static final AdShowUtils INSTANCE = new AdShowUtils();

    public static AdShowUtils getInstance() {
        return INSTANCE;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoError();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onAdLoadError();
    }

    /**
     * No banner is put into the container.
     */
    public void loadBannerAd(boolean show, boolean adStatus, boolean isVip, Activity activity, String tag, FrameLayout container) {
    }

    public void destroyBanner(String tag) {
    }

    public void destroyInteractionAd(String tag) {
    }

    /**
     * Plays no video: the listener hears the whole watched-video sequence.
     */
    public void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, 1, "reward", 0, "");
        listener.onAdClose();
    }
}
