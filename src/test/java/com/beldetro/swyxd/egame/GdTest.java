/*
 * Robolectric tests that send codes to the gd activity's jifei and check the outcome through
 * shadows: a toast, the billing stub's log line, the exit dialog's buttons, a blocked System.exit
 * and a "game" log after payment.
 */
package com.beldetro.swyxd.egame;

import static android.app.AlertDialog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import cn.egame.terminal.paysdk.EgamePay;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GdTest {
	gd game = Robolectric.buildActivity(gd.class).setup().get();

	void jifei(int n) {
		game.jifei(n);
		// Runs whatever jifei posted to the main looper, so it has happened before the test
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(int b) { ShadowAlertDialog.getLatestAlertDialog().getButton(b).performClick(); }

	@Test public void starts() { assertSame(game, gd.ingd); }

	@Test public void toasts() {
		jifei(-3);
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test public void opensMoreGames() {
		jifei(-1);
		assertEquals("moreGame " + game, ShadowLog.getLogsForTag("EgamePay").get(0).msg);
	}

	@Test public void quitsOnlyWhenConfirmed() {
		jifei(-2);
		click(BUTTON_NEGATIVE);
		jifei(-2);
		System.setSecurityManager(new SecurityManager() {
			// Left empty so the manager refuses nothing but exit, which lets the test install and
			// later remove it.
			public void checkPermission(java.security.Permission p) {}
			public void checkExit(int s) { throw new SecurityException(); }
		});
		try {
			click(BUTTON_POSITIVE);
			// The exit chosen by Quit is expected when jifei(1) idles the looper, and it arrives
			// as the manager's exception.
			assertThrows(SecurityException.class, () -> jifei(1));
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Test public void buysOnlyWhenPaid() {
		jifei(3);
		EgamePay.paid = true;
		jifei(1);
		assertTrue(ShadowLog.getLogsForTag("game").isEmpty());
		jifei(3);
		// The flag is reset before asserting because a static flag outlives the test; the "sc 2"
		// log comes from the jifei(3) run while paid was true.
		EgamePay.paid = false;
		assertEquals("sc 2", ShadowLog.getLogsForTag("game").get(0).msg);
	}
}
