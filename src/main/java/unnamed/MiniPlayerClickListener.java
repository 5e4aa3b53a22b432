package unnamed;

import android.view.View;

import ir.zennetro.mybook.R;

/**
 * The mini player's taps, told apart by kind: 0 the close button stops the player, 1 the
 * play/pause button toggles playing, 2 the open button, 3 the titles and 4 the cover open the
 * player panel.
 */
public final class MiniPlayerClickListener implements View.OnClickListener {
    private final MiniPlayerView view;
    private final int kind;

    public MiniPlayerClickListener(MiniPlayerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        if (!view.parentFragment.isAdded()) {
            return;
        }
        switch (kind) {
            case 0:
                view.parentFragment.getParentActivity().stopPlayer();
                break;
            case 1:
                view.parentFragment.onTogglePlayingStateAction(R.drawable.ic_pause_bold, R.drawable.ic_play_black,
                        "mini_player", view.getBinding().playPauseButton);
                break;
            default:
                view.parentFragment.expandPanel(true);
                break;
        }
    }
}
