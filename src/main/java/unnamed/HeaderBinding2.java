/*
 * Holds the mini player's views as final fields, set once by the constructor. bind finds each one
 * by id under a given root view. inflate first builds the layout, adds it to a parent and then
 * passes it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.LProgressWheel;

/** View binding of the mini player (R.layout.mini_player), used by MiniPlayerView. */
public final class HeaderBinding2 implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout contentFrame;
    public final ProgressBar progressBar;
    public final ImageView closeButton;
    public final BookCoverImageView cover;
    public final LinearLayout infoPanel;
    public final TextView bookTitle;
    public final TextView fileTitle;
    public final ImageView actionButton;
    public final ImageView playPauseButton;
    public final LProgressWheel loadingWheel;

    /**
     * The arguments come in the same order as bind's id lookups, one view per field.
     */
    public HeaderBinding2(FrameLayout root, FrameLayout contentFrame, ProgressBar progressBar, ImageView closeButton,
            BookCoverImageView cover, LinearLayout infoPanel, TextView bookTitle, TextView fileTitle,
            ImageView actionButton, ImageView playPauseButton, LProgressWheel loadingWheel) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.cover = cover;
        this.infoPanel = infoPanel;
        this.bookTitle = bookTitle;
        this.fileTitle = fileTitle;
        this.actionButton = actionButton;
        this.playPauseButton = playPauseButton;
        this.loadingWheel = loadingWheel;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /** Inflates the layout into parent (attached as its child). */
    public static HeaderBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, so
        // bind receives the mini player frame; the next line attaches it by hand.
        View view = inflater.inflate(R.layout.mini_player, parent, false);
        // parent must not be null: the view is added as its last child here.
        parent.addView(view);
        return bind(view);
    }

    public static HeaderBinding2 bind(View view) {
        // view must be the layout's FrameLayout root, or the cast throws ClassCastException; an id
        // missing under it leaves that field null, since findViewById returns null.
        return new HeaderBinding2((FrameLayout) view,
                view.findViewById(R.id.mini_player_content_frame),
                view.findViewById(R.id.mini_player_progress),
                view.findViewById(R.id.mini_player_close),
                view.findViewById(R.id.mini_player_cover),
                view.findViewById(R.id.mini_player_info),
                view.findViewById(R.id.mini_player_book_title),
                view.findViewById(R.id.mini_player_file_title),
                view.findViewById(R.id.mini_player_action),
                view.findViewById(R.id.mini_player_play_pause),
                view.findViewById(R.id.mini_player_loading));
    }
}
