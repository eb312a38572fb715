/*
 * Drives the vivo ad SDK for a Unity game: it loads and plays reward videos, loads interstitials
 * that show themselves once ready, puts a banner at the top or bottom of the screen, and runs a
 * splash ad. Integer codes arrive through onAdControlEvent, onVideoAdsEvent and onAdEvent and are
 * mapped to these actions. Results go back through UnityPlayer.UnitySendMessage,
 * GamePlayHelper.onGameCall and static status fields that callers poll. The constructor adds the
 * banner container to the activity's views, so it belongs on the UI thread, and InitAd must run
 * before video or interstitial events do anything. onPause and onResume pass state to the playing
 * video and to the splash removal.
 */
package com.galrotix.sport.archerystar.vivo;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

public class GameAdHelper {

	/**
	 * Position ids are read when each builder is made, so a change affects only ad objects built
	 * afterwards.
	 */
	public static String Inter_Id = "YOUR_INTERSTITIAL_POSITION_ID";
	public static String Banner_Id = "YOUR_BANNER_POSITION_ID";
    public static String Vedio_Id = "YOUR_VIDEO_POSITION_ID";
    public static String Splash_Id = "YOUR_SPLASH_POSITION_ID";

	private static final String VEDIO_TAG = "VedioAD";
	private static final String BANNER_TAG = "BannerAD";
    private static final String Splush_TAG = "SplushAD";
	private static final String INTER_TAG = "InterstitialAD";
    /**
     * Created on the first loadVideo and reused for every later load.
     */
    public VivoVideoAd mRewardVideoAd = null;
	public VivoBannerAd mBannerAd = null;
	public VivoInterstitialAd mInterstitialAd = null;
    /**
     * Non-null only between a successful load and the next play. getAdState and PlayVideoAD treat
     * it as the ready flag.
     */
    public VideoAdResponse mVideoAdResponse = null;

    /**
     * Taken from the video ad when a play starts, then fed pause, resume and back events. It stays
     * null until the first play.
     */
    private ActivityBridge mActivityBridge = null;

	/**
	 * Inner layout that holds the banner view. SetBannerView creates it in the constructor, and
	 * later code calls it without a null check.
	 */
	private LinearLayout mBannerLayout = null;

    private VivoSplashAd mVivoSplashAd = null;
    private SplashAdParams.Builder mSplashBuilder = null;
    /**
     * Set when the splash is closed for lack of an ad, or when its view is removed in next(). Read
     * by getSplashStatus.
     */
    private boolean mSplashAdFinished = false;

	//banner广告的状态， 0 未显示， 1 已显示
    public static int sBannerAdStatus = 0;
	//视频广告的状态， 0 未准备好， 1 已经准备好
    public static int sVideoADStatus = 0;
	//播放过程的状态， 0 未播放， 1 播放成功， 2 播放失败
    public static int sVideoADPlayStatus = 0;

    /**
     * The activity used for every SDK call, every view change and every hop to the UI thread.
     */
    public Activity mainAct;

	/**
	 * Builds all four listeners first, because InitAd, showBanner and loadSplahAd pass them to the
	 * SDK. It then adds the empty banner container; no ad is requested here.
	 */
	public GameAdHelper(Activity act){
		mainAct = act;
        InitVideoListen();
        InitInterstitialListen();
        InitBannerListen();
        InitSplashAdListener();
        SetBannerView(true);
	}

    /**
     * Field initialisers run before the constructor body wherever they are written, so these null
     * defaults do not overwrite the listeners the constructor assigns.
     */
    VideoAdListener mVideoAdListener = null;
    IAdListener mIAdListener = null;
    IAdListener mBannerListener = null;
    SplashAdListener mSplashAdListener = null;

