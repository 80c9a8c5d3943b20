// Stand-in for China Telecom's exit confirmation SDK (not served by any registry).
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
