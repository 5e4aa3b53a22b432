/*
 * Repeating tick: each run reposts itself on the activity's timer handler with a 500 ms delay, so
 * it keeps running until it is removed from that handler.
 */
package ir.zennetro.mybook.reader.epub;

public final class EpubReaderTimerTask implements Runnable {
    public final EpubReaderActivity activity;

    public EpubReaderTimerTask(EpubReaderActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        EpubReaderActivity a = activity;
        long dd = System.currentTimeMillis() - a.startTime;
        a.timerHandler.postDelayed(this, 500L);
    }
}