    /**
     * This listener keeps the video state. A load stores the response, completion or close
     * schedules a reload, and close after completion records success and tells Unity to grant the
     * reward.
     */
    void InitVideoListen() {
        mVideoAdListener = new VideoAdListener() {
            @Override
            public void onFrequency() {
            }

            @Override
            public void onNetError(String s) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onAdLoad(VideoAdResponse rewardVideoAd) {
                Log.d(VEDIO_TAG, "视频广告请求成功");
                // Storing the response is what makes getAdState report the video as ready and lets
                // PlayVideoAD play it.
                mVideoAdResponse = rewardVideoAd;
            }

            @Override
            public void onAdFailed(String s) {
                Log.d(VEDIO_TAG, "请求失败");
            }

            @Override
            public void onVideoCompletion() {
                Log.d(VEDIO_TAG, "视频广告播放成功");
                // reloadVideo waits 66 seconds before the next load.
                reloadVideo();
            }

            @Override
            public void onVideoClose(int type) {
                //视频播放被关闭时的回调
                reloadVideo();
            }

            @Override
            public void onVideoCloseAfterComplete() {
                //视频播放完成关闭时的回调
                sVideoADPlayStatus = 1;
                Log.e("vedioAd", "onVideoCloseAfterComplete");
                // The reward is sent only here, after the video both finished and was closed. A
                // close before completion sends nothing to Unity.
                UnityPlayer.UnitySendMessage("GameStaticController", "OnMessageVideoReward","1");
            }

            @Override
            public void onVideoError(String s) {
                Log.d(VEDIO_TAG, "视频广告播放错误");
                // Play status 2 is what GetVideoADPlayStatus reports after this. This path
                // schedules no reload.
                sVideoADPlayStatus = 2;
            }

            @Override
            public void onRequestLimit() {

            }
        };
    }

    /**
     * Interstitials are shown as soon as they are ready, so a load call from onAdEvent both
     * fetches and displays one.
     */
    void InitInterstitialListen() {
        mIAdListener = new IAdListener() {
            @Override
            public void onAdShow() {
                Log.d(INTER_TAG, "插屏刚刚展示成功");
            }

            //广告被点击
            @Override
            public void onAdClick() {
                Log.d(INTER_TAG, "插屏广告被点击");
            }

            //广告关闭
            @Override
            public void onAdClosed() {

            }

            //广告准备就绪
            @Override
            public void onAdReady() {
                Log.d(INTER_TAG, "Interstitial onAdReady");
                //准备就绪后立即展示
                if(mInterstitialAd != null) {
                    mInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdFailed(VivoAdError error) {

            }
        };
    }

    /**
     * onAdReady makes the slot visible again. showBanner hides the slot before building a banner,
     * so the slot appears only after the SDK reports the banner ready.
     */
    void InitBannerListen() {
        mBannerListener = new IAdListener() {
            @Override
            public void onAdShow() {
                Log.d(BANNER_TAG, "banner展示成功");
            }

            //广告被点击
            @Override
            public void onAdClick() {
                Log.d(BANNER_TAG, "click banner");
            }

            //广告关闭
            @Override
            public void onAdClosed() {
                Log.d(BANNER_TAG, "close banner");
            }

            //广告准备就绪
            @Override
            public void onAdReady() {
                Log.d(BANNER_TAG, "banner is ready");
                // Assumes the constructor has already created mBannerLayout.
                mBannerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.w(BANNER_TAG, "reason: " + error);
            }
        };
    }

    /**
     * With no ad, the splash is closed and marked finished at once. On dismissal, removal goes
     * through next(), which waits while the activity is paused.
     */
    void InitSplashAdListener() {
        mSplashAdListener = new SplashAdListener() {
            @Override
            public void onNoAD(AdError error) {
                Log.e(Splush_TAG, "没有广告：" + error);
                //关闭开屏广告
                if(mVivoSplashAd != null) {
                    mVivoSplashAd.close();
                    mSplashAdFinished = true;
                }
            }

            @Override
            public void onADPresent() {
                Log.e(Splush_TAG, "广告展示成功");
            }

            @Override
            public void onADClicked() {
                Log.e(Splush_TAG, "广告被点击");
            }

            @Override
            public void onADDismissed() {
                Log.w(Splush_TAG, "广告消失");
                next();
            }
        };
    }


    // 统一发起跳转
    private void next() {
        // Removal needs canJump to be true. While paused (canJump false) the first call only sets
        // it true, and the view is removed on the next call. Example: the ad is dismissed while
        // paused, so canJump becomes true; onResume then sees true, calls next() again, and the
        // view is removed.
        if (canJump) {
            ViewGroup vg = (ViewGroup) mainAct.getWindow().getDecorView();
            // Removes whatever is the last child of the window's decor view, so this is correct
            // only while the splash view is that last child.
            vg.removeViewAt(vg.getChildCount() - 1);
            mSplashAdFinished = true;
        } else {
            canJump = true;
        }
    }
    // 是否可以移除开屏广告视图，暂停时置为false，恢复时置为true
    public static boolean canJump;

    /**
     * Each call creates a new Timer whose task calls loadVideo once, 66 seconds later, on the
     * timer's background thread. onVideoCompletion and onVideoClose each schedule their own load.
     */
    public void reloadVideo(){
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                loadVideo();
            }
        };
        new Timer().schedule(task, 66 * 1000);
    }

