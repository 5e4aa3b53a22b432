/*
 * Fills and themes one row of an audio index list from a BookFile, and forwards play/pause taps to
 * an optional ImageBindingView. bind stores the item and sets the title and formatted duration. It
 * shows or hides the play/pause icon by whether the file is playable, then calls applyTheme with
 * the current theme and gives the icon and loading wheel to the listener. applyTheme and onClick
 * read the stored item, so bind must run first. Otherwise they throw an uninitialized-property
 * exception that names mItem.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ir.zennetro.presentation.LProgressWheel;
import ir.privazo.dataprovider.data.BookFile;

import kotlin.jvm.internal.Intrinsics;

public final class AudioIndexRowHolder extends BaseIndexRowHolder {
    /**
     * Set only by bind and null until then; every read below checks for null and throws instead of
     * going on.
     */
    public BookFile item;
    /**
     * The casts below treat titleText and secondaryText as AppCompatTextView and
     * prgIndexRowLoading as LProgressWheel, so the bound views must have those types.
     */
    public final PlayerBottomViews binding;
    /**
     * May be null, and then bind and onClick skip giving it the icon.
     */
    public final ImageBindingView listener;

    public AudioIndexRowHolder(PlayerBottomViews playerBottomViews, ImageBindingView imageBindingView) {
        super(playerBottomViews, imageBindingView);
        this.binding = playerBottomViews;
        this.listener = imageBindingView;
    }

    @Override
    public final void bind(BookFile bookFile) {
        this.item = bookFile;
        PlayerBottomViews playerBottomViews = this.binding;
        ((AppCompatTextView) playerBottomViews.titleText).setSelected(true);
        BookFile bookFile2 = this.item;
        if (bookFile2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItem");
            throw null;
        }
        // Playable rows make the play/pause icon VISIBLE. Other rows make it INVISIBLE. The
        // secondary text is INVISIBLE in both cases, so it keeps its
        // space.
        if (bookFile2.isPlayable()) {
            playerBottomViews.imgIndexRowPlayPause.setVisibility(0);
            ((AppCompatTextView) playerBottomViews.secondaryText).setVisibility(4);
            AppCompatTextView appCompatTextView = (AppCompatTextView) playerBottomViews.titleText;
            BookFile bookFile3 = this.item;
            if (bookFile3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mItem");
                throw null;
            }
            // Both branches set the same title and duration text; they differ only in the
            // play/pause icon's visibility.
            appCompatTextView.setText(bookFile3.getTitle());
            TextView textView = playerBottomViews.durationText;
            BookFile bookFile4 = this.item;
            if (bookFile4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mItem");
                throw null;
            }
            textView.setText(DurationFormatter.format(bookFile4.getDuration()));
        } else {
            playerBottomViews.imgIndexRowPlayPause.setVisibility(4);
            ((AppCompatTextView) playerBottomViews.secondaryText).setVisibility(4);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) playerBottomViews.titleText;
            BookFile bookFile5 = this.item;
            if (bookFile5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mItem");
                throw null;
            }
            appCompatTextView2.setText(bookFile5.getTitle());
            TextView textView2 = playerBottomViews.durationText;
            BookFile bookFile6 = this.item;
            if (bookFile6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mItem");
                throw null;
            }
            textView2.setText(DurationFormatter.format(bookFile6.getDuration()));
        }
        // Theming runs after the item is stored, because applyTheme reads it to choose between
        // accent and disabled colours.
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
        applyTheme(theme);
        ImageBindingView imageBindingView = this.listener;
        if (imageBindingView != null) {
            AppCompatImageView appCompatImageView = playerBottomViews.imgIndexRowPlayPause;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgIndexRowPlayPause");
            LProgressWheel lProgressWheel = (LProgressWheel) playerBottomViews.prgIndexRowLoading;
            Intrinsics.checkNotNullExpressionValue(lProgressWheel, "prgIndexRowLoading");
            // The listener gets this row's icon and loading wheel, so it can change them after
            // bind returns.
            imageBindingView.setImageWithProgress(appCompatImageView, lProgressWheel);
        }
    }

    /**
     * Every row gets the background and separator colours. A playable row gets the accent colour
     * on its loading wheel and title and the icon colour on its play/pause image, and its duration
     * text and icon take the secondary text colour. A non-playable row instead has its duration
     * text, duration icon and title all tinted with the disabled colour.
     */
    @Override
    public final void applyTheme(ThemeProvider theme) {
        PlayerBottomViews playerBottomViews = this.binding;
        Context context = playerBottomViews.root.getContext();
        int backgroundColor = theme.getRowBackgroundColor(context);
        playerBottomViews.root.setBackgroundColor(backgroundColor);
        playerBottomViews.separator.setBackgroundColor(theme.getSeparatorColor(context));
        BookFile bookFile = this.item;
        if (bookFile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItem");
            throw null;
        }
        View titleView = playerBottomViews.titleText;
        // The play/pause icon is left untinted on non-playable rows, where bind has made it
        // invisible.
        if (bookFile.isPlayable()) {
            ((LProgressWheel) playerBottomViews.prgIndexRowLoading).setBarColor(theme.getAccentColor(context));
            ViewTints.tintText(theme.getAccentColor(context), (AppCompatTextView) titleView);
            ViewTints.tintImage(theme.getIconColor(context), playerBottomViews.imgIndexRowPlayPause);
        }
        BookFile bookFile2 = this.item;
        if (bookFile2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItem");
            throw null;
        }
        View iconView = playerBottomViews.durationIcon;
        AppCompatTextView durationView = playerBottomViews.durationText;
        if (bookFile2.isPlayable()) {
            ViewTints.tintText(theme.getSecondaryTextColor(context), durationView);
            ViewTints.tintImage(theme.getSecondaryTextColor(context), (AppCompatImageView) iconView);
        } else {
            ViewTints.tintText(theme.getDisabledColor(context), durationView, (AppCompatTextView) titleView);
            ViewTints.tintImage(theme.getDisabledColor(context), (AppCompatImageView) iconView);
        }
    }

    /**
     * A tap on a playable row passes the play/pause icon to the listener, if one is set. A tap on
     * a non-playable row only sets the title back to unselected, and nothing is played.
     */
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        BookFile bookFile = this.item;
        if (bookFile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItem");
            throw null;
        }
        PlayerBottomViews playerBottomViews = this.binding;
        if (bookFile.isPlayable()) {
            ImageBindingView imageBindingView = this.listener;
            if (imageBindingView != null) {
                AppCompatImageView appCompatImageView = playerBottomViews.imgIndexRowPlayPause;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgIndexRowPlayPause");
                imageBindingView.setImage(appCompatImageView);
                return;
            }
            return;
        }
        ((AppCompatTextView) playerBottomViews.titleText).setSelected(false);
    }
}
