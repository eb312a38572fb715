/*
 * Holds the Activity for game services and relays game state to Unity. Fetch failure, hide and
 * video completion each call onGameCall with a fixed state triple, and onGameCall has an empty
 * body. QueryCountryCode sends the device locale's country to the Unity scene.
 */
package com.galrotix.sport.archerystar.vivo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class GamePlayHelper 
{
	protected Activity mainAct;
	String Tag = "GamePlayHelper";
	public GamePlayHelper (Activity act)
	{
		mainAct = act;
	}
	public void onGameEvent(int geid,String key,int val)
	{
		Log.e(Tag, "onGameEvent "+"eid:"+geid+" key:"+key+" val:"+val);  
	}
 
	static public void onGameCall(int gameState,int state,int ad_game_type)
	{

	}

	protected void GetGGPScoreRankList(String GameId)
	{
		
	}
	
	protected void GetGGPSelfScoreInfo(int GameId)
	{
		
	}
	
	protected void GetGGPOnePlayerScoreInfo(String OpenID)
	{
		
	}
	
	protected void UpdateGGPSelfScoreInfo()
	{
		
	}
	
	protected void pushScore(String gameID,int score)
	{
		

	}
	
	protected void pushAchievement(String gameID)
	{
		
	}
	
	static public void onGameCallLeaderBoard(String GameId,String RewardId,String Name,String Score,int Rank)
	{


	}
	
	protected void showTipDialog()
	{
		
	}

	/**
	 * Sends Locale.getCountry(), which is an empty string when the locale has no country.
	 */
	protected void QueryCountryCode()
	{
		UnityPlayer.UnitySendMessage("GameStaticController", "OnMessageQueryCountry",mainAct.getResources().getConfiguration().locale.getCountry()); 	
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{

	}

	public void onFetchFailed()
	{
		onGameCall(1,0,1);
	}

	public void onHide() 
	{
		onGameCall(1,0,1);
	}

	/**
	 * Both arguments are ignored; every completion sends the same (0,1,1).
	 */
	public void onVideoCompleted(String event,boolean adtype)
	{
		onGameCall(0,1,1);
	}


	protected void onStart()
	{
	}

	protected void onStop()
	{
	}

}