	/**
	 * Starts the first video load and builds the interstitial object without loading it.
	 * Interstitials are fetched only by onAdEvent codes 2 to 4.
	 */
	public void InitAd(){
        loadVideo();
        InterstitialAdParams.Builder interstitialParamsBuilder = new InterstitialAdParams.Builder(Inter_Id);
        mInterstitialAd = new VivoInterstitialAd(mainAct, interstitialParamsBuilder.build(), mIAdListener);
        Log.d("vivo AD debug","initAd");
    }

    public void loadVideo() {
        // The video object is created once and then reused. Both branches end in loadAd, whose
        // result arrives at mVideoAdListener.
        if(mRewardVideoAd == null) {
            VideoAdParams.Builder rewardParamsBuilder = new VideoAdParams.Builder(Vedio_Id);
            mRewardVideoAd = new VivoVideoAd(mainAct, rewardParamsBuilder.build(), mVideoAdListener);
            mRewardVideoAd.loadAd();
        } else {
            mRewardVideoAd.loadAd();
        }
    }

	/**
	 * Adds, once, a full-width container to the activity's content, holding an inner layout as
	 * wide as the shorter screen side so the banner fits in either orientation. Example: on a
	 * 2340x1080 landscape screen, the inner layout is 1080 px wide.
	 */
	public void SetBannerView(boolean isTop) {
		if(mBannerLayout == null){
			LinearLayout container = new LinearLayout(mainAct);
			container.setGravity(Gravity.CENTER);
			WindowManager wm = (WindowManager) mainAct.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics dm = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(dm);
			int screenWidth=dm.widthPixels;
			int screenHeight = dm.heightPixels;
			int size = screenWidth;
			if(screenWidth > screenHeight) {
				size = screenHeight;
			}
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// Top is only the starting place; showBanner rewrites this gravity on each show.
			params.gravity = Gravity.TOP;
			mainAct.addContentView(container, params);
			mBannerLayout = new LinearLayout(mainAct);
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(size,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			container.addView(mBannerLayout, params1);

		}
	}

    /**
     * Each call returns a fresh builder with a 30-second refresh interval set.
     */
    BannerAdParams.Builder GetBannerBuilder() {
        BannerAdParams.Builder builder = new BannerAdParams.Builder(Banner_Id);
        builder.setRefreshIntervalSeconds(30);
        return builder;
    }
    
	/**
	 * Creates the banner object only if none exists. The layout branch runs only while
	 * mBannerLayout is still null, and then builds a bottom-anchored container on the UI thread.
	 */
	public void loadBanner(){
		if (mBannerAd == null) {
		    Log.d("vivo AD debug","begin load banner");
	        mBannerAd = new VivoBannerAd(mainAct, GetBannerBuilder().build(), mBannerListener);
        }

		if(mBannerLayout == null) {
            mainAct.runOnUiThread(new Runnable() {
                public void run() {
                    Log.d("vivo AD debug", "begin show banner");
                    LinearLayout container = new LinearLayout(mainAct);
                    container.setGravity(Gravity.CENTER);
                    WindowManager wm = (WindowManager) mainAct.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(dm);
                    int screenWidth = dm.widthPixels;
                    int screenHeight = dm.heightPixels;
                    int size = screenWidth;
                    if (screenWidth > screenHeight) {
                        size = screenHeight;
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.BOTTOM;
                    mainAct.addContentView(container, params);
                    mBannerLayout = new LinearLayout(mainAct);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(size,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    container.addView(mBannerLayout, params1);
                }

            });
        }
	}
    
    //true为顶部显示，false为底部显示
	public void showBanner(boolean isTop){
		// Ignored while a banner is up (status 1). To move a banner between top and bottom,
		// removeBanner must run first, since only removeBanner resets the status to 0.
		if(sBannerAdStatus == 0) {
            mainAct.runOnUiThread(new Runnable() {
                public void run() {
                    // A show queued before an earlier one added its banner does nothing.
                    if(sBannerAdStatus != 0) { return; }
                    // The slot stays hidden until the listener's onAdReady makes it visible, so an
                    // empty slot is not shown while the ad loads.
                    mBannerLayout.setVisibility(View.GONE);
                    // Each show destroys any earlier banner object and replaces it with a fresh one.
                    if(mBannerAd != null) { mBannerAd.destroy(); }
                    mBannerAd = new VivoBannerAd(mainAct, GetBannerBuilder().build(), mBannerListener);
                    Log.d("vivo AD debug","showBanner creat layout");
                    // If the SDK returns no view, the status stays 0, and a later show tries again
                    // with a new banner object.
                    View adView = mBannerAd.getAdView();
                    if (adView != null) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The banner's place is set by the gravity of the container that
                        // holds mBannerLayout.
                        View container = (View) mBannerLayout.getParent();
                        // The cast holds because the container was added through addContentView
                        // with FrameLayout.LayoutParams.
                        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) container.getLayoutParams();
                        if(isTop){
                            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                            containerParams.gravity = Gravity.TOP;
                        }else {
                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            containerParams.gravity = Gravity.BOTTOM;
                        }
                        // Setting the params again applies the changed gravity on the next layout
                        // pass.
                        container.setLayoutParams(containerParams);
                        mBannerLayout.addView(adView, params);
                        sBannerAdStatus = 1;
                        Log.d("vivo AD debug","showBanner addview");
                    }
                }
            });
        }else{
            Log.d("vivo AD debug","not show banner!");
        }
	}

    /**
     * Does nothing when no banner object exists. Otherwise, on the UI thread, it destroys the
     * banner, clears and hides the slot, and resets the status so the next showBanner builds a new
     * banner.
     */
    public void removeBanner(){
        if(mBannerAd != null) {
            mainAct.runOnUiThread(new Runnable() {
                public void run() {
                    mBannerAd.destroy();
                    mBannerAd = null;
                    mBannerLayout.setVisibility(View.INVISIBLE);
                    mBannerLayout.removeAllViews();
                    sBannerAdStatus = 0;
                }
            });
        }
    }
    
	/**
	 * Recomputes the video status on every call instead of trusting the stored value. Ready means
	 * both the video object and an unplayed load response exist. Any other type returns 0.
	 */
	public int getAdState(int type){
        //type为2时，才检查视频广告的状态
		if(type == 2){
                sVideoADStatus = 0;
                if(mRewardVideoAd != null && mVideoAdResponse != null) {
                    sVideoADStatus = 1;
                    Log.e("vedio", "vedio is ready");
                }
            return sVideoADStatus;
		}
		return 0;
	}

    /**
     * Reports the outcome of the last play. It is reset to 0 when PlayVideoAD runs, then becomes 1
     * after a completed close or 2 after a play error.
     */
    public int GetVideoADPlayStatus(){
        return sVideoADPlayStatus;
    }

    /**
     * Resets both statuses before playing. When no response is loaded it plays nothing and the
     * play status stays 0.
     */
    public void PlayVideoAD(){
        mainAct.runOnUiThread(new Runnable() {
            public void run() {
                sVideoADStatus = 0;
                sVideoADPlayStatus = 0;
                if(mRewardVideoAd != null && mVideoAdResponse != null) {
                    // Fetched before playing, so that onPause, onResume and onBackPressed can
                    // forward to the bridge.
                    mActivityBridge = mRewardVideoAd.getActivityBridge();
                    mVideoAdResponse.playVideoAD(mainAct);
                    // A response plays once; the video is ready again after the next load.
                    mVideoAdResponse = null;
                }
            }
        });
    }

    /**
     * Prepares the splash settings only. It must run before loadSplahAd, which builds from
     * mSplashBuilder and would throw a NullPointerException without it.
     */
    public void InitSplashAD(){
        mSplashBuilder = new SplashAdParams.Builder(Splash_Id);
        // 设置拉取广告超时时间，单位ms
        mSplashBuilder.setFetchTimeout(3000);
        mSplashBuilder.setAppTitle("真实3D射箭");
        mSplashBuilder.setAppDesc("最受欢迎的射箭游戏");
        // 设置开屏的显示方向
        mSplashBuilder.setSplashOrientation(1);
    }

    /**
     * Each call makes a new splash object, replacing the reference that onNoAD closes.
     */
    public void loadSplahAd(){
        mVivoSplashAd = new VivoSplashAd(mainAct, mSplashAdListener, mSplashBuilder.build());
        mVivoSplashAd.loadAd();
    }

    /**
     * Stays false until a splash closes or its view is removed. It is never reset afterwards.
     */
    public boolean getSplashStatus(){
        return mSplashAdFinished;
    }

	/**
	 * Any code other than 1, 2 or 3 is only logged. Moving a shown banner needs code 3 before 1 or
	 * 2, because showBanner ignores calls while a banner is up.
	 */
	public void onAdControlEvent(int key){
		  Log.d("onAdControlEven","key="+key);
		  switch(key)
		  {
			case 2: //Show Banner At Top
				Log.d("onAdControlEven","showbanner top");
				showBanner(true);
				break;
			case 1: //Show Banner At Bottom
				Log.d("onAdControlEven","showbanner bottom");
				showBanner(false);
				break;
			case 3: //Hide Banner
				 removeBanner();
				break;
		  }
	   }

	public void onVideoAdsEvent(int eid)
	{
		Log.e("GamePlayHelper", "onVideoAdsEvent eid:" + eid);
		// Readiness for code 3 is answered synchronously from getAdState, which checks for a
		// loaded, unplayed response.
		switch (eid)
		{
			case 1: //播放视频广告
				PlayVideoAD();
				break;
			case 2: //播放视频广告
				PlayVideoAD();
				break;
			case 3: //查询是否可以播放视频广告
				if(getAdState(2) == 1){
					Log.w("GamePlayHelper", "canShowVideo 1");
					GamePlayHelper.onGameCall(-1,1,0);
				} else {
					Log.e("GamePlayHelper", "canShowVideo 0");
					GamePlayHelper.onGameCall(-1,0,0);
				}
				break;
			default:
				break;
		}
	}

    /**
     * Every code runs on the UI thread. Codes 2, 3 and 4 all load the interstitial, which its
     * listener shows once ready; they do nothing before InitAd has built it. Code 1 needs
     * InitSplashAD to have run first.
     */
    public void onAdEvent(final int key){
        mainAct.runOnUiThread(new Runnable() {
            public void run() {
                Log.e("GameAdHelper", " onAdEvent:" + key);
                switch (key) {
                    case 0:
                        break;
                    case 1: //加载开屏广告
                        Log.e("SplashDebug","loadSplashAd ");
                        loadSplahAd();
                        break;
                    case 2: //加载插屏广告
                        if(mInterstitialAd != null) {
                            Log.e(INTER_TAG, "show interstitial adv when pause! ");
                            mInterstitialAd.load();
                        }
                        break;
                    case 3: //加载插屏广告
                        if(mInterstitialAd != null) {
                            mInterstitialAd.load();
                        }
                        break;
                    case 4: //加载插屏广告
                        if(mInterstitialAd != null) {
                            mInterstitialAd.load();
                        }
                        break;
                    case 5: //退出游戏
                        // The activity finishes only when the SDK reports the exit confirmed. A
                        // cancel leaves the game running.
                        VivoUnionSDK.exit(mainAct, new VivoExitCallback() {
                            @Override
                            public void onExitCancel() {
                            }
                            @Override
                            public void onExitConfirm() {
                                mainAct.finish();
                            }
                        });
                        break;
                    case 11:
                        Log.e("GameAdHelper", "onAdEvent_packname: "
                                + mainAct.getPackageName());
                        break;
                    default:
                        break;
                }
                Log.e("GameAdHelper", key + " over");
            }
        });
    }

	/**
	 * 自渲染广告事件，目前只记录日志
	 */
	public void onAdEvent(final int key, final int ad_x, final int ad_y,
			final int ad_width, final int ad_height) {
		Log.e("GameAdHelper", " onAdEvent:" + key);
		// Unlike the one-argument overload, this runs on the caller's thread. Codes other than 6
		// and 7 log only the start and end lines.
		switch (key) {
		case 6:
			Log.d("GameAdHelper", "call showNative,w=" + ad_width + ",h="
					+ ad_height + ",x" + ad_x + ",y" + ad_y);
			break;
		case 7:
			Log.d("GameAdHelper", "call hideNative=");
			break;
		}
		Log.e("GameAdHelper", key + " over");
	}

    /**
     * Completes a splash removal that was deferred during a pause: if the splash was dismissed
     * while paused, canJump is already true and next() removes it now. canJump is then set true,
     * so a dismissal while the activity is in front removes the splash at once.
     */
    public void onResume(){
        if(canJump) {
            next();
        }
        canJump = true;
        // Forwards only after a video has been played; before that the bridge is null.
        if(mActivityBridge != null) {
            mActivityBridge.onResume();
        }
    }

    public void onStart(){

    }

    public void onStop(){

    }

	public void onPause(){
        if(mActivityBridge != null) {
            mActivityBridge.onPause();
        }
        // With canJump false, a splash dismissal during the pause waits for onResume to remove the
        // view.
        canJump = false;
	}

	public void onDestroy(){
        // Releases the banner object through the SDK.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            Log.d("banner AD", "destroyBannerAd");
        }
	}

	public boolean onBackPressed() {
        // Returns false while no video has been played, so the activity handles back. After the
        // first play, the bridge decides.
        if(mActivityBridge == null) {
            return false;
        }
	    return mActivityBridge.onBackPressed();
	}
}
