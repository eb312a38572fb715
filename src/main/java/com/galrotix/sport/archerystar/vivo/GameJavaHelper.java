/*
 * Static bridge the game calls into: it routes ad, play and purchase requests to the three helper
 * objects and turns event arrays into Umeng analytics calls. The constructor must run before any
 * static method, because those methods read the static helper fields and would hit a null
 * reference without it. Game events arrive as JSON array strings whose items are read by position.
 * The instance methods relay Activity lifecycle calls, back presses and activity results to the
 * helpers and to UMGameAgent.
 */
package com.galrotix.sport.archerystar.vivo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class GameJavaHelper {
	/**
	 * Set only by the constructor; they are shared by every static entry point, so building a
	 * second GameJavaHelper replaces the helpers the static methods use.
	 */
	public static GamePlayHelper sPlayHelper;
	public static GameIAPHelper sIAPHelper;
	public static GameAdHelper sAdPlugin;
	public static Activity mainAct;

	public static void FBLogViewVedio(String jsonsting) {
		
	}

	public static void FBLogTutorial(String jsonsting) {
		
	}

	public static void FBLogUseItem(String jsonsting) {
		
	}

	public static void onStatisticsEvent(int GEvent,String key,int val) 
	{

	}

	public static void onPlayEvent(  int GEvent,String key,int val)
	{
		sPlayHelper.onGameEvent(GEvent,key,val);
	}
	public static void onAdEvent(int key)
	{
		sAdPlugin.onAdEvent(key);
	}
	
	public static void onAdEvent(int key,int ad_x,int ad_y,int ad_width ,int ad_height)
	{
		sAdPlugin.onAdEvent(key,ad_x,ad_y,ad_width,ad_height);
	}
	
	
  
	public static void onAdControlEvent(int key ) 
	{
		sAdPlugin.onAdControlEvent( key );
	}

	public static void onVideoAdsEvent(int eid) 
	{
		sAdPlugin.onVideoAdsEvent(eid);
	}

	/**
	 * True only when sAdPlugin.getAdState(2) returns exactly 1; any other return value gives
	 * false.
	 */
	public static boolean CanShowShortVideo()
	{
		boolean isready  = 1 == sAdPlugin.getAdState(2);
		Log.e("GamePlayHelper", "canShowShortVideo: " + isready);  
		return isready;
	}

	/**
	 * Queries the same ad state as CanShowShortVideo, so both always give the same answer at the
	 * same moment.
	 */
	public static boolean canShowVideo()
	{
		boolean isready  = 1 == sAdPlugin.getAdState(2);


		Log.e("GamePlayHelper", "canShowVideo: " + isready);  
		return isready;

	}
 public static void FBLogPlayerLevup(String param_info) 
	{

	}

	public static void FBLogLeagueWeekWinning(String param_info) 
	{

	}

	public static void FBLogPurchase(String param_info) 
	{

	}

	public static void FBLogLeagueLevup(String param_info) 
	{
		
	}

	public static void FBLogBuyItem(String param_info) 
	{
		
	}

	public static void FBLogRecommendPop(String param_info) {
	
		
	}

	/**
	 * mainAct is assigned before UMGameAgent.init because init receives mainAct; the helpers get
	 * the Activity passed in.
	 */
	public GameJavaHelper(Activity act)
	{

		
		sPlayHelper = new GamePlayHelper(act);
		sIAPHelper = new GameIAPHelper(act);		
		sAdPlugin = new GameAdHelper(act);
		mainAct=act;
		UMGameAgent.setDebugMode (false);
		UMGameAgent.init(mainAct);

	}
	
	
	/**
	 * Expects a JSON array of at least three items: [event id, product id, index]. Extra items are
	 * ignored; shorter arrays and parse or type errors are dropped silently, with no log.
	 */
	public static void onIAPEvent(String jsonparm) 
	{
		try {
			JSONArray jarray = new JSONArray(jsonparm);
			if (jarray.length() >= 3) 
			{
				int geid = jarray.getInt(0);
				String product = jarray.getString(1);
				int index = jarray.getInt(2);

				sIAPHelper.onIAPEvent(geid, product, index);

			}
		} catch (Exception ex) {

		}
	}
	public void InitAd()
	{

			sAdPlugin.InitAd();  
		

	}
	public void InitSplashAD()
	{
		sAdPlugin.InitSplashAD(); 
		
	}
	/**
	 * Expects a JSON array of at least six items: [id, int, string, string, double, double].
	 * Shorter or malformed input returns before the switch, so nothing is recorded. For example
	 * [2,12,"","",0,0] sets the player level to 12.
	 */
	public static void onUmengEvent(String jsonparm)
	{
		Log.e("onUmengEvent", "jsonsting="+jsonparm);  
		
		int json_id;
		int para1;
		String spara1;
		String spara2;
		double fpara1;
		double fpara2;

		try{
			JSONArray json_array = new JSONArray(jsonparm);
			if (json_array.length() < 6)
				return;

			json_id = json_array.getInt(0);
			para1 = json_array.getInt(1);
			spara1 = json_array.getString(2);
			spara2 = json_array.getString(3);
			fpara1 = json_array.getDouble(4);
			fpara2 = json_array.getDouble(5);
			Log.e("onUmengEvent", "id="+json_id+" para1="+para1+" spara1="+spara1+" spara2="+spara2+" fpara1="+fpara1+" fpara2"+fpara2);   
		}catch (Exception e) 
		{
			return;
		}

				// Ids outside 1 to 21 fall through the switch and record nothing.
				switch (json_id)
				 {
				 case 1:			 
				 {
				 //level state
				 // para1 picks the level call: 1 starts, 2 finishes, 3 fails. Any other value
				 // records nothing.
				 if(para1==1)
				 {
				 UMGameAgent.startLevel(spara1);   
				 }
				 else if(para1==2)
				 {
				 UMGameAgent.finishLevel(spara1);
				 }
				 else if(para1==3)
				 {
				 UMGameAgent.failLevel(spara1);
				 }
				 
				 }
				 break;
				 case 2:	  
				 {
				 //player level
				 UMGameAgent.setPlayerLevel(para1);   
				 }
				 break;
				 // spara1 is the event id and para1 its numeric value; spara2 goes in as the
				 // "score" attribute.
				 case 3:
				 {
				Map<String, String> usef1=new HashMap<String,String>();
				usef1.put("score", spara2);
				MobclickAgent.onEventValue(mainAct, spara1, usef1,para1);
				 }
				  
						 
				 break;
				 case 4:
				 {
				  Map<String, String> usef2=new HashMap<String,String>();
				  usef2.put("completeType", spara1);
				  usef2.put("missionsID", spara2);
				 MobclickAgent.onEvent(mainAct, "TRACK_MISSIONS_COMPLETE", usef2);
				 }   
				 
				 break;
				 case 5:
				 {
				  Map<String, String> usef3=new HashMap<String,String>();
				  usef3.put("completeType", spara1);
				 MobclickAgent.onEvent(mainAct, "TRACK_MISSIONS_ROUND");
				 }  
				 

				 break;
				 case 6:
				  {     
				  UMGameAgent.buy(spara1,para1,fpara1);   
				  }
				 
				 break;
				 case 7:
				  {     
				  UMGameAgent.use(spara1,para1,fpara1);   
				  }	 
				  break;
				 case 8:
				 {
				 Map<String, String> usef=new HashMap<String,String>();
				 usef.put("watchType", spara1);
				 usef.put("watchState", spara2);
				 MobclickAgent.onEvent(mainAct, "video", usef);
				 }   
			 
				 break;
				 case 9:
				  {   
				  // spara2 must be integer text; if it is not, the stack trace is printed and the
				  // pay call still goes out with source 1.
				  int _paySrc = 1;
				  try { 
				  _paySrc = Integer.parseInt(spara2);
				  } catch (NumberFormatException e) {
				  e.printStackTrace();
				  }
				 
				  UMGameAgent.pay(fpara1,spara1,_paySrc,fpara2,para1);    
				 }
				 break;
				 case 10:
				 {   
				 UMGameAgent.bonus(fpara1,para1);
				 }

				 break;
				 case 11:
				 {
				 // spara1 is both the value of "dailytask" and a key of its own; if spara1 is
				 // "dailytask", the second put overwrites the first, leaving {"dailytask":
				 // spara2}.
				 Map<String, String> usef=new HashMap<String,String>();
				usef.put("dailytask", spara1);
				usef.put(spara1, spara2);
				 MobclickAgent.onEvent(mainAct, "task", usef);
				 } 
				 
				 break;
				 case 12:
				 {
				 Map<String, String> usef=new HashMap<String,String>();
				usef.put("achieve_id", spara1);
				 MobclickAgent.onEvent(mainAct, "achievement", usef);
				 }    
				 
				break;
				case 13:
				  {
				  // The cast truncates fpara2, so 2.9 is sent as 2.
				  UMGameAgent.bonus(spara1,(int)fpara2,fpara1,para1);    
				  }	 
				  break;
				case 14:
                {
					Map<String, String> usef=new HashMap<String,String>();
					usef.put("days", spara1);
					MobclickAgent.onEvent(mainAct, "sign", usef);
				}
				  
				break;
				case 15:
                {
					Map<String, String> usef=new HashMap<String,String>();
					usef.put("status", spara1);
					MobclickAgent.onEvent(mainAct, "tutorial", usef);
				}
				  
				break;
				case 16:
                {
					Map<String, String> usef=new HashMap<String,String>();
					usef.put("step", spara1);
					usef.put("equip", spara2);
					MobclickAgent.onEvent(mainAct, "trybow", usef);
				}
				  
				break;
				case 17:
                {
					Map<String, String> usef=new HashMap<String,String>();
					usef.put("draw", spara1);
					MobclickAgent.onEvent(mainAct, "minigame", usef);
				}
				  
				break;
				case 18:
                {
					Map<String, String> usef1=new HashMap<String,String>();
					usef1.put("winnings", spara2);
					MobclickAgent.onEventValue(mainAct, spara1, usef1,para1);
				}
				break;
				case 19:
                {
					Map<String, String> usef1=new HashMap<String,String>();
					usef1.put("level", spara1);
					MobclickAgent.onEvent(mainAct, "leaguelevel", usef1);
				}
				break;
				case 20:
                {
					Map<String, String> usef1=new HashMap<String,String>();
					usef1.put("type", spara1);
					usef1.put("reward", spara2);
					MobclickAgent.onEvent(mainAct, "spingame", usef1);
				}
				break;
				case 21:
                {
					Map<String, String> usef1=new HashMap<String,String>();
					usef1.put("recommendType", spara1);
					usef1.put("status", spara2);
					MobclickAgent.onEvent(mainAct, "recommendPop", usef1);
				}
				break;
				}

	}  
	/**
	 * Start and stop go to the ad and play helpers, while resume and pause go to the ad helper and
	 * UMGameAgent.
	 */
	public void onStart(){
		sAdPlugin.onStart();
		sPlayHelper.onStart();
	}

	public void onResume() 
	{
		Log.e("onResume", "onResume call!!");   
		sAdPlugin.onResume();
		UMGameAgent.onResume(mainAct);
	}

	public void onPause() 
	{
		Log.e("onPause", "onPause call!!");   
		sAdPlugin.onPause();
		UMGameAgent.onPause(mainAct);

	}

	public void onStop() 
	{
		sAdPlugin.onStop();
		sPlayHelper.onStop();
	}

	public void onDestroy()
	{
		sAdPlugin.onDestroy();
		sIAPHelper.onDestroy();
		Log.e("AppActivity", "onDestroyend!!");  

	}

	
	public  void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		sPlayHelper.onActivityResult(requestCode, resultCode,data);
		sIAPHelper.onActivityResult(requestCode, resultCode,data);

	}
	
	/**
	 * Returns whatever the ad helper returns, so that helper alone decides the result.
	 */
	public boolean onBackPressed()
	{
		return sAdPlugin.onBackPressed();
	}

}
