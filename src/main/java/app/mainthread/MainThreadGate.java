/*
 * Holds a shared lock and, when constructed, registers a main-looper Handler whose callback claims
 * only what-0 messages carrying a Token, handling each one while holding that lock.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadGate {

  public static MainThreadGate instance;

  public final Object lock = new Object();

  public MainThreadGate() {
    // 主线程 Handler，只处理 what 为 0 的消息
    new Handler(
        Looper.getMainLooper(),
        new Handler.Callback() {
          @Override
          public boolean handleMessage(Message msg) {
            if (msg.what != 0) return false;
            Token token = (Token) msg.obj;
            synchronized (lock) {
              if (token == null) throw null;
              return true;
            }
          }
        });
  }

  /** 获取并立即释放锁 */
  public void awaitLock() {
    // The empty synchronized block makes the caller wait until any thread holding lock, such as
    // the main-thread callback, lets it go.
    synchronized (lock) {}
  }

  public static final class Token {}
}
