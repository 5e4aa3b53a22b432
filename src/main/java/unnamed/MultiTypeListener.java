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
public final class MultiTypeListener implements io.reactivex.functions.Consumer, OnSuccessListener {
    public final int kind;
    public final java.lang.Object target;

    public MultiTypeListener(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        java.lang.Object target = this.target;
        // Kinds not listed fall to the default, which treats target as an OtpErrorHandler.
        switch (kind) {
            case 10:
                ((MultiActionLambda) target).invoke(obj);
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
                DownloadQueue queueManager = ((MyDownloadHandler) target).downloader;
                // All cancellations run between beginBatch and endBatch, so the queue receives
                // them as one batch.
                queueManager.beginBatch();
                for (DownloadInfoBase downloadInfoBase : queueManager.getAll()) {
                    queueManager.controller.cancel((DownloadInfo) downloadInfoBase);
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
    public final void onSuccess(java.lang.Object obj) {
        switch (kind) {
            default:
                // The task's result goes to the fragment's observer lambda (kind 5: the started SMS
                // retriever hands the code screen to the receiver).
                ((OtpFragmentObserver) target).invoke(obj);
                break;
        }
    }

}
