package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet made of a header, a divider and the content, stacked top to bottom; each
 * subclass makes its parts (a null header or divider is left out). The sheet takes the app
 * theme (syncTheme) each time it comes to the front.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    /** The sheet's root (header, divider and content); set before the parts are made. */
    public View rootView;

    /** A sheet that takes typing: it opens fully expanded and the window resizes for the keyboard. */
    public void showExpandDialog(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dialog.setOnShowListener(d -> expand(dialog));
    }

    /** A short sheet: it opens fully expanded and one drag down hides it (no collapsed stop). */
    public void showHideDialog(Dialog dialog) {
        dialog.setOnShowListener(d -> expand(dialog));
    }

    private static void expand(Dialog dialog) {
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /** The sheet's title, or null for none. */
    public String getHeaderViewTitle() {
        return null;
    }

    /** The sheet's title row (its title, getHeaderViewTitle), or null for none. */
    public View onCreateHeaderView(LayoutInflater inflater, ViewGroup container) {
        String title = getHeaderViewTitle();
        if (title == null) {
            return null;
        }
        TextView header = new TextView(inflater.getContext());
        int padding = IconSpanner.dpToPx(16.0f, inflater.getContext());
        header.setPadding(padding, padding, padding, padding / 2);
        header.setTextSize(16);
        header.setTextColor(ThemeHelper.getAppTheme().getHeaderTextColor(inflater.getContext()));
        header.setText(title);
        return header;
    }

    /** The line under the header, or null for none. */
    public View onCreateDivider(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The sheet's body. */
    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container);

    /** Paints the sheet's views in the theme. */
    public void syncTheme(ThemeResourceProvider theme) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView = root;
        View header = onCreateHeaderView(inflater, root);
        if (header != null) {
            root.addView(header);
        }
        View divider = onCreateDivider(inflater, root);
        if (divider != null) {
            root.addView(divider);
        }
        View content = onCreateContentView(inflater, root);
        if (content != null) {
            root.addView(content);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sheet's face in the theme (the Material sheet stays white), under the texts syncTheme colours.
        if (rootView != null) {
            rootView.setBackgroundColor(ThemeHelper.getAppTheme().getBackgroundColor(rootView.getContext()));
        }
        syncTheme(ThemeHelper.getAppTheme());
    }
}
