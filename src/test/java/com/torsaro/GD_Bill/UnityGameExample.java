package com.torsaro.GD_Bill;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

// Starts MegoActivity as Android does, then calls it as the Unity scripts and the player do.
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
	@Test
	public void play() {
		MegoActivity game = Robolectric.buildActivity(MegoActivity.class).setup().get();
		System.out.println("Application: " + game.getApplication().getClass().getName());
		// Sends the log, and so every message to Unity, to the console.
		ShadowLog.stream = System.out;
		game.OnInit("Login", "OnLogin", "Shop", "OnPay");
		game.OnBuy("001");
		// Lets the posted payment result reach Unity.
		ShadowLooper.idleMainLooper();
		game.viewMoreGames();
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
