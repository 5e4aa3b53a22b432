package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import carbon.widget.ConstraintLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zaj;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.measurement.internal.zzfn;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import ir.zennetro.mybook.fragments.WebViewFragment;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.repository.model.db.DbRepository;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

/**
 * Plays one of many roles, chosen by kind. Each callback casts target to the type its role
 * expects, so calling a method that belongs to another role throws ClassCastException. The
 * constructors set kind 1 (thread pool), 5 (layout root), 10 (latch), 11 (zzaj output) and 14
 * (zzbn output). Other kinds come from the (Object, int) and (int) constructors.
 */
public final class ProtoWriterAdapter implements Displayable,
        ViewBinding,
        ResultListener, Continuation,
        OnSuccessListener, OnFailureListener, OnCanceledListener,
        OnTokenCanceledListener {

    // Selects the role this instance plays; target is interpreted accordingly.
    public final int kind;
    public final Object target;

    // accept(...) cut: it needs play-services internals (zzdu, its k) that are not public in the served library.

    // writeSInt64Field(...) cut: it needs zzaj, zzbn (in no file of the tree).

    // writeSInt32Field(...) cut: it needs zzbn (in no file of the tree).

    // writeSFixed32Field(...) cut: it needs zzaj, zzbn (in no file of the tree).

    // writeSFixed64Field(...) cut: it needs zzaj (in no file of the tree).

    // writeDoubleField(...) cut: it needs zzbn (in no file of the tree).

    // writeFixed64Field(...) cut: it needs zzbn (in no file of the tree).

    // writeFloatField(...) cut: it needs zzbn (in no file of the tree).

    // writeFixed32Field(...) cut: it needs zzaj (in no file of the tree).

    // writeEnumField(...) cut: it needs zzaj (in no file of the tree).

    // writeUInt64Field(...) cut: it needs zzaj, zzbn (in no file of the tree).

    // writeUInt32Field(...) cut: it needs zzaj, zzbn (in no file of the tree).

    // writeInt64Field(...) cut: it needs zzbn (in no file of the tree).

    // writeInt32Field(...) cut: it needs zzaj, zzbn (in no file of the tree).

    // writeBoolField(...) cut: it needs zzbn (in no file of the tree).

    // writeBytesField(...) cut: it needs zzbb, zzbn (in no file of the tree).

    // writeObjectField(...) cut: it needs zzbb, zzbn, zzdo (in no file of the tree).

    // writeGroupField(...) cut: it needs ClearcutMessageSchema, zzbn, zzdo (in no file of the tree).

    // writeRawInt32(...) cut: it needs zzbn (in no file of the tree).

    // writeRawInt64(...) cut: it needs zzaj (in no file of the tree).

    // writePackedDouble(...) cut: it needs zzaj (in no file of the tree).

    // writePackedFloat(...) cut: it needs zzaj (in no file of the tree).

    // writeRepeatedInt64(...) cut: it needs zzaj, zzbn (in no file of the tree).

    // writeRepeatedBool(...) cut: it needs zzaj (in no file of the tree).

    // writeRepeatedObject(...) cut: it needs zzaj, zzck, zzw (in no file of the tree).

    // writeRepeatedGroup(...) cut: it needs PlacesMessageSchema, zzaj, zzck (in no file of the tree).

    // writeRepeatedGroupField(...) cut: it needs PlacesMessageSchema, zzaj, zzck (in no file of the tree).

    // writeNestedGroup(...) cut: it needs ClearcutMessageSchema, zzbn, zzdo (in no file of the tree).

    // writeEnumMessage(...) cut: it needs zzaj, zzw (in no file of the tree).

    // ProtoWriterAdapter(...) cut: it needs zzbn (in no file of the tree); nothing in the tree creates it, so the protobuf writer methods above are unreached.

    // writeEnumValue(...) cut: it needs zzaj, zzbn (in no file of the tree).

    // ProtoWriterAdapter(...) cut: it needs zzaj (in no file of the tree); nothing in the tree creates it.

    /**
     * No checks are made here. target must match whatever type the callbacks for this kind cast it
     * to.
     */
    public ProtoWriterAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 10 gets a latch that onSuccess, onFailure or onCanceled releases. Every other kind gets
     * an empty Stack that pushEntry fills.
     */
    public ProtoWriterAdapter(
            final int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                // With a count of 1, whichever outcome arrives first releases the waiters. Later
                // countDown calls leave the latch at zero.
                this.target = new CountDownLatch(1);
                break;

            default:
                this.target = new Stack<>();
        }
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout) target;
    }

    public boolean isConnected() {
        final zabe target = (zabe) this.target;
        return target.isConnected();
    }

    @Override
    public void onCanceled() {
        // Kind 10 only releases the latch. Every other kind cancels the token, and a
        // RemoteException from the remote side is dropped, so onCanceled never throws it.
        switch (kind) {
            case 10: {
                final CountDownLatch target = (CountDownLatch) this.target;
                target.countDown();
                break;
            }

            default: {
                ICancelToken cancelToken = (ICancelToken) target;
                try {
                    cancelToken.cancel();
                } catch (RemoteException ignored) {
                }
            }


        }
    }

    // onComplete(...) cut: it needs LocationRequestCall (in no file of the tree).

    @Override
    public void onFailure(Exception exception) {
        final CountDownLatch target = (CountDownLatch) this.target;
        target.countDown();
    }

    @Override
    public void onSuccess(Object ignore) {
        final CountDownLatch target = (CountDownLatch) this.target;
        target.countDown();
    }

    // pushEntry(...) cut: it needs StyleRun (in no file of the tree). Nothing in the tree calls it (its caller, RecyclerHolder's buildSpannable, is cut too).

    // serialize(...) cut: it needs JsonTreeAdapter (gson's R8-renamed internal tree adapter, in no file of the tree; its Gson/JsonTreeWriter imports went with it).

    /**
     * The text view is not stored; only the layout backs getRoot.
     */
    public ProtoWriterAdapter(ConstraintLayout constraintLayout, AppCompatTextView textView) {
        this.kind = 5;
        this.target = constraintLayout;
    }

    // kind 2 (Displayable onError/onSuccess) served the left-out BookItemViewHolder (older twin)

    @Override
    public Object then(Task task) {
        // The task passed in is ignored, and results are gathered from target in iteration order.
        // getResult throws if any task is incomplete or failed, so this must run only after all of
        // them have succeeded.
        final ArrayList object = new ArrayList();
        final Collection<Task> tasks = ((Collection<Task>) target);
        for (Task t : tasks) {
            object.add(t.getResult());
        }
        return object;
    }

    // zza(...) cut: it needs play-services measurement internals (zzgn; zzfr.zza in another form) that the served library does not offer.


    public ProtoWriterAdapter(NamedThreadFactory namedThreadFactory) {
        kind = 1;
        // Zero core threads, an unbounded maximum and a SynchronousQueue mean nothing is queued.
        // Each task is handed to an idle thread, or a new one is started, and idle threads exit
        // after 60 seconds.
        target = new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                namedThreadFactory);

    }

    @Override
    public void onResult(Object result) {
        // Kind 6: the market's purchase answer (TRUE/FALSE) for the web view's payment page ends
        // the page's progress.
        ((WebViewFragment) target).mActivity.stopProgress();
    }

    public void showMessageDialog(String message) {
        final WebViewFragment fragment = (WebViewFragment) target;
        fragment.mActivity.stopProgress();
        MservicesActivity rootActivity = fragment.mActivity;
        String actionText = fragment.getString(2131951893);
        // The error message gets an OK button (dialog_ok) that dismisses it.
        ToastHelper.INSTANCE.showWarning(rootActivity, message, actionText, null);

    }

    // zza(...) cut: it needs the play-services measurement internal zzio, not public in the served library.

    // zza(...) cut: it needs play-services measurement internals (zzae, zzj) that the served library lacks.
}
