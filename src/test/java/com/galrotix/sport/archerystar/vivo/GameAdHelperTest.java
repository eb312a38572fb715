/*
 * Exercises GameAdHelper through the static GameJavaHelper entry points the game calls, on a
 * freshly launched activity. Each ad posts its callbacks to the main looper, so the tests call
 * idle to let loading, showing and dismissal happen. They check the readiness flags, the messages
 * sent to Unity and the views added to the window. Rewarded video, interstitial, banner, splash,
 * the exit dialog and the logged-only events each have a test.
 */
package com.galrotix.sport.archerystar.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.ad.video.VideoAdResponse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GameAdHelperTest extends GameTestSupport
{
    private GameAdHelper ads;

    @Before
    public void start()
    {
        launch();
        // The plugin is static and set by launch, so it is read only after launching.
        ads = GameJavaHelper.sAdPlugin;
    }

    @Test
    public void rewardedVideoIsReadyOnceLoadedAndRewardsUnityOnCloseAfterCompletion()
    {
        // Before InitAd no video has loaded, so neither readiness check passes.
        assertFalse(GameJavaHelper.canShowVideo());
        AppActivity.gameHelper.InitAd();
        idle(0);
        assertTrue(GameJavaHelper.canShowVideo());
        assertTrue(GameJavaHelper.CanShowShortVideo());
        GameJavaHelper.onVideoAdsEvent(3);
        // Event 3 reports the video readiness to the log, here 1 for ready.
        assertTrue(logged("GamePlayHelper", "canShowVideo 1"));

        GameJavaHelper.onVideoAdsEvent(1);
        idle(1);
        // After 1 of the 15 seconds the video is still playing, so no reward has been sent yet.
        assertFalse(logged("Unity", "OnMessageVideoReward"));
        idle(20);
        // Completion followed by the close after completion sends the reward "1" to Unity and
        // leaves the play status at 1.
        assertTrue(logged("Unity", "GameStaticController.OnMessageVideoReward(\"1\")"));
        assertEquals(1, ads.GetVideoADPlayStatus());
    }

    @Test
    public void playedVideoIsNotReadyAgainUntilTheNextLoadAndAPlayErrorGivesStatus2()
    {
        AppActivity.gameHelper.InitAd();
        idle(0);
        // Keeps the response just played so it can be played again after a new load.
        VideoAdResponse played = ads.mVideoAdResponse;
        GameJavaHelper.onVideoAdsEvent(1);
        idle(20);
        // A played video stays unready until loadVideo fetches another.
        assertFalse(GameJavaHelper.canShowVideo());
        GameJavaHelper.onVideoAdsEvent(2);
        idle(20);
        // After event 2 the play status reads 0.
        assertEquals(0, ads.GetVideoADPlayStatus());

        ads.loadVideo();
        idle(0);
        assertTrue(GameJavaHelper.canShowVideo());
        // Playing a response a second time posts onVideoError, which sets the status to 2.
        played.playVideoAD(activity);
        idle(0);
        assertEquals(2, ads.GetVideoADPlayStatus());
    }

    @Test
    public void interstitialIsShownAsSoonAsItIsReady()
    {
        AppActivity.gameHelper.InitAd();
        // Event 2 loads the interstitial, and the ready callback shows it without another call.
        GameJavaHelper.onAdEvent(2);
        idle(0);
        assertTrue(logged("InterstitialAD", "Interstitial onAdReady"));
        assertTrue(logged("InterstitialAD", "插屏刚刚展示成功"));
    }

    @Test
    public void bannerShowsOnceUntilRemovedAndThenShowsAgain()
    {
        GameJavaHelper.onAdControlEvent(1);
        LinearLayout layout = (LinearLayout) ads.mBannerAd.getAdView().getParent();
        View container = (View) layout.getParent();
        // The layout stays hidden until the banner's posted ready callback runs, and event 1 puts
        // the banner at the bottom.
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        idle(0);
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(1, GameAdHelper.sBannerAdStatus);

        GameJavaHelper.onAdControlEvent(2);
        // Asking again while a banner is showing adds no second banner.
        assertEquals(1, layout.getChildCount());

        // Event 3 destroys the banner, empties the layout, clears the field and resets the status
        // to 0.
        GameJavaHelper.onAdControlEvent(3);
        assertEquals(0, GameAdHelper.sBannerAdStatus);
        assertEquals(0, layout.getChildCount());
        assertNull(ads.mBannerAd);

        // After removal, event 2 builds a new banner in the same layout and moves the container to
        // the top.
        GameJavaHelper.onAdControlEvent(2);
        idle(0);
        assertSame(layout, ads.mBannerAd.getAdView().getParent());
        assertEquals(1, GameAdHelper.sBannerAdStatus);
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
    }

    @Test
    public void splashCoversTheWindowUntilDismissed()
    {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int children = decor.getChildCount();
        AppActivity.gameHelper.InitSplashAD();
        GameJavaHelper.onAdEvent(1);
        // The splash adds exactly one view over the decor view and removes it once it is
        // dismissed, here within 6 seconds.
        assertEquals(children + 1, decor.getChildCount());
        idle(6);
        assertEquals(children, decor.getChildCount());
        assertTrue(ads.getSplashStatus());
    }

    @Test
    public void splashDismissedWhilePausedIsRemovedOnResume()
    {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int children = decor.getChildCount();
        AppActivity.gameHelper.InitSplashAD();
        GameJavaHelper.onAdEvent(1);
        controller.pause();
        idle(6);
        // A dismissal while paused leaves the view in place and the status false; resume then
        // removes it and marks the splash finished.
        assertEquals(children + 1, decor.getChildCount());
        assertFalse(ads.getSplashStatus());
        controller.resume();
        assertEquals(children, decor.getChildCount());
        assertTrue(ads.getSplashStatus());
    }

    @Test
    public void splashWithNoAdClosesAndCountsAsFinished()
    {
        String splashId = GameAdHelper.Splash_Id;
        // An empty splash id makes the splash report no ad, which must still count as finished;
        // the finally block restores the static so later tests see the real id.
        GameAdHelper.Splash_Id = "";
        try {
            AppActivity.gameHelper.InitSplashAD();
            GameJavaHelper.onAdEvent(1);
            idle(0);
            assertTrue(ads.getSplashStatus());
        } finally {
            GameAdHelper.Splash_Id = splashId;
        }
    }

    @Test
    public void exitDialogFinishesOnlyOnConfirm()
    {
        GameJavaHelper.onAdEvent(5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(activity.isFinishing());
        GameJavaHelper.onAdEvent(5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherAdEventsAreLogged()
    {
        GameJavaHelper.onAdEvent(11);
        assertTrue(logged("GameAdHelper", "onAdEvent_packname: com.galrotix.sport.archerystar.vivo"));
        // The four ints after event 6 are x, y, width and height: 1, 2, 300, 50 log as
        // w=300,h=50,x1,y2.
        GameJavaHelper.onAdEvent(6, 1, 2, 300, 50);
        assertTrue(logged("GameAdHelper", "call showNative,w=300,h=50,x1,y2"));
        GameJavaHelper.onAdEvent(7, 0, 0, 0, 0);
        assertTrue(logged("GameAdHelper", "call hideNative="));
    }
}
