// Stand-in for the billing SDK: pay answers unpaid; only tests set paid.
package cn.egame.terminal.paysdk;

import android.app.*;
import android.util.Log;
import java.util.Map;

public class EgamePay {
	public static boolean paid;
	public static void init(Activity a) {}
	public static void moreGame(Activity a) { Log.i("EgamePay", "moreGame " + a); }
	public static void exit(Activity a, EgameExitListener l) {
		new AlertDialog.Builder(a).setPositiveButton("Quit", (d, w) -> l.exit()).setNegativeButton("Stay", (d, w) -> l.cancel()).show();
	}
	public static void pay(Activity a, Map<String, String> m, EgamePayListener l) {
		// Replies at once from paid, with no payment screen, unlike the real SDK.
		if (paid) l.paySuccess(m); else l.payFailed(m, -1);
	}
}
