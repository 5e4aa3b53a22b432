/*
 * Thread whose run behavior is chosen by its constructor. The no-argument form is a daemon that
 * services WatchdogTimeout expirations, the ThreadGroup form lowers its priority and waits until
 * interrupted, and the Runnable form runs the given runnable.
 */
package unnamed;

public final class WatchdogThread extends Thread {
	public final int type;

	public WatchdogThread() {
		super("Okio Watchdog");
		type = 2;
		setDaemon(true);
	}

	@Override
	public final void run() {
		switch(type) {
		case 0:
			// Parks the thread until it is interrupted.
			android.os.Process.setThreadPriority(19);
			synchronized (this) {
				try {
					while (true) {
						wait();
					}
				} catch (InterruptedException ignored) {
				}
			}
			return;
		case 2:
			while (true) {
				try {
					WatchdogTimeout asyncTimeout;
					synchronized (WatchdogTimeout.class) {
						WatchdogTimeout head = WatchdogTimeout.head;
						asyncTimeout = TimeoutQueue.takeNext();
						// Getting the head itself back clears head and ends the thread. A null
						// result loops again, and timedOut runs outside the class lock.
						if (asyncTimeout == WatchdogTimeout.head) {
							WatchdogTimeout.head = null;
							return;
						}
						if (asyncTimeout == null) {
							continue;
						}
					}

					asyncTimeout.timedOut();
				} catch (InterruptedException ignored) {
				}
			}
		default:
			super.run();
		}
	}

	public WatchdogThread(Runnable runnable, String string) {
		super(runnable, string);
		type = 1;
	}

	public WatchdogThread(ThreadGroup threadGroup) {
		super(threadGroup, "GmsDynamite");
		type = 0;
	}
}
