/*
 * Builds the Unity player in onCreate, makes it the whole content view and gives it focus so key
 * input reaches it, then passes each pause, resume and destroy on to it. Subclasses reach the same
 * player through the protected field.
 */
package com.galrotix.sport.archerystar.vivo;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Hosts the Unity engine's view: the player is the content and follows the activity's
 * pause, resume and destroy.
 */
public class UnityPlayerActivity extends Activity
{
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onDestroy()
    {
        // The player is torn down first, while the activity has not yet run its own teardown.
        mUnityPlayer.destroy();
        super.onDestroy();
    }
}
