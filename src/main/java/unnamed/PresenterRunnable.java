/*
 * Runnable that calls onResult on the stored GiftOrderCallback each time it runs, on whichever
 * thread executes it.
 */
package unnamed;

public final class PresenterRunnable implements Runnable {

    public final GiftOrderCallback presenter;
    public final int position;

    public PresenterRunnable(GiftOrderCallback presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void run() {
        this.presenter.onResult();
    }
}
