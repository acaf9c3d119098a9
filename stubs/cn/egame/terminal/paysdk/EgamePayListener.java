// Billing SDK stand-in.
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void paySuccess(Map<String, String> m);
	void payFailed(Map<String, String> m, int error);
	void payCancel(Map<String, String> m);
}
