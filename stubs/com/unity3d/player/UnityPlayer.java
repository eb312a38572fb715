// Stand-in for the Unity engine's player, which can't be had here: a plain view in the game's
// place, and the message channel to the game's scripts written to the log (tag "Unity").
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(40, 110, 60));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void pause() {
        Log.d("Unity", "player paused");
    }

    public void resume() {
        Log.d("Unity", "player resumed");
    }

    public void destroy() {
        Log.d("Unity", "player destroyed");
    }

    /**
     * Unity delivers this to the named script method; this stub only logs it.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(\"" + message + "\")");
    }
}
