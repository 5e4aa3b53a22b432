package unnamed;

import android.app.usage.UsageStatsManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.CancellationSignal;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.paging.PagingSource;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.H2;

import ir.zennetro.mybook.fragments.checkin.CheckInFragment;
import ir.zennetro.mybook.invitation.main.InvitationFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import ir.zennetro.presentation.SwitchButton;
import ir.privazo.downloader.base.MyDownloadHandler;
import ir.privazo.library.fragment.library.LibraryFragment;
import ir.privazo.library.fragment.library.LibraryViewModel;
import ir.privazo.library.selection.LibrarySelectionViewModel;
import ir.privazo.register.login.LoginFragment;
import ir.privazo.register.otp.OtpFragment;

import java.util.List;

/**
 * One listener object for many callback types. In methods that switch on kind, target must have
 * the type that kind casts to, or a ClassCastException follows. Methods without a switch ignore
 * kind.
 */
public final class MultiTypeListener implements ItemSelector, ValueCallback, BinarySearchSeeker.SeekTimestampConverter,
        FragmentResultListener, ValueMapper, OnSuccessListener, FunctionWithThrowable,
        InputConnectionCompat.OnCommitContentListener, TabConfigurer,
        AnimatorSource, ItemCallback, SwitchButtonListener,
        OnIndexChangedListener, CancellationSignal.OnCancelListener, ActivityResultCallback,
        ResponseCallback, ResultCallback {
    public final int kind;
    public final java.lang.Object target;

    public MultiTypeListener(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onItemSelected(MenuItem item) {
        return NavigationUI.e((NavController) target, item);
    }

    @Override
    public final void accept(java.lang.Object obj) {
        java.lang.Object target = this.target;
        // Kinds not listed fall to the default, which treats target as an OtpErrorHandler.
        switch (kind) {
            case 9:
                ((CallbackLambda) target).invoke(obj);
                break;
            case 10:
                ((MultiActionLambda) target).invoke(obj);
                break;
            case 11:
                ((ResultHandler) target).invoke(obj);
                break;
            case 12:
                ((ResultHandler) target).invoke(obj);
                break;
            case 19:
                ((LoginErrorHandler) target).invoke(obj);
                break;
            case 20:
                ((LoginErrorHandler) target).invoke(obj);
                break;
            case 21:
                ((LoginErrorHandler) target).invoke(obj);
                break;
            case 22:
                ((LoginErrorHandler) target).invoke(obj);
                break;
            case 23:
                ((LoginErrorHandler) target).invoke(obj);
                break;
            case 24:
                // The emitted value is not used. Any emission cancels every queued download.
                Integer value = (Integer) obj;
                int mode = MyDownloadHandler.defaultMode;
                QueueManager queueManager = ((MyDownloadHandler) target).queueManager;
                // All cancellations run between beginBatch and endBatch, so the queue receives
                // them as one batch.
                queueManager.beginBatch();
                for (DownloadInfoBase downloadInfoBase : (List<DownloadInfoBase>) queueManager.getItems()) {
                    queueManager.cancel(((DownloadInfo) downloadInfoBase).id);
                }
                queueManager.endBatch();
                break;
            case 28:
                ((OtpErrorHandler) target).invoke(obj);
                break;
            default:
                ((OtpErrorHandler) target).invoke(obj);
                break;
        }
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        // Kinds other than 1, 4 and 6 treat target as a MappingLambda whose result must be a
        // PagingSource.LoadResult. obj must be non-null on that path.
        switch (kind) {
            case 1:
                return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) obj);
            case 4:
                return ((FragmentedMp4Extractor) target).modifyTrack((Track) obj);
            case 6:
                return H2.c((io.appmetrica.analytics.impl.p2) target, (UsageStatsManager) obj);
            default:
                MappingLambda function = (MappingLambda) target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (PagingSource.LoadResult) function.invoke(obj);
        }
    }

    @Override
    public final void configureTab(TabItem tab, int i) {
        InvitationFragment.onTabConfigure(
                (InvitationFragment) target, tab, i);
    }

    @Override
    public final void onResponse(java.lang.Object obj) {
        BookDto bookDto = (BookDto) obj;
        ((DownloadResponseHandler) target).onDownloadResponse(bookDto);
    }

    @Override
    public final void onItemClicked(java.lang.Object obj) {
        EpubSearchViewDialogFragment.onSearchItemSelected((EpubSearchViewDialogFragment) target, (ListItem) obj);
    }

    @Override
    public final void onActivityResult(java.lang.Object obj) {
        LoginFragment.onSignInResult((LoginFragment) target, (ActivityResult) obj);
    }

    @Override
    public final void onCancel() {
        LocationUpdateRequest holder = (LocationUpdateRequest) target;
        // Only the first cancel gets past this check. The flag is set under the lock so concurrent
        // cancels cannot both proceed, while the cleanup below runs outside the lock.
        synchronized (holder) {
            if (holder.cancelled) {
                return;
            }
            holder.cancelled = true;
        }
        // Clears the consumer before stopping location updates and dropping any pending timeout.
        holder.consumer = null;
        holder.locationManager.removeUpdates(holder);
        TimeoutRunnable runnable = holder.timeoutRunnable;
        if (runnable != null) {
            holder.handler.removeCallbacks(runnable);
            holder.timeoutRunnable = null;
        }
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        FragmentKt.a((BinaryFunction) target, str, bundle);
    }

    @Override
    public final void onIndexChanged(int i) {
        // Kind 15 updates the selection model's index. Any other kind treats target as a
        // LibraryViewModel.
        switch (kind) {
            case 15:
                ((LibrarySelectionViewModel) target).indexHolder.update(i);
                break;
            default:
                LibraryViewModel viewModel = (LibraryViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.bookCoverRepository.update(i);
                break;
        }
    }

    @Override
    public final void onSuccess(java.lang.Object obj) {
        switch (kind) {
            case 5:
                LocationSettingsResponse response = (LocationSettingsResponse) obj;
                // Requests the current location, then flips the waiting flag rather than setting
                // it.
                CheckInFragment.requestCurrentLocation((CheckInFragment) ((ActivityCallbackHolder) target).target);
                CheckInFragment.setWaitingForLocation((CheckInFragment) ((ActivityCallbackHolder) target).target,
                        !CheckInFragment.isWaitingForLocation((CheckInFragment) ((ActivityCallbackHolder) target).target));
                break;
            default:
                OtpFragment.onObserverResult(
                        (OtpFragmentObserver) target, obj);
                break;
        }
    }

    /**
     * Converts a seek time in microseconds to a sample number using the stream metadata.
     */
    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    @Override
    public final void onSwitchChanged(SwitchButton switchButton, boolean checked) {
        LibraryAdapter adapter = (LibraryAdapter) target;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // With no listener set, the switch change is ignored.
        BackDelegate2 delegate = adapter.onlyDownloadedListener;
        if (delegate != null) {
            ((LibraryFragment) delegate.target).toggleOnlyDownloaded(checked);
        }
    }
}
