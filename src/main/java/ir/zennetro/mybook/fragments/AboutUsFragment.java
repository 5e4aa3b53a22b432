package ir.zennetro.mybook.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.BuildConfig;
import ir.zennetro.mybook.R;
import unnamed.NumberFormatter;
import unnamed.ThemeResourceProvider;

/**
 * About us: the app's version, a button that opens the app's store page (to update), and the
 * questions and answers of res/raw/social_about_questions.json.
 */
@AndroidEntryPoint
public class AboutUsFragment extends Hilt_AboutUsFragment {
    private View root;
    private LinearLayout questionsLayout;
    private View separator;

    /** The raw file's shape. */
    static final class QuestionList {
        Question[] questions;
    }

    static final class Question {
        String title;
        String answer;
    }

    @Override
    public int getFragmentID() {
        return 1028;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.profile_about_us);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return "AboutUs";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_about_us, container, false);
        questionsLayout = root.findViewById(R.id.about_us_questions);
        separator = root.findViewById(R.id.about_us_separator);
        TextView version = root.findViewById(R.id.about_us_version);
        version.setText(NumberFormatter.format(getString(R.string.about_us_version, BuildConfig.VERSION_NAME)));
        root.findViewById(R.id.about_us_check_update).setOnClickListener(v -> openStorePage());
        for (Question question : readQuestions()) {
            View item = inflater.inflate(R.layout.item_about_question, questionsLayout, false);
            ((TextView) item.findViewById(R.id.about_question_title)).setText(question.title);
            ((TextView) item.findViewById(R.id.about_question_answer)).setText(question.answer);
            questionsLayout.addView(item);
        }
        syncTheme(unnamed.ThemeHelper.getAppTheme());
        return root;
    }

    private Question[] readQuestions() {
        try (InputStream in = getResources().openRawResource(R.raw.social_about_questions)) {
            QuestionList list = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), QuestionList.class);
            return list == null || list.questions == null ? new Question[0] : list.questions;
        } catch (Exception e) {
            return new Question[0];
        }
    }

    private void openStorePage() {
        String packageName = getMActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (RuntimeException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (RuntimeException ignored) {
                // no store and no browser
            }
        }
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        if (root == null || getMActivity() == null) {
            return;
        }
        root.setBackgroundColor(theme.getBackgroundColor(getMActivity()));
        separator.setBackgroundColor(theme.getPrimaryTextColor(getMActivity()) & 0x22FFFFFF);
        for (int i = 0; i < questionsLayout.getChildCount(); i++) {
            View item = questionsLayout.getChildAt(i);
            ((TextView) item.findViewById(R.id.about_question_title)).setTextColor(theme.getPrimaryTextColor(getMActivity()));
            ((TextView) item.findViewById(R.id.about_question_answer)).setTextColor(theme.getSecondaryTextColor(getMActivity()));
        }
        ((TextView) root.findViewById(R.id.about_us_version)).setTextColor(theme.getSecondaryTextColor(getMActivity()));
    }
}
