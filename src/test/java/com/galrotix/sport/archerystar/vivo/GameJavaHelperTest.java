/*
 * Checks how GameJavaHelper parses the text arrays the game sends and what it calls with them. A
 * Umeng event is an id, an int, two strings and two doubles. Each id maps to one UMGameAgent or
 * MobclickAgent call, built from those fields. Malformed or unknown events are dropped without any
 * call. Purchase events are parsed and logged, purchase results and the country code go to Unity,
 * and play events are logged.
 */
package com.galrotix.sport.archerystar.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockStatic;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.junit.Before;
import org.junit.Test;
import org.mockito.MockedStatic;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

public class GameJavaHelperTest extends GameTestSupport
{
    @Before
    public void start()
    {
        launch();
        // Clears what launch logged so counts and matches below see only this test's lines.
        ShadowLog.clear();
    }

    @Test
    public void umengEventsReachTheCallThatTheirIdNames()
    {
        try (MockedStatic<UMGameAgent> game = mockStatic(UMGameAgent.class);
             MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            // All 21 ids get the same fields. Id 1 with state 4 records nothing, as the level test
            // shows, so 21 ids give the 20 calls verified, and the two verifyNoMoreInteractions
            // calls prove no id makes any extra call.
            for (int id = 1; id <= 21; id++) {
                GameJavaHelper.onUmengEvent("[" + id + ",4,\"a\",\"b\",6.5,2.9]");
            }
            game.verify(() -> UMGameAgent.setPlayerLevel(4));
            agent.verify(() -> MobclickAgent.onEventValue(activity, "a", map("score", "b"), 4));
            agent.verify(() -> MobclickAgent.onEvent(activity, "TRACK_MISSIONS_COMPLETE",
                    map("completeType", "a", "missionsID", "b")));
            agent.verify(() -> MobclickAgent.onEvent(activity, "TRACK_MISSIONS_ROUND"));
            // Here 4 is the int field and 6.5 the first double.
            game.verify(() -> UMGameAgent.buy("a", 4, 6.5));
            game.verify(() -> UMGameAgent.use("a", 4, 6.5));
            agent.verify(() -> MobclickAgent.onEvent(activity, "video", map("watchType", "a", "watchState", "b")));
            // The second string "b" is not a number and the source comes out 1; with "5" it comes
            // out 5, as the next test shows.
            game.verify(() -> UMGameAgent.pay(6.5, "a", 1, 2.9, 4));
            game.verify(() -> UMGameAgent.bonus(6.5, 4));
            agent.verify(() -> MobclickAgent.onEvent(activity, "task", map("dailytask", "a", "a", "b")));
            agent.verify(() -> MobclickAgent.onEvent(activity, "achievement", map("achieve_id", "a")));
            game.verify(() -> UMGameAgent.bonus("a", 2, 6.5, 4));
            agent.verify(() -> MobclickAgent.onEvent(activity, "sign", map("days", "a")));
            agent.verify(() -> MobclickAgent.onEvent(activity, "tutorial", map("status", "a")));
            agent.verify(() -> MobclickAgent.onEvent(activity, "trybow", map("step", "a", "equip", "b")));
            agent.verify(() -> MobclickAgent.onEvent(activity, "minigame", map("draw", "a")));
            agent.verify(() -> MobclickAgent.onEventValue(activity, "a", map("winnings", "b"), 4));
            agent.verify(() -> MobclickAgent.onEvent(activity, "leaguelevel", map("level", "a")));
            agent.verify(() -> MobclickAgent.onEvent(activity, "spingame", map("type", "a", "reward", "b")));
            agent.verify(() -> MobclickAgent.onEvent(activity, "recommendPop",
                    map("recommendType", "a", "status", "b")));
            game.verifyNoMoreInteractions();
            agent.verifyNoMoreInteractions();
        }
    }

    @Test
    public void levelEventsFollowTheLevelState()
    {
        try (MockedStatic<UMGameAgent> game = mockStatic(UMGameAgent.class)) {
            // States 1, 2 and 3 give start, finish and fail for the level named by the first
            // string; state 4 gives no call.
            for (int state = 1; state <= 4; state++) {
                GameJavaHelper.onUmengEvent("[1," + state + ",\"L" + state + "\",\"\",0,0]");
            }
            game.verify(() -> UMGameAgent.startLevel("L1"));
            game.verify(() -> UMGameAgent.finishLevel("L2"));
            game.verify(() -> UMGameAgent.failLevel("L3"));
            game.verifyNoMoreInteractions();
        }
    }

    @Test
    public void paySourceIsReadFromTheSecondString()
    {
        try (MockedStatic<UMGameAgent> game = mockStatic(UMGameAgent.class)) {
            GameJavaHelper.onUmengEvent("[9,3,\"gem\",\"5\",6.0,1.5]");
            game.verify(() -> UMGameAgent.pay(6.0, "gem", 5, 1.5, 3));
        }
    }

    @Test
    public void shortMalformedOrUnknownUmengEventsRecordNothing()
    {
        try (MockedStatic<UMGameAgent> game = mockStatic(UMGameAgent.class);
             MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            // In order: one double short, a cut-off array, text in the int field, and id 22, one
            // past the last known id.
            GameJavaHelper.onUmengEvent("[2,4,\"a\",\"b\",6.5]");
            GameJavaHelper.onUmengEvent("[2,4,\"a\"");
            GameJavaHelper.onUmengEvent("[2,\"x\",\"a\",\"b\",6.5,2.9]");
            GameJavaHelper.onUmengEvent("[22,4,\"a\",\"b\",6.5,2.9]");
            game.verifyNoInteractions();
            agent.verifyNoInteractions();
        }
    }

    @Test
    public void purchaseEventsAreParsedAndResultsSentToUnity()
    {
        // Only the complete three-field event is logged, so the log holds exactly one line.
        GameJavaHelper.onIAPEvent("[1,\"iap_3\",2]");
        GameJavaHelper.onIAPEvent("[1,\"iap_4\"]");
        GameJavaHelper.onIAPEvent("[1,\"iap_5\",");
        assertEquals(1, ShadowLog.getLogsForTag("GameIAPHelper").size());
        assertTrue(logged("GameIAPHelper", "onIAPEvent eid:1 ,product:iap_3 ,index:2"));

        // The second argument, 3, is what reaches Unity as the billing message.
        GameIAPHelper.onIAPResoultCall(0, 3);
        assertTrue(logged("Unity", "GameStaticController.OnMessageBilling(\"3\")"));
    }

    @Test
    public void playEventsAreLoggedAndTheCountryIsSentToUnity()
    {
        GameJavaHelper.onPlayEvent(3, "score", 40);
        assertTrue(logged("GamePlayHelper", "onGameEvent eid:3 key:score val:40"));
        GameJavaHelper.sPlayHelper.QueryCountryCode();
        // The country code comes from the current configuration's locale.
        assertTrue(logged("Unity", "GameStaticController.OnMessageQueryCountry(\""
                + activity.getResources().getConfiguration().locale.getCountry() + "\")"));
    }

    /**
     * Builds the expected map from key and value pairs; Mockito compares maps with equals, so
     * order does not matter. An odd count throws on pairs[i + 1].
     */
    private static Map<String, String> map(String... pairs)
    {
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
