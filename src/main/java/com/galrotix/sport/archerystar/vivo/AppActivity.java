/*
 * Hosts the Unity player as the launch activity and shares one GameJavaHelper through a static
 * field. Only the root instance builds the helper in onCreate, starts a real-name query, and
 * schedules ad setup three seconds later on a timer thread. On Android 6.0 and later, that setup
 * first checks two runtime permissions, and if any are missing it leaves InitAd to
 * onRequestPermissionsResult. Lifecycle, back-press and activity-result callbacks are forwarded to
 * the helper.
 */
package com.galrotix.sport.archerystar.vivo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AppActivity extends UnityPlayerActivity
{
    /**
     * Shared static reference. Only the root instance's onCreate assigns it, so a second launch
     * that finishes early leaves the first helper in place.
     */
    public static GameJavaHelper gameHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When this activity is not the root of its task, it is a second launch: it finishes at
        // once. Only the root instance creates gameHelper, schedules ad loading and queries
        // real-name info.
        if (!isTaskRoot()) { finish(); return; }
        gameHelper = new GameJavaHelper(this);

        /* 延迟3秒加载广告 */
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runtime permission checks exist only from API 23 (M). Below that, permissions
                // are granted at install time, so ads are initialised directly.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkAndRequestPermission();
                } else {
                    gameHelper.InitAd();
                }
            }
        };
        // This is a one-shot schedule, so the task runs once, 3000 ms after onCreate.
        new Timer().schedule(task, 3000);

        // Runs right after scheduling, so the real-name query starts about three seconds before ad
        // setup.
        initRealNameInfo();
    }

    /**
     * Collects whichever of the two permissions are not yet granted. If none are missing it calls
     * InitAd at once; otherwise it requests them and leaves InitAd to onRequestPermissionsResult.
     */
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            gameHelper.InitAd();
            Log.d("vivo AD debug","has all permission");
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限，如果获得权限就可以调用SDK，否则不要调用SDK。
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 1024 must match the check in onRequestPermissionsResult, or the result
            // will never lead to InitAd.
            requestPermissions(requestPermissions, 1024);
            Log.d("vivo AD debug","miss permission, has to request");
        }
    }

    /**
     * Returns true for an empty array, because the loop then checks nothing.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial among the results skips InitAd. An empty result array passes and does
        // call it.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            gameHelper.InitAd();
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        gameHelper.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        gameHelper.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        gameHelper.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        gameHelper.onStop();
    }

    @Override
    protected void onDestroy(){
        Log.e("AppActivity", "onDestroy!!");
        // The helper is torn down before the activity's own destroy runs, and only by the activity
        // that built it.
        if (GameJavaHelper.mainAct == this) { gameHelper.onDestroy(); }
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        Log.e("onBackPressed", "cancel pressed!!");
        // The helper handles back first. Only when it returns false does the default behaviour
        // run, which finishes the activity.
        if(!gameHelper.onBackPressed()){
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        gameHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks the vivo union SDK for the player's real-name status. Both callbacks are empty, so the
     * answer is not used.
     */
    public void initRealNameInfo() {
        VivoUnionSDK.getRealNameInfo(this,new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean realNameAuth, int age) {

            }

            @Override
            public void onGetRealNameInfoFailed() {

            }
        });

    }
}
