/*
 * Tests MegoActivity under Robolectric: each test builds and sets up the activity, drives it
 * through OnInit, OnBuy, viewMoreGames or key events, and checks the last message logged under the
 * "Unity" tag, the latest dialog and the latest toast. GameInterface's static loginResult and
 * billingResult choose the codes the activity gets back.
 */
package com.torsaro.GD_Bill;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MegoActivityTest {
	MegoActivity game = Robolectric.buildActivity(MegoActivity.class).setup().get();

	@After
	public void resetStandIn() {
		// These fields are static, so they outlive each test instance; restoring 22 and 2 gives
		// every test the same starting codes.
		GameInterface.loginResult = 22;
		GameInterface.billingResult = 2;
	}

	/**
	 * Returns the last message logged under "Unity", or null when nothing was logged since the
	 * last clear.
	 */
	static String sent() {
		String last = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
			last = item.msg;
		return last;
	}

	/**
	 * Sends only a key-down event; the result tells whether the activity consumed it.
	 */
	boolean press(int keyCode) {
		return game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	@Test
	public void startLoadsAndInitializesBilling() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertSame(game, GameInterface.activity);
	}

	String signIn(int code) {
		// Clearing first lets null mean nothing was sent, as with code 5 below.
		ShadowLog.clear();
		GameInterface.loginResult = code;
		game.OnInit("Login", "OnLogin", "Shop", "OnPay");
		return sent();
	}

	@Test
	public void signInReportsCodes22And2And0Only() {
		assertEquals("Login OnLogin 1|1|failed", signIn(22));
		assertEquals("Login OnLogin 0|0|success", signIn(2));
		assertEquals("Login OnLogin 3|3|canceled", signIn(0));
		assertNull(signIn(5));
	}

	String buy(int code, String index) {
		ShadowLog.clear();
		GameInterface.billingResult = code;
		game.OnBuy(index);
		// Null before idling shows the purchase result only goes out once queued main-looper work
		// runs.
		assertNull(sent());
		ShadowLooper.idleMainLooper();
		return sent() + " " + ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void purchaseReportsToOnInitsTargetOnMainThread() {
		game.OnInit("Login", "OnLogin", "Shop", "OnPay");
		assertEquals("Shop OnPay 1|1|failed 001failed", buy(2, "001"));
		assertEquals("Shop OnPay 0|0|success 002success", buy(1, "002"));
		// Code 7 is neither 1 nor 2, so it reports cancel with the toast "003other".
		assertEquals("Shop OnPay 3|3|cancel 003other", buy(7, "003"));
	}

	@Test
	public void moreGamesOpensADialog() {
		game.viewMoreGames();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void backKeyOpensExitDialogOtherKeysDoNot() {
		assertFalse(press(KeyEvent.KEYCODE_A));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(press(KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("Exit???", ShadowToast.getTextOfLatestToast());
	}
}
