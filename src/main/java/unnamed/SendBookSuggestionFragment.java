/*
 * Shows a form for suggesting a book, inflated through data binding with SendBookSuggestionHandler
 * as its handler and the name field prefilled from the arguments read in onCreate. applyTheme
 * colors the background, the three dividers and the four text fields from the theme provider.
 * onResume gives the toolbar a 4 dp elevation, and onDestroy hides the soft keyboard. binding is
 * set in onCreateView, so applyTheme and hideKeyboard need that to have run first.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import ir.zennetro.mybook.databinding.FragmentSendBookSuggestionBinding;

public class SendBookSuggestionFragment extends BaseFragment6 {
    /**
     * Passed as the flags argument of hideSoftInputFromWindow, meaning no extra flags.
     */
    public static final int ZERO = 0;
    /**
     * Built with the fragment at construction, before any view exists, and attached to each new
     * binding.
     */
    public final SendBookSuggestionHandler handler = new SendBookSuggestionHandler(this);
    /**
     * Stays null when the fragment has no arguments.
     */
    public String bookNameArgs = null;
    public FragmentSendBookSuggestionBinding binding;

    @Override
    public final CharSequence getTitle() {
        return getResources().getString(R.string.book_not_exist);
    }

    @Override
    public final boolean isToolbarVisible() {
        return false;
    }

    @Override
    public final boolean isSearchEnabled() {
        return false;
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            bookNameArgs = arguments.getString(null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSendBookSuggestionBinding.inflate(inflater);
        binding.setHandler(handler);
        // onCreate has already run, so the name read from the arguments is in place.
        binding.suggestedBookName.setText(bookNameArgs);
        return binding.getRoot();
    }

    public final void hideKeyboard() {
        // Each of the three calls hides the keyboard for one window token; getActivity() must
        // still return an activity at this point.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(binding.suggestedBookName.getWindowToken(), ZERO);
        inputManager.hideSoftInputFromWindow(binding.suggestedBookPublisher.getWindowToken(), ZERO);
        // The fields are detached by the time onDestroy runs, so the activity window's token is
        // passed as well; the fields live in that same window.
        inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), ZERO);
    }

    @Override
    public final void applyTheme(ThemeProvider themeProvider) {
        // The background and the three dividers take two theme values, and every text field shares
        // one hint color and one text color.
        binding.frame.setBackgroundColor(themeProvider.getThemeSize2(activity));
        binding.sendBookSuggestionDivider10.setBackgroundColor(themeProvider.getThemeSize99(activity));
        binding.sendBookSuggestionDivider20.setBackgroundColor(themeProvider.getThemeSize99(activity));
        binding.sendBookSuggestionDivider30.setBackgroundColor(themeProvider.getThemeSize99(activity));

        binding.suggestedBookName.setHintTextColor(themeProvider.getThemeSize74(activity));
        binding.suggestedBookName.setTextColor(themeProvider.getThemeSize114(activity));
        binding.suggestedBookAuthor.setHintTextColor(themeProvider.getThemeSize74(activity));
        binding.suggestedBookAuthor.setTextColor(themeProvider.getThemeSize114(activity));
        binding.suggestedBookPublisher.setHintTextColor(themeProvider.getThemeSize74(activity));
        binding.suggestedBookPublisher.setTextColor(themeProvider.getThemeSize114(activity));
        binding.suggestedBookDescription.setHintTextColor(themeProvider.getThemeSize74(activity));
        binding.suggestedBookDescription.setTextColor(themeProvider.getThemeSize114(activity));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; hideKeyboard explains why the activity window token is also
        // used.
        hideKeyboard();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 4 dp is converted to pixels for the host activity before being set as the elevation.
        activity.toolbar.setElevation(DeviceUtils.dpToPixelsWithContext(4.0F, activity));
    }
}
