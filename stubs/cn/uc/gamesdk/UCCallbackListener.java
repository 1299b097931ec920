// Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt): its result listener.
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
