/*
 * Connects a Unity game to the GameInterface billing SDK and reports login and purchase outcomes
 * back to Unity through UnitySendMessage as "code|code|status" strings. The SDK is initialized in
 * onCreate. OnInit then stores the Unity target for purchase results and registers the login
 * listener. OnBuy starts a purchase whose result goes to the shared payCallback. Purchase results
 * use the names stored by OnInit, so OnInit should run before OnBuy. The back key opens the SDK's
 * exit dialog.
 */
package com.torsaro.GD_Bill;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MegoActivity extends UnityPlayerActivity{
	
	/**
	 * This Handler is bound to the thread that constructs the activity, which is the main thread,
	 * so billing started from OnBuy runs there.
	 */
	private Handler postHandler = new Handler();
	private String _buy_resultGameObject;
	private String _buy_resultCallFunction;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameInterface.initializeApp(this);		
		
	}
		
	public void OnInit(final String callbackGameObject, final String callbackFunc, String buyResultGameObject, String buyResultCallFunction)
	{
		//call login with callbackFunc
		System.out.println("Sam : init native");
		// payCallback reads these two fields for every purchase result.
		_buy_resultGameObject = buyResultGameObject;
		_buy_resultCallFunction = buyResultCallFunction;	
		
		GameInterface.setLoginListener(this, new GameInterface.ILoginCallback() {
			
			@Override
			public void onResult(int resultCode, String message, Object arg2) {
				System.out.println("Login." + "Result=" + message);
				// Login result codes map as follows: 2 sends "0|0|success", 22 sends "1|1|failed"
				// and 0 sends "3|3|canceled". Any other code sends nothing to Unity.
				if(resultCode == 2)
					UnityPlayer.UnitySendMessage(callbackGameObject, callbackFunc, "0|0|success");
				if (resultCode == 22)
					UnityPlayer.UnitySendMessage(callbackGameObject, callbackFunc, "1|1|failed");
				if (resultCode == 0)
					UnityPlayer.UnitySendMessage(callbackGameObject, callbackFunc, "3|3|canceled");
			}
		});
	}

	
	// Reports the billing outcome to Unity as "code|code|status"
	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String billingIndex, Object arg2) {
			
			String result = "";
			// Only 1 and 2 have their own cases, and every other code is reported as "3|3|cancel".
			// The toast text joins the index and the status, so code 2 with index "5" shows
			// "5failed".
			switch (resultCode) {
			case 1:
				result = billingIndex + "success";
				UnityPlayer.UnitySendMessage(_buy_resultGameObject, _buy_resultCallFunction, "0|0|success");
				break;
			case 2:
				result = billingIndex + "failed";
				UnityPlayer.UnitySendMessage(_buy_resultGameObject, _buy_resultCallFunction, "1|1|failed");
				break;
			default:  
				result = billingIndex + "other";
				UnityPlayer.UnitySendMessage(_buy_resultGameObject, _buy_resultCallFunction, "3|3|cancel");
				break;
			}
			Toast.makeText(MegoActivity.this, result, Toast.LENGTH_SHORT).show();
		}
	};
	
	public void OnBuy(final String ItemIndex)
	{
		//true false billing index null
		System.out.println("5 lee on buy :" +  ItemIndex);
		postHandler.post(new Runnable() {

			@Override
			public void run() {
				// The outcome of this billing call arrives in payCallback.
				GameInterface.doBilling(MegoActivity.this, true, false, ItemIndex, null, payCallback);
			}
		});		
	}
	
	public void viewMoreGames()
	{
		GameInterface.viewMoreGames(this);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	private void exitGame() {
		GameInterface.exit(this, new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				// Confirming the exit ends the whole process immediately.
				System.exit(0);
			}

			@Override
			public void onCancelExit() {
				Toast.makeText(MegoActivity.this, "Exit???", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
         // Returning true consumes the back key, so the default back handling never runs and the
         // game closes only through the exit dialog.
         if(keyCode == KeyEvent.KEYCODE_BACK){
              exitGame();			
              return true;
       		}
         return super.onKeyDown(keyCode, event);
    }
	
}
