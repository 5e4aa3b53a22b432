package ir.privazo.generics.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import unnamed.DownloadHandler;
import unnamed.WorkerManager;

/**
 * The base of the app's screens inside MainActivity: Hilt fills the shared services
 * (MservicesFragment_MembersInjector) and mActivity is the hosting MservicesActivity from
 * onAttach on. Screens name themselves for analytics with getAnalyticPageName().
 */
public abstract class MservicesFragment extends Fragment {
    public PrivazoAppRepository repository;
    public DownloadHandler downloadHandler;
    public BookCoverRepository bookCoverRepository;
    public CommonServiceProxy commonServiceProxy;
    public RestrictedUtiles restrictedUtiles;
    public WorkerManager workerManager;
    public Prefs prefs;
    public InkReaderStorage inkReaderStorage;
    public EventFlowBus eventFlowBus;

    /** The hosting activity, from onAttach until onDetach. */
    public MservicesActivity mActivity;

    /** The same hosting activity under the name the older screens use. */
    public MservicesActivity hostActivity;

    public MservicesFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MservicesActivity) {
            mActivity = (MservicesActivity) context;
        }
        hostActivity = mActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mActivity == null && getActivity() instanceof MservicesActivity) {
            mActivity = (MservicesActivity) getActivity();
        }
        hostActivity = mActivity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
        hostActivity = null;
    }

    public MservicesActivity getMActivity() {
        return mActivity;
    }

    /** The name analytics log for this screen: the class name unless a screen names itself. */
    public CharSequence getAnalyticPageName() {
        return getClass().getSimpleName();
    }

    /** Shows the hosting activity's progress dialog (nothing without an activity). */
    public void startProgress() {
        if (mActivity != null) {
            mActivity.startProgress();
        }
    }

    /** Hides the hosting activity's progress dialog. */
    public void finishProgress() {
        if (mActivity != null) {
            mActivity.stopProgress();
        }
    }

    /** Whether the screen is shown: added, not hidden, and its activity not finishing. */
    public boolean isFragmentVisible() {
        return isAdded() && !isHidden() && mActivity != null && !mActivity.isFinishing();
    }

    /** The older screens' title for the action bar; null keeps the activity's own. */
    protected CharSequence getTitleText() {
        return null;
    }

    /** The older screens' subtitle for the action bar; null for none. */
    public CharSequence getSubtitle() {
        return null;
    }

    /** The number the older screens are tracked under; 0 for none. */
    public int getTrackingId() {
        return 0;
    }

    /** Whether the older screens show the back button. */
    protected boolean isBackButtonVisible() {
        return true;
    }

    /** The older screens' name for startProgress. */
    public void showProgress() {
        startProgress();
    }

    /** The older screens' name for finishProgress. */
    public void hideProgress() {
        finishProgress();
    }
}
