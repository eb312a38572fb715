/*
 * Plays one scripted session and prints the log instead of asserting. It prints what was logged
 * before launch, then streams everything later to standard output. After launching, it waits for
 * the ad timer's permission request and answers it as granted. It then fires a level start, a
 * rewarded video, a banner, an interstitial, a splash and a purchase, and confirms the exit
 * dialog.
 */
package com.galrotix.sport.archerystar.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * Starts the game in Robolectric, the Android host, and plays the part of the game's Unity
 * scripts with a short fixed series of calls. It asserts nothing: run it with
 * {@code mvn -B test -Dtest=GameLaunch} and watch the log.
 */
public class GameLaunch extends GameTestSupport
{
    @Test
    public void play() throws InterruptedException
    {
        // Application start logs before the stream is set, so those lines are printed first by
        // hand.
        ShadowLog.getLogs().forEach(item -> System.out.println(item.tag + ": " + item.msg));
        ShadowLog.stream = System.out;
        launch();
        System.out.println("game screen content: " + ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        // AppActivity's ad timer asks for the permissions after 3 seconds; the player grants them.
        while (shadowOf(activity).getLastRequestedPermission() == null) {
            Thread.sleep(100);
        }
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The grant goes into the shadow application as well, so later checks of held permissions
        // agree with the result passed below.
        shadowOf(activity.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(1024, asked, granted);
        idle(0);

        GameJavaHelper.onUmengEvent("[1,1,\"L1\",\"\",0,0]");
        System.out.println("canShowVideo: " + GameJavaHelper.canShowVideo());
        GameJavaHelper.onVideoAdsEvent(1);
        // Twenty seconds covers the 15-second video, so its completion and reward run.
        idle(20);
        GameJavaHelper.onAdControlEvent(1);
        GameJavaHelper.onAdEvent(2);
        idle(0);
        AppActivity.gameHelper.InitSplashAD();
        GameJavaHelper.onAdEvent(1);
        // Six seconds lets the splash be dismissed before the purchase.
        idle(6);
        GameJavaHelper.onIAPEvent("[1,\"iap_3\",2]");
        GameJavaHelper.onAdEvent(5);
        idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        System.out.println("game finished: " + activity.isFinishing());
    }
}
