/*
 * Holds one genre-prompt row: a message and two buttons, accept and ignore, divided by a
 * guideline. The constructor injects the views and themes them once. bind then reads the item's
 * overlay config and decides whether the ignore button shows. It sizes and labels both buttons and
 * attaches listeners built with the given BoxListener. bind can run repeatedly on the same holder
 * because it resets visibility, the guideline and margins before choosing a layout. Only button
 * and message text can carry over from an earlier item.
 */
package ir.zennetro.mybook.adapters.showGenreBox;

import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

import unnamed.AcceptClickListener;
import unnamed.BaseViewHolder;
import unnamed.BoxItem;
import unnamed.BoxListener;
import unnamed.DpUtils;
import unnamed.IgnoreClickListener;
import unnamed.DialogConfig;
import unnamed.StringUtils;
import unnamed.Theme;
import unnamed.ThemeProvider;
import unnamed.BookUtils;

public class GenreBoxViewHolder extends BaseViewHolder {
    public final MainActivity activity;
    public final View root;

    public GenreBoxViewHolder(View root, MainActivity activity) {
        this.activity = activity;
        this.root = root;

        // Injection must come before the theming below, which dereferences title and both buttons.
        ButterKnife.inject(this, root);

        ThemeProvider theme = ThemeProvider.getTheme();

        title.setTextColor(theme.secondaryTextColor(root.getContext()));
        btnSelectGenre.setBackground(theme.buttonBackground(activity));
        btnIgnore.setBackground(theme.ignoreButtonBackground(activity));
    }

    @InjectView(2131364359)
    @Optional
    public TextView title;
    @InjectView(2131362139)
    @Optional
    public ButtonWithLoading btnSelectGenre;
    @InjectView(2131362122)
    @Optional
    public ButtonWithLoading btnIgnore;
    @InjectView(2131362946)
    @Optional
    public Guideline guideline;

    @Override
    public final View getRootView() {
        return root;
    }

    /**
     * Does nothing when the item, its book data or its overlay config is missing.
     */
    public final void bind(BoxItem boxItem, BoxListener boxListener) {
        if (boxItem == null) {
            return;
        }

        if (boxItem.getBookData() == null) {
            return;
        }

        if (boxItem.getBookData().overlayContentConfig == null) {
            return;
        }

        boxItem.applyBoxTheme(root, ThemeProvider.getTheme());

        DialogConfig overlayContentConfig = boxItem.getBookData().overlayContentConfig;

        // The two-button defaults are applied first, so a holder reused after a one-button item
        // starts with both buttons visible and the guideline at the middle.
        guideline.setGuidelinePercent(.5f);
        btnIgnore.setVisibility(View.VISIBLE);
        btnSelectGenre.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) btnSelectGenre.getLayoutParams();

        // Both branches below set this margin again on the same params object.
        layoutParams.rightMargin = activity.getResources().getDimensionPixelSize(2131166615);

        // Without the ignore button, the guideline moves to 100% so the accept button can take the
        // row. Small and large screens give it a fixed 350 dp width, while a width of 0 lets the
        // constraints size it.
        if (!overlayContentConfig.showIgnoreButton) {
            btnIgnore.setVisibility(View.GONE);

            guideline.setGuidelinePercent(1f);
            ConstraintLayout.LayoutParams layoutParamsSelectBook = (ConstraintLayout.LayoutParams) btnSelectGenre.getLayoutParams();
            layoutParamsSelectBook.rightMargin = activity.getResources().getDimensionPixelSize(2131166613);

            if (BookUtils.isSmallScreen() || BookUtils.isLargeScreen())
                btnSelectGenre.getLayoutParams().width = DpUtils.dpToPx(350, activity);
            else
                btnSelectGenre.getLayoutParams().width = 0;
        } else {
            // Repeats the defaults from above. Here the accept button keeps width 0 and fills the
            // space its constraints allow beside the ignore button.
            guideline.setGuidelinePercent(.5f);
            ConstraintLayout.LayoutParams layoutParamsSelectBook = (ConstraintLayout.LayoutParams) btnSelectGenre.getLayoutParams();
            layoutParamsSelectBook.rightMargin = activity.getResources().getDimensionPixelSize(2131166615);
            btnSelectGenre.getLayoutParams().width = 0;
        }

        // A blank text leaves whatever the view already shows, which may be text from a previously
        // bound item. The size from getDimensionPixelSize is in pixels and is used unscaled.
        if (!StringUtils.isBlank(overlayContentConfig.ignoreText)) {
            btnIgnore.text = overlayContentConfig.ignoreText;
            btnIgnore.textView.setText(overlayContentConfig.ignoreText);
            btnIgnore.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(2131166750));
        }
        if (!StringUtils.isBlank(overlayContentConfig.acceptText)) {
            btnSelectGenre.text = overlayContentConfig.acceptText;
            btnSelectGenre.textView.setText(overlayContentConfig.acceptText);
            btnSelectGenre.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(2131166750));
        }
        if (!StringUtils.isBlank(overlayContentConfig.content)) {
            title.setText(overlayContentConfig.content);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(2131166750));
        }

        // Text colors are reset on every bind, whether or not new labels were applied.
        btnSelectGenre.setTextColorStateList(2131099728);
        btnIgnore.setTextColorStateList(2131099726);

        // The listeners are built with 0 for ignore and 1 for accept, plus this holder and the
        // BoxListener. Each bind replaces the previous listeners.
        btnIgnore.setOnClickListener(new IgnoreClickListener(0, this, boxListener));
        btnSelectGenre.setOnClickListener(new AcceptClickListener(1, this, boxListener));
    }

    public interface Callback {
    }
}
