// Stand-in for the game billing SDK, which is not available here. It signs no one in and takes no
// payment: it answers with loginResult (22, not signed in) and billingResult (2, failed: unpaid).
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;

public class GameInterface {
	public interface ILoginCallback { void onResult(int resultCode, String message, Object data); }

	public interface IPayCallback { void onResult(int resultCode, String billingIndex, Object data); }

	public interface GameExitCallback { void onConfirmExit(); void onCancelExit(); }

	public static Activity activity;
	public static int loginResult = 22;
	public static int billingResult = 2;

	public static void initializeApp(Activity a) {
		activity = a;
	}

	public static void setLoginListener(Activity a, ILoginCallback callback) {
		callback.onResult(loginResult, String.valueOf(loginResult), null);
	}

	public static void doBilling(Activity a, boolean b, boolean c, String index, String s, IPayCallback callback) {
		callback.onResult(billingResult, index, null);
	}

	public static void viewMoreGames(Activity a) {
		new AlertDialog.Builder(a).setTitle("More games").show();
	}

	public static void exit(Activity a, GameExitCallback callback) {
		new AlertDialog.Builder(a).setTitle("Exit?")
				.setPositiveButton("Exit", (d, w) -> callback.onConfirmExit())
				.setNegativeButton("Cancel", (d, w) -> callback.onCancelExit()).show();
	}
}
