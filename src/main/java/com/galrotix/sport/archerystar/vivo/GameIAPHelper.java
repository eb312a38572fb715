/*
 * Keeps the store product ids for in-app purchases and logs purchase events and activity results
 * without acting on them. GameJavaHelper builds one instance and forwards its IAP calls here. The
 * static callback onIAPResoultCall sends purchase results back into the Unity scene.
 */
package com.galrotix.sport.archerystar.vivo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

class GameIAPHelper{
	static final int RC_REQUEST = 10001;
	private int mBuyIndex;
	List<String> consumeProductList = new ArrayList<String>();
	List<String> productNameList = new ArrayList<String>();
	private boolean mBuying;
	private String mBuyingProduct;
	protected Activity mainAct;
	private boolean mIsRequest;
	private boolean mIsInit;
	
	public GameIAPHelper (Activity act)
	{
		mainAct = act;
		mIsRequest = true;
		mIsInit = false;

		Log.d("GameIAPHelper", "GameIAPHelper init " );
	}

	/**
	 * Fills productNameList with 20 ids (iap_1 to iap_19, then iap_22) and consumeProductList with
	 * iap_1 to iap_6. It only appends, so calling it twice leaves each id in the lists twice.
	 */
	void InitProductName()
	{
		productNameList.add("iap_1");
		productNameList.add("iap_2");
		productNameList.add("iap_3");
		productNameList.add("iap_4");
		productNameList.add("iap_5");

		productNameList.add("iap_6");
		productNameList.add("iap_7");
		productNameList.add("iap_8");
		productNameList.add("iap_9");
		productNameList.add("iap_10");

		productNameList.add("iap_11");
		productNameList.add("iap_12");
		productNameList.add("iap_13");
		productNameList.add("iap_14");
		productNameList.add("iap_15");

		productNameList.add("iap_16");
		productNameList.add("iap_17");
		productNameList.add("iap_18");
		productNameList.add("iap_19");
		productNameList.add("iap_22");

		//Consume list

		consumeProductList.add("iap_1");
		consumeProductList.add("iap_2");
		consumeProductList.add("iap_3");
		consumeProductList.add("iap_4");
		consumeProductList.add("iap_5");
		consumeProductList.add("iap_6");

	}
	
	 void QueryInventoryAsync()
	{  
	}
	
	public void onIAPEvent(int eid,String byproduct,int buyindex)
	{
		Log.e("GameIAPHelper", "onIAPEvent "+"eid:"+eid+" ,product:"+byproduct+" ,index:"+buyindex);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		Log.d("billing", "onActivityResult(" + requestCode + "," + resultCode + "," + data); 
	}
	
	public void onDestroy() 
	{
		Log.d("GameIAPHelper", "Destroying helper." );
	}
	
	/**
	 * Only the index reaches Unity, as decimal text, so an index of 3 arrives as "3" on
	 * GameStaticController.OnMessageBilling; state is dropped.
	 */
	static public void onIAPResoultCall( int state, int index)
	{
		UnityPlayer.UnitySendMessage("GameStaticController", "OnMessageBilling", "" + index);   
	}
}
