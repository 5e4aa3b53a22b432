/*
 * Shows a dialog that cannot be cancelled, with a message and one confirm button. Callers pass the
 * message through setBundleArguments and attach a listener before showing it. onCreate reads the
 * message back from the arguments, and onCreateView builds the binding and fills the views.
 * onViewCreated then applies the current theme. Tapping the button calls the listener, if one is
 * set, and then dismisses the dialog.
 */
package ir.zennetro.mybook.dialogfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import butterknife.ButterKnife;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

import unnamed.ThemeManager;
import unnamed.GenreSuccessBinding;
import unnamed.GenreSuccessListener;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class GenreSuccessDialogFragment extends Hilt_GenreSuccessDialogFragment {

    /**
     * The one key that setBundleArguments writes and deserializeBundle reads, so both must use
     * this constant.
     */
    private static final String BUNDLE_MESSAGE = "BUNDLE_MESSAGE";

    /**
     * The listener lives only in this field and not in the arguments. A recreated fragment has
     * none until setListener is called again, and then the button only dismisses.
     */
    private GenreSuccessListener listener;

    private GenreSuccessBinding layoutBinding;

    private String genre_message;

    /**
     * Called from onCreateView once layoutBinding exists. If no arguments were given,
     * genre_message is still null at this point and the message view is given null text.
     */
    private void init() {
        // The button is put into its loading state before its click listener is attached.
        this.layoutBinding.button.setLoading(true);
        this.layoutBinding.button.setOnClickListener(this::confirmGenre);
        this.layoutBinding.message.setText(this.genre_message);
    }

    /**
     * Runs the listener that SelectGenreDialogFragment set (it posts the navigation and closes the
     * genre screen). dismissAllowingStateLoss still dismisses after the host state has been saved.
     */
    private void confirmGenre(View view) {
        if (this.listener != null) {
            this.listener.onConfirmed();
        }
        this.dismissAllowingStateLoss();
    }

    /**
     * With no arguments the method returns early and leaves genre_message as it was, which is null
     * on a fresh instance.
     */
    public void deserializeBundle() {
        Bundle bundle = getArguments();
        if (bundle == null)
            return;
        genre_message = bundle.getString(BUNDLE_MESSAGE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
        // Runs in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, 2132017460);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131558714, container, false);
        // Holds the ID of the view being looked up, so the exception names the first required view
        // that was not found. It starts as the button's ID and switches to the message's ID only
        // if that lookup fails.
        int missingId = 2131362128;
        ButtonWithLoading button = (ButtonWithLoading) ViewBindings.findChildViewById(inflate, 2131362128);
        if (button != null) {
            LinearLayout root = (LinearLayout) inflate;
            TextView message = (TextView) ViewBindings.findChildViewById(inflate, 2131364528);
            if (message != null) {
                // The inflated LinearLayout is passed both as the root and as the background view,
                // so syncTheme's background ends up on the root itself.
                layoutBinding = new GenreSuccessBinding(root, button, root, message);
                // Back presses and outside touches do not close the dialog, so the button is the
                // only way out.
                setCancelable(false);

                layoutBinding.rootView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ButterKnife.inject(this, layoutBinding.rootView);
                init();
                return layoutBinding.rootView;
            }
            missingId = 2131364528;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        syncTheme(ThemeManager.getCurrentTheme());
    }

    /**
     * Replaces any arguments already set. Call it before the fragment is added, because
     * deserializeBundle reads them in onCreate.
     */
    public void setBundleArguments(String message) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_MESSAGE, message);
        setArguments(args);
    }

    public void setListener(GenreSuccessListener genreSuccessListener) {
        this.listener = genreSuccessListener;
    }

    /**
     * Uses layoutBinding, so it must not run before onCreateView. The text color comes from
     * appTheme, but the background is read from ThemeManager's current theme.
     */
    public void syncTheme(ThemeResourceProvider appTheme) {
        layoutBinding.message.setTextColor(appTheme.getDialogTextColor(getActivity()));
        layoutBinding.background.setBackground(ThemeManager.getCurrentTheme().getDialogBackground(getActivity()));
    }

}
