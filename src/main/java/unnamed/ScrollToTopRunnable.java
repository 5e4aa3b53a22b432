/*
 * Scrolls a RecyclerView back to position 0 in two hops. A mode-0 instance, when run, posts a
 * mode-1 instance for the next animation frame. That instance scrolls only if the recycler is
 * still attached and owner.detachCount still equals the stored count.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {

    public final RecyclerView recyclerView;
    public final int position;
    public final LibraryView owner;
    public final int mode;

    /**
     * The int becomes position and is carried unchanged into the mode-1 runnable.
     */
    public ScrollToTopRunnable(RecyclerView recyclerView, int adapterHashCode, LibraryView owner) {
        this.mode = 0;
        this.recyclerView = recyclerView;
        this.position = adapterHashCode;
        this.owner = owner;
    }

    public ScrollToTopRunnable(int detachCount, LibraryView owner, RecyclerView recyclerView) {
        this.mode = 1;
        this.position = detachCount;
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RecyclerView recyclerView2 = this.recyclerView;
                Intrinsics.checkNotNullParameter(recyclerView2, "$recycler");
                LibraryView this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                recyclerView2.postOnAnimation(new ScrollToTopRunnable(this.position, this$0, recyclerView2));
                return;

            default:
                LibraryView this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                RecyclerView recyclerView3 = this.recyclerView;
                Intrinsics.checkNotNullParameter(recyclerView3, "$recycler");
                // If detachCount has moved since the runnable was built (for example, a stored 3
                // against a current 4), or the view is off-window, no scroll happens.
                if (this.position == this$02.detachCount && recyclerView3.isAttachedToWindow()) {
                    recyclerView3.smoothScrollToPosition(0);
                    return;
                }
                return;
        }
    }
}
