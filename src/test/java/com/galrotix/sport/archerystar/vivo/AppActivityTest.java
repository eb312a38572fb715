/*
 * Launches AppActivity through GameTestSupport and checks what it builds and passes on: the Unity
 * view with a banner layout over it, and helpers that point back at the activity. It also covers
 * the ad timer, which either starts ads or asks for two permissions with code 1024, and the
 * permission result that follows. The rest covers lifecycle calls reaching Umeng, the video
 * bridge, the banner and billing, and where a back press goes. The ad timer waits in real time, so
 * those tests sleep before running the main looper with idle.
 */
package com.galrotix.sport.archerystar.vivo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class AppActivityTest extends GameTestSupport
{
    /**
     * The order matters, because assertArrayEquals compares the requested array element by
     * element.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void gameScreenHostsUnityWithTheBannerOverItAndBuildsTheHelpers()
    {
        // UMGameAgent is mocked only for the launch, so the verify sees the init made during
        // onCreate and later tests get the real class back.
        try (MockedStatic<UMGameAgent> game = mockStatic(UMGameAgent.class)) {
            launch();
            game.verify(() -> UMGameAgent.init(activity));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 is the Unity player and child 1 the banner layout added after it, so the banner
        // draws over the game.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(content.getChildAt(1) instanceof LinearLayout);
        assertNotNull(AppActivity.gameHelper);
        assertEquals(activity, GameJavaHelper.sAdPlugin.mainAct);
        assertEquals(activity, GameJavaHelper.sPlayHelper.mainAct);
        assertEquals(activity, GameJavaHelper.sIAPHelper.mainAct);
        assertTrue(logged("VivoUnionSDK", "getRealNameInfo"));
    }

    @Test
    public void secondLaunchOverTheRootFinishesAndLeavesTheRootsHelper()
    {
        launch();
        GameJavaHelper.onAdControlEvent(1);
        // Runs the banner's posted ready callback so the banner view exists and is attached before
        // the second launch.
        idle(0);
        GameJavaHelper helper = AppActivity.gameHelper;
        View banner = GameJavaHelper.sAdPlugin.mBannerAd.getAdView();
        ActivityController<AppActivity> second =
                Robolectric.buildActivity(AppActivity.class, activity.getIntent());
        // A second instance that is not the task root is the case where the activity finishes
        // itself inside onCreate.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.create();
        assertTrue(second.get().isFinishing());
        // Destroying that finished instance must leave the first one's helper, ad plugin owner and
        // attached banner as they were.
        second.destroy();
        assertEquals(helper, AppActivity.gameHelper);
        assertEquals(activity, GameJavaHelper.sAdPlugin.mainAct);
        assertNotNull(banner.getParent());
    }

    @Test
    public void adTimerInitialisesAdsWhenThePermissionsAreHeld() throws InterruptedException
    {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        launch();
        // The timer fires after about 3 seconds of real time, so the test sleeps past it and then
        // runs what it posted to the main looper.
        Thread.sleep(4000);
        idle(0);
        assertTrue(logged("vivo AD debug", "has all permission"));
        // With both permissions already held, no request is made and the interstitial is created
        // straight away.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(1, GameJavaHelper.sAdPlugin.getAdState(2));
        assertNotNull(GameJavaHelper.sAdPlugin.mInterstitialAd);
    }

    @Test
    public void adTimerRequestsMissingPermissionsWithCode1024() throws InterruptedException
    {
        launch();
        // Polls for at most 10 seconds, 100 tries of 100 ms, until the timer has asked for the
        // permissions.
        for (int i = 0; i < 100 && shadowOf(activity).getLastRequestedPermission() == null; i++) {
            Thread.sleep(100);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1024, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertNull(GameJavaHelper.sAdPlugin.mInterstitialAd);
    }

    @Test
    public void permissionResultInitialisesAdsOnlyWhenAllAreGrantedForCode1024()
    {
        launch();
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        // A denied entry under code 1024, and all granted under code 7, must both leave ads
        // unstarted; only all granted under 1024 creates the interstitial.
        activity.onRequestPermissionsResult(1024, PERMISSIONS, new int[] {granted, denied});
        activity.onRequestPermissionsResult(7, PERMISSIONS, new int[] {granted, granted});
        assertNull(GameJavaHelper.sAdPlugin.mInterstitialAd);
        activity.onRequestPermissionsResult(1024, PERMISSIONS, new int[] {granted, granted});
        assertNotNull(GameJavaHelper.sAdPlugin.mInterstitialAd);
    }

    @Test
    public void lifecycleReachesUmengTheVideoBridgeTheBannerAndTheHelpers()
    {
        launch();
        AppActivity.gameHelper.InitAd();
        idle(0);
        // Starts a video so the video bridge is in use when pause and resume arrive.
        GameJavaHelper.onVideoAdsEvent(1);
        GameJavaHelper.onAdControlEvent(1);
        idle(0);
        View banner = GameJavaHelper.sAdPlugin.mBannerAd.getAdView();
        // MobclickAgent is mocked only around pause and resume, so the verifies see exactly the
        // calls these two steps make.
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            controller.pause();
            agent.verify(() -> MobclickAgent.onPause(activity));
            controller.resume();
            agent.verify(() -> MobclickAgent.onResume(activity));
        }
        assertTrue(logged("VivoVideoAd", "bridge paused"));
        assertTrue(logged("VivoVideoAd", "bridge resumed"));

        // A result of -1, RESULT_OK, with no data must reach billing, which logs the three values.
        activity.onActivityResult(5, -1, null);
        assertTrue(logged("billing", "onActivityResult(5,-1,null"));

        // The full teardown must detach the banner and destroy the purchase helper.
        controller.pause().stop().destroy();
        assertNull(banner.getParent());
        assertTrue(logged("GameIAPHelper", "Destroying helper."));
    }

    @Test
    public void backPressGoesToThePlayingVideoElseToTheActivity()
    {
        launch();
        AppActivity.gameHelper.InitAd();
        idle(0);
        GameJavaHelper.onVideoAdsEvent(1);
        // One second into the 15-second stub video, the bridge is playing and takes the back
        // press, so the activity stays.
        idle(1);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Twenty seconds later the video is over, so the next back press falls through and
        // finishes the activity.
        idle(20);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
