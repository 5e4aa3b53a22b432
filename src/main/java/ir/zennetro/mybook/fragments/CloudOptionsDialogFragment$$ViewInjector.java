/*
 * Binds the views of the cloud options dialog layout to the fragment's public fields and attaches
 * click listeners that call the fragment's handler methods. inject looks up every id as optional,
 * so a view absent from the layout leaves its field null and skips its listener instead of
 * failing. reset clears the eight fields that inject assigns. The close and details views get no
 * field; only their listeners refer to the target. inject has to run on each newly inflated layout
 * before the fragment reads those fields.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.fragments.bookDetails.textButtons.OptionDialogDownloadProgressBar;
import ir.zennetro.presentation.views.BookCoverImageView;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.ButtonWithLoading;

public class CloudOptionsDialogFragment$$ViewInjector {
    /**
     * One shared view variable holds each lookup result, so every cast, assignment and listener
     * check must come right after its own lookup. A cast throws ClassCastException if the layout
     * puts a different view class under that id.
     */
    public static void inject(ButterKnife.Finder finder, final CloudOptionsDialogFragment target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.cover, null);
        target.cover = (BookCoverImageView) view;
        view = finder.findOptionalView(source, R.id.title, null);
        target.title = (TextView) view;
        view = finder.findOptionalView(source, R.id.author, null);
        target.author = (TextView) view;
        view = finder.findOptionalView(source, R.id.remove_from_archive, null);
        target.remove = (Button) view;
        // The listener is attached only when the view exists. It captures target and calls the
        // public handler on each click.
        if (view != null) {
            view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            target.removeFromArchive();
                        }
                    });
        }
        view = finder.findOptionalView(source, R.id.download, null);
        target.download = (OptionDialogDownloadProgressBar) view;
        view = finder.findOptionalView(source, R.id.remove_from_subscription, null);
        target.removeSubscriptionBtn = (Button) view;
        if (view != null) {
            view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            target.removeSubscription();
                        }
                    });
        }
        view = finder.findOptionalView(source, R.id.mark_read_state, null);
        target.btnReadState = (ButtonWithLoading) view;
        if (view != null) {
            view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            target.changeReadState();
                        }
                    });
        }
        view = finder.findOptionalView(source, R.id.space_dialog, null);
        target.spaceView = (View) view;
        // No field keeps the close view; its only role here is the click that dismisses the
        // dialog.
        view = finder.findOptionalView(source, R.id.close_animation, null);
        if (view != null) {
            view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            target.closeDialog();
                        }
                    });
        }
        // The details view is likewise kept only through its listener, which opens the book
        // details.
        view = finder.findOptionalView(source, R.id.text_details_book, null);
        if (view != null) {
            view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            target.showDetails();
                        }
                    });
        }
    }

    /**
     * Nulls only the fields that inject assigned. Listeners stay on their views and keep referring
     * to target until those views are discarded.
     */
    public static void reset(CloudOptionsDialogFragment target) {
        target.cover = null;
        target.title = null;
        target.author = null;
        target.remove = null;
        target.download = null;
        target.removeSubscriptionBtn = null;
        target.btnReadState = null;
        target.spaceView = null;
    }
}
