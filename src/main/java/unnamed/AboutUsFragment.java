/*
 * Shows an about screen. onCreateView inflates the layout, writes a localized version label, and
 * reads a JSON list of questions from a raw resource. It adds one inflated question row per entry
 * to the AboutUsPopularQuestions container, then wires the update button to a ViewClickHandler.
 * applyTheme recolors the divider, button and containers, and walks the rows added earlier to
 * recolor each answer, so it depends on onCreateView having run first. showUpdateProgress and
 * hideUpdateProgress are a pair: they swap the button's label and spinner and toggle whether the
 * button can be pressed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.FragmentAboutUsBinding;
import ir.zennetro.mybook.utils.Question;
import ir.zennetro.mybook.utils.QuestionListHolder;

public class AboutUsFragment extends ComponentFragment {
    /**
     * Holds the inflated views. It is null until onCreateView runs, and applyTheme and both
     * progress methods dereference it.
     */
    public FragmentAboutUsBinding binding;
    public Question[] questions;

    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void applyTheme(ThemeProvider themeProvider) {
        binding.divider.setBackgroundColor(themeProvider.getThemeSize99(activity));
        binding.btnCheckForUpdate.setBackground(themeProvider.getThemeIcon9(activity));

        binding.AboutUsPopularQuestions.setBackgroundColor(themeProvider.getThemeSize2(activity));
        binding.llContainer.setBackgroundColor(themeProvider.getThemeSize2(activity));
        // If parsing failed, no rows were added, so there is nothing to recolor.
        if (questions == null) return;
        // Every child of the container is expected to be an item_question row with an answer view;
        // the cast to the custom TextView relies on that.
        for (int i = 0; i < binding.AboutUsPopularQuestions.getChildCount(); i++) {
            ((ir.zennetro.presentation.views.TextView) binding.AboutUsPopularQuestions.getChildAt(i).findViewById(R.id.answer)).setTextColor(themeProvider.getThemeSize114(activity));
        }
    }

    @Override
    public final CharSequence getSubtitle() {
        return getResources().getString(R.string.about_us_sub);
    }

    @Override
    public final CharSequence getTitle() {
        return getResources().getString(R.string.about_us_title);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAboutUsBinding.inflate(inflater, container, false);

        // The whole formatted label goes through localizeDigits, so the version digits are shown
        // in the locale's digit form.
        binding.txtVersion.setText(DigitUtils.localizeDigits(String.format("%s %s", getResources().getString(R.string.app_version), "9.6.2")));
        // Any failure while reading or parsing the raw JSON is swallowed and leaves questions
        // null, so the screen still opens, just without a question list.
        try {
            String json = AppUtils3.readStreamToString(getResources().openRawResource(R.raw.questions));
            questions = ((QuestionListHolder) new JsonTextParser().parse(QuestionListHolder.class, json)).questions;
        } catch (Exception e) {
            questions = null;
        }
        if (questions != null) {
            for (Question question : questions) {
                LayoutInflater inflater2 = activity.getLayoutInflater();
                // Inflating with attachToRoot false gives the row layout params from the container
                // without adding it; addView below attaches it.
                View view = inflater2.inflate(R.layout.item_question, binding.AboutUsPopularQuestions, false);
                ((ir.zennetro.presentation.views.TextView) view.findViewById(R.id.que)).setText(question.title);
                ((ir.zennetro.presentation.views.TextView) view.findViewById(R.id.answer)).setText(question.answer);
                ((ir.zennetro.presentation.views.TextView) view.findViewById(R.id.answer)).setLineSpacing(0, 1.1f);
                ((ir.zennetro.presentation.views.TextView) view.findViewById(R.id.answer)).setTextColor(getResources().getColor(R.color.black));
                binding.AboutUsPopularQuestions.addView(view);
            }
        }

        // The button's click goes to ViewClickHandler with code 9.
        binding.btnCheckForUpdate.setOnClickListener(new ViewClickHandler(this, 9));
        return binding.getRoot();
    }

    /**
     * Hides the label, shows the spinner and disables the button, so further clicks are not
     * delivered until hideUpdateProgress re-enables it.
     */
    public final void showUpdateProgress() {
        binding.btnUpdateText.setVisibility(View.GONE);
        binding.btnUpdateProgress.setVisibility(View.VISIBLE);
        binding.btnCheckForUpdate.setEnabled(false);
    }

    @Override
    public final void hideUpdateProgress() {
        binding.btnUpdateProgress.setVisibility(View.GONE);
        binding.btnUpdateText.setVisibility(View.VISIBLE);
        binding.btnCheckForUpdate.setEnabled(true);
    }

}
