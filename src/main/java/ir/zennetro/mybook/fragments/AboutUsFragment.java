/*
 * Builds an about screen that shows the installed version code, a list of question-and-answer rows
 * read from a raw JSON resource, and a button that asks the server whether a newer version exists.
 * onCreateView binds the required child views, then initViews fills the version text and question
 * rows, and setCheckForUpdateListener wires the button to checkForUpdate. checkForUpdate collects
 * the packages that can open two store URIs and sends them to the repository. Its callback then
 * shows update dialogs, a thank-you toast, an error toast, or a login flow that reruns the check
 * on success. startProgress and finishProgress switch the button between its label and a spinner
 * while a request runs.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.utils.Question;
import ir.zennetro.mybook.utils.QuestionListHolder;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.StickyScrollView;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.AnalyticsHelper2;
import unnamed.AppHelper;
import unnamed.FragmentAboutUsBinding;
import unnamed.JsonParser;
import unnamed.NumberFormatter;
import unnamed.StorageUtils;
import unnamed.ThemeResourceProvider;

/**
 * Hilt injects repository and commonServiceProxy before the view exists; layoutBinding is set only
 * when onCreateView finds every required view, so each method that touches it depends on that call
 * having succeeded.
 */
@AndroidEntryPoint
public class AboutUsFragment extends Hilt_AboutUsFragment {


    @Inject
    PrivazoAppRepository repository;

    @Inject
    CommonServiceProxy commonServiceProxy;

    private FragmentAboutUsBinding layoutBinding;


    /**
     * Null when reading or parsing the JSON failed; syncTheme checks it to decide whether the
     * answer rows need recoloring.
     */
    private Question[] questions;


    /**
     * Recolors the static views, then walks every child of questionsLayout and recolors its
     * mvAnswer text. This expects each child to be a row from getQuestionView, which holds because
     * initViews adds only such rows.
     */
    @Override
    public void syncTheme(ThemeResourceProvider currentResourceProvider) {
        layoutBinding.separator.setBackgroundColor(currentResourceProvider.getDividerColor(mActivity));
        layoutBinding.checkUpdateButton.setBackground(currentResourceProvider.getButtonBackground(mActivity));
        layoutBinding.questionsLayout.setBackgroundColor(currentResourceProvider.getCardBackgroundColor(mActivity));
        layoutBinding.infoLayout.setBackgroundColor(currentResourceProvider.getCardBackgroundColor(mActivity));
        if (questions != null) {
            for (int i = 0; i < layoutBinding.questionsLayout.getChildCount(); i++) {
                TextView txtAnswer = layoutBinding.questionsLayout.getChildAt(i).findViewById(R.id.mvAnswer);
                txtAnswer.setTextColor(currentResourceProvider.getSecondaryTextColor(mActivity));
            }
        }
    }

    /**
     * Disabling the button stops a second tap from starting another request while one is pending;
     * finishProgress reverses each of these three steps.
     */
    @Override
    public void startProgress() {
        layoutBinding.checkUpdateText.setVisibility(View.GONE);
        layoutBinding.checkUpdateProgress.setVisibility(View.VISIBLE);
        layoutBinding.checkUpdateButton.setEnabled(false);
    }

    @Override
    public void finishProgress() {
        layoutBinding.checkUpdateProgress.setVisibility(View.GONE);
        layoutBinding.checkUpdateText.setVisibility(View.VISIBLE);
        layoutBinding.checkUpdateButton.setEnabled(true);
    }

    /**
     * Inflates one row, passing parent only for layout params (attach false), so the caller adds
     * it. Answers start gray with 1.1 line spacing, and syncTheme may later replace that color.
     */
    private View getQuestionView(ViewGroup parent, Question question) {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View viewQuestionItem = inflater.inflate(R.layout.lytr_questionitem, parent, false);
        ((TextView) viewQuestionItem.findViewById(R.id.mvQuestion)).setText(question.title);
        ((TextView) viewQuestionItem.findViewById(R.id.mvAnswer)).setText(question.answer);
        ((TextView) viewQuestionItem.findViewById(R.id.mvAnswer)).setLineSpacing(0, 1.1f);
        ((TextView) viewQuestionItem.findViewById(R.id.mvAnswer)).setTextColor(getResources().getColor(R.color.gray));

        return viewQuestionItem;
    }

