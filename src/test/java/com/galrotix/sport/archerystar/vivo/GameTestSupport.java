/*
 * Base for the Robolectric tests. launch resets the ad statics and brings AppActivity up with the
 * package's launcher intent, keeping the controller for later lifecycle steps. idle moves the main
 * looper's clock forward to run posted and delayed work. logged searches captured log lines by tag
 * and substring.
 */
package com.galrotix.sport.archerystar.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Starts AppActivity as the launcher does, and reads what reached the log. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestSupport
{
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    protected void launch()
    {
        // A new process starts with these statics at their defaults; Robolectric keeps them
        // between tests, where no activity pauses before the next one starts.
        GameAdHelper.sBannerAdStatus = 0;
        GameAdHelper.sVideoADPlayStatus = 0;
        GameAdHelper.canJump = false;
        Context app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(AppActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        activity = controller.get();
    }

    protected static void idle(long seconds)
    {
        // Runs every task due within the given time; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    protected static boolean logged(String tag, String text)
    {
        // Matches on a substring, so one line can satisfy a check on part of its message.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }
}
