/*
 * A Runnable that performs one of three VideoViewFragment steps chosen by action: 0 finishes the
 * progress, 1 dismisses the fragment, and any other value releases its player.
 */
package unnamed;

import ir.zennetro.mybook.fragments.VideoViewFragment;

public final class VideoViewRunnable implements Runnable {
    public final int action;
    public final VideoViewFragment fragment;

    public VideoViewRunnable(VideoViewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                fragment.finishProgress();
                break;
            case 1:
                fragment.dismiss();
                break;
            default:
                VideoViewFragment.releasePlayer(fragment);
                break;
        }
    }
}