    /**
     * Any exception from opening, reading or parsing the resource gives null instead of
     * propagating, so the screen shows no questions rather than failing.
     */
    private Question[] getQuestions() {
        try {
            String questionListJson = StorageUtils.readStreamAsString(getResources().openRawResource(R.raw.questions));
            JsonParser jsonParser = new JsonParser();
            QuestionListHolder questionListHolder =
                    jsonParser.fromJson(QuestionListHolder.class, questionListJson);
            return questionListHolder.questions;
        } catch (Exception e) {
            return null;
        }
    }

    private void initViews() {
        // version code
        String versionLabel = getResources().getString(R.string.app_version);
        Context context = requireContext();
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // the version code stays -1
        }
        // The label and code are joined with one space before formatting. For example, a label and
        // code 57 give the label, a space and 57, passed through formatDigits.
        layoutBinding.versionText.setText(NumberFormatter.formatDigits(versionLabel + " " + versionCode));

        // Display questions
        questions = getQuestions();
        // With null questions no rows are added and questionsLayout keeps only what the layout
        // file declares.
        if (questions != null) {
            for (Question question : questions) {
                layoutBinding.questionsLayout.addView(getQuestionView(layoutBinding.questionsLayout, question));
            }
        }

    }

    /**
     * v is kept only so the login retry can call this method again with the same view.
     */
    private void checkForUpdate(View v) {
        // the analytics event method is empty, so only its arguments are evaluated
        AnalyticsHelper2 analyticsHelper = AnalyticsHelper2.getInstance(mActivity);
        String pageName = (String) getAnalyticPageName();
        getResources().getString(R.string.analytics_action_update_checkUpdate);
        String.valueOf(commonServiceProxy.getUser().id);
        // The spinner starts before the package lookups, so the button stays disabled from the tap
        // until the callback runs.
        startProgress();
        // One intent is reused: its data is set to the first store URI and resolved, then replaced
        // by the second URI and resolved again.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getResources().getString(R.string.bazaar_version)));
        ArrayList<String> bazaarAppList = AppHelper.getResolvingPackages(mActivity, intent);

        intent.setData(Uri.parse(getResources().getString(R.string.myket_version)));
        ArrayList<String> myketAppList = AppHelper.getResolvingPackages(mActivity, intent);
        // Removes from the second list each package already in the first, comparing
        // case-insensitively. After a removal, i is decremented so the element that shifted into
        // slot i is also checked. For example, second [a, b] and first [A]: a is removed, i
        // becomes -1 and then 0, and b is examined at index 0.
        try {
            for (int i = 0; i < myketAppList.size(); i++) {
                for (int j = 0; j < bazaarAppList.size(); j++) {
                    if (bazaarAppList.get(j).equalsIgnoreCase(myketAppList.get(i))) {
                        myketAppList.remove(i);
                        i--;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The merged list holds the first list's packages followed by the second list's remaining
        // ones, with no package appearing in both.
        bazaarAppList.addAll(myketAppList);
        repository.apiRepository.checkAppVersion(bazaarAppList, new RequestCallback() {
            @Override
            public void hasError(NetworkCallbackResult result) {
                finishProgress();
                // Any error other than ERROR_ON_LOGIN ends with a toast of the server message, or
                // of the generic error string when that message is empty.
                if (result.errorCode != ErrorHelper.ERROR_ON_LOGIN) {
                    String message = result.message.length() > 0 ? result.message : getResources().getString(R.string.error);
                    Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                finishProgress();
                // A login error opens the register sheet. A successful login reruns the whole
                // check, while a cancel leaves the button idle, because progress was already
                // finished above.
                onLogin(result.errorMessage,
                        new LoginListener() {
                            @Override
                            public void onLoggedIn() {
                                checkForUpdate(v);
                            }

                            @Override
                            public void onLoginCancelled() {

                            }
                        }
                );
            }

            public void processFinish(Object res, boolean remote) {
                AppVersionResultEntity appVersionResultEntity = (AppVersionResultEntity) res;
                // A non-empty version name list leads to the dialog checks. An empty one only
                // shows the thank_you_update toast.
                if (appVersionResultEntity.getVersionName().size() > 0) {
                    // The update dialog needs newVersion true and the fragment still shown. The
                    // forced-update check below runs on its own, so both dialogs can appear for
                    // one answer.
                    if (appVersionResultEntity.getNewVersion() && open())
                        showUpdate(appVersionResultEntity, remote);
                    finishProgress();
                    if (open())
                        open(appVersionResultEntity.getVersionName(), appVersionResultEntity.getUpdateExplanation(), appVersionResultEntity.getForce());
                } else {
                    String thankYouForUpdate;
                    // With no activity the method returns before finishProgress and shows no
                    // toast.
                    if (mActivity == null)
                        return;
                    finishProgress();
                    thankYouForUpdate = mActivity.getResources().getString(R.string.thank_you_update);
                    Toast.makeText(mActivity, thankYouForUpdate, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** A newer version: the update dialog with what it brings, its button downloading the APK the answer links. */
    private void showUpdate(AppVersionResultEntity appVersionResultEntity, boolean remote) {
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        dialog.setArguments(UpdateDialogFragment.prepareInputBundle(appVersionResultEntity.getUpdateExplanation(),
                appVersionResultEntity.getDownloadLink()));
        dialog.show(mActivity.getSupportFragmentManager(), null);
    }

    /** Whether the screen is still shown to take the answer. */
    private boolean open() {
        return isAdded() && mActivity != null;
    }

    /** A forced update: the force-update dialog, which only the update leaves, over the newest version's name. */
    private void open(java.util.List<String> versionNames, String updateExplanation, boolean force) {
        // A dialog appears only when force is true. It reads the last element of versionNames,
        // which exists because processFinish calls this only for a non-empty list.
        if (force) {
            ir.zennetro.mybook.dialogfragments.ForceUpdateDialog.newInstance(new ir.privazo.dataprovider.data.response.ForceUpdateData(
                    versionNames.get(versionNames.size() - 1), updateExplanation, null,
                    getResources().getString(R.string.bazaar_version))).show(mActivity.getSupportFragmentManager(), null);
        }
    }

    /** The server asked for a login: its message shows and the register sheet opens; the listener hears how it ended. */
    private void onLogin(String message, LoginListener listener) {
        // A null or empty message skips the toast and goes straight to the register sheet.
        if (message != null && message.length() > 0) {
            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
        }
        ((unnamed.MainActivityInterface) mActivity).startRegisterBottomSheetActivity(new unnamed.RegisterBottomSheetRequest() {
            @Override
            public void onSuccess() {
                listener.onLoggedIn();
            }

            @Override
            public void onError() {
                listener.onLoginCancelled();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and viewId is updated before each lookup. The
        // first missing view therefore leaves viewId at its own id, which the exception below
        // names.
        View view = inflater.inflate(R.layout.about_us, container, false);
        int viewId = 2131361793;
        LinearLayout questionsLayout = ViewBindings.findChildViewById(view, viewId);
        if (questionsLayout != null) {
            viewId = 2131362095;
            FrameLayout checkUpdateButton = ViewBindings.findChildViewById(view, viewId);
            if (checkUpdateButton != null) {
                viewId = 2131362132;
                LProgressWheel checkUpdateProgress = ViewBindings.findChildViewById(view, viewId);
                if (checkUpdateProgress != null) {
                    viewId = 2131362133;
                    TextView checkUpdateText = ViewBindings.findChildViewById(view, viewId);
                    if (checkUpdateText != null) {
                        viewId = 2131362553;
                        View separator = ViewBindings.findChildViewById(view, viewId);
                        if (separator != null) {
                            viewId = 2131363496;
                            LinearLayout infoLayout = ViewBindings.findChildViewById(view, viewId);
                            if (infoLayout != null) {
                                viewId = 2131364674;
                                TextView versionText = ViewBindings.findChildViewById(view, viewId);
                                if (versionText != null) {
                                    // The root is cast to StickyScrollView, so the layout's root
                                    // element must be one.
                                    layoutBinding = new FragmentAboutUsBinding((StickyScrollView) view, questionsLayout,
                                            checkUpdateButton, checkUpdateProgress, checkUpdateText, separator,
                                            infoLayout, versionText);
                                    // initViews and the click listener run only after
                                    // layoutBinding is assigned, because both read it.
                                    initViews();
                                    setCheckForUpdateListener();
                                    return layoutBinding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name, so the message says which view is
        // missing.
        String missingName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public void setCheckForUpdateListener() {
        layoutBinding.checkUpdateButton.setOnClickListener(check -> checkForUpdate(check));
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.about_us);
    }

    @Override
    public int getFragmentID() {
        return 1028;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.analytics_pageName_aboutUs);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    public boolean isCloseOnSuccess() {
        return false;
    }

}
