/*
 * Screen that loads the account's newsletter settings into a list and saves them back.
 * onCreateView injects the views, attaches an empty adapter, sets a retry handler on the error
 * layout and then calls loadSettings, whose callback receives this fragment. showContent and
 * showError switch between the list, the loading wheel and the error layout so that exactly one is
 * visible. saveSettings sends the settings array with a callback kept in request, and
 * cancelRequest uses that field to abort it.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.mybook.taghchecore.data.netobject.NewsletterSettingWrapper;
import ir.zennetro.mybook.taghchecore.data.response.NewsletterSettingResponse;
import ir.zennetro.presentation.LProgressWheel;

import unnamed.AccountManager;
import unnamed.BaseScreenFragment;
import unnamed.DialogHelper;
import unnamed.LoadSettingsCallback;
import unnamed.ProgressCancelListener;
import unnamed.RequestCall;
import unnamed.RetryClickListener;
import unnamed.SaveSettingsCallback;
import unnamed.SettingsAdapter;
import unnamed.SettingsAdapterBase;
import unnamed.StringUtils;

public class NewsletterSettingFragment extends BaseScreenFragment {
    @Optional
    @InjectView(R.id.recycler_view_newsletter_setting)
    public RecyclerView recyclerView;
    @Optional
    @InjectView(R.id.pw_loading_newsletter__setting)
    public LProgressWheel progressView;
    @Optional
    @InjectView(R.id.error_layout)
    public View errorLayout;

    public SettingsAdapterBase adapter;
    /**
     * saveSettings sends this array as it is; nothing in this class assigns it.
     */
    public NewsletterSettingWrapper[] settings;
    /**
     * The last save request; saveSettings and cancelRequest check it before acting.
     */
    public RequestCall<NewsletterSettingResponse> request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_newsletter_setting, container, false);
        ButterKnife.inject(this, rootView);
        // Starts with an empty array so the list is bound before any data arrives.
        adapter = new SettingsAdapter(this, activity, new NewsletterSettingWrapper[0]);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Tapping the error layout goes to RetryClickListener, which is given this fragment.
        errorLayout.setOnClickListener(new RetryClickListener(this));
        loadSettings();
        return rootView;
    }

    public final void loadSettings() {
        // Hides the list and the error view and shows the wheel while the request is pending.
        errorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        // The request is keyed by the current session and the account's id; LoadSettingsCallback
        // gets this fragment.
        Communicator.getNewsletterService().getSettings(AccountManager.getInstance(activity).getSession(), AccountManager.getInstance(activity).getAccount().id, new LoadSettingsCallback(this));
    }

    public void showContent() {
        errorLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void showError() {
        errorLayout.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }


    @Override
    public CharSequence getFragmentTitle() {
        return "تنظیمات خبرنامه";
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Optional
    @OnClick(R.id.btn_save_newsletter_setting)
    public void saveSettings() {
        // A previous save that has not yet received its response is cancelled before a new one
        // starts, and that also ends the progress indicator.
        if (request != null && !request.isResponseReceived()) {
            cancelRequest();
        }
        if (!StringUtils.isNetworkAvailable()) {
            // Without a network a message dialog is shown and nothing is sent. Any earlier pending
            // request was already cancelled above.
            DialogHelper.showMessageDialog(this, 2131689929, null, null);
            return;
        }
        // The callback object also serves as the request handle kept in request.
        request = new SaveSettingsCallback(this);
        // The progress dialog can be cancelled, and its listener receives this fragment.
        activity.startProgress(true, "در حال ذخیره تغییرات…", new ProgressCancelListener(this));
        Communicator.getNewsletterService().updateSettings(AccountManager.getInstance(activity).getSession(), AccountManager.getInstance(activity).getAccount().id, settings, request);
    }

    /**
     * With no stored request, only the progress indicator is ended.
     */
    public void cancelRequest() {
        if (request != null) {
            request.cancel();
        }
        finishProgress();
    }


    @Override
    public int getActionBarState() {
        return 1;
    }

    @Override
    public int getFragmentID() {
        return -1;
    }
}
