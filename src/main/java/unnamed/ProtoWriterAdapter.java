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
import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.clearcut.zzci;
import com.google.android.gms.internal.clearcut.zzdo;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.internal.places.zzaj;
import com.google.android.gms.internal.places.zzbd;
import com.google.android.gms.internal.places.zzck;
import com.google.android.gms.internal.places.zzw;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.measurement.internal.zzfn;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzgn;
import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzio;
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
public final class ProtoWriterAdapter implements Displayable, JsonSerializeContext, JsonDeserializeContext,
        StyleRunSink, ViewBinding,
        ResultListener, zaj, zabz, Continuation,
        OnSuccessListener, OnFailureListener, OnCanceledListener, ProtoFieldWriter, OnCompleteListener,
        RemoteCall, ProtoMessageWriter, OnTokenCanceledListener, zzv, zzfn, MeasurementCallback {

    // Selects the role this instance plays; target is interpreted accordingly.
    public final int kind;
    public final Object target;

    @Override
    public void accept(Object clientArg, Object sourceArg) {

        // Kind 13 hands the target Location and the completion source to the client. Every other
        // kind treats target as a LocationSettingsRequest.
        switch (kind) {
            case 13: {
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceArg;
                final zzdu client = (zzdu) clientArg;
                final Location location = (Location) target;

                Api.ClientKey clientKey = zzbi.k;

                client.zzA(location, taskCompletionSource);
                break;
            }


            default: {
                final LocationSettingsRequest request = (LocationSettingsRequest) target;
                final zzdu client = (zzdu) clientArg;
                final TaskCompletionSource source = (TaskCompletionSource) sourceArg;

                // A null request fails here with IllegalArgumentException, before the service is
                // contacted.
                Preconditions.checkArgument(request != null, "locationSettingsRequest can't be null");

                final com.google.android.gms.internal.location.zzv service = (com.google.android.gms.internal.location.zzv) client.getService();

                // The task is completed later through LocationSettingsCallback, not in this
                // method.
                service.zzD(request, new LocationSettingsCallback(source), null);
            }
        }
    }

    public void writeSInt64Field(int fieldNumber, long value) {

        // The field writers that switch send kind 11 to zzaj and every other kind to zzbn. Writers
        // without a switch cast unconditionally, so they only work with the one output type they
        // name.
        switch (kind) {
            case 11:
                ((zzaj) target).zzc(fieldNumber, value);
                break;

            default:
                ((zzbn) target).zzc(fieldNumber, value);
        }
    }

    public void writeSInt32Field(int fieldNumber, int value) {
        ((zzbn) target).zzf(fieldNumber, value);
    }

    public void writeSFixed32Field(int fieldNumber, int value) {

        switch (kind) {
            case 11:
                ((zzaj) target).zzg(fieldNumber, value);
                break;

            default:
                ((zzbn) target).zzc(fieldNumber, value);
        }
    }

    public void writeSFixed64Field(int fieldNumber, long value) {
        ((zzaj) target).zzd(fieldNumber, value);

    }

    public void writeDoubleField(int fieldNumber, double value) {
        ((zzbn) target).zza(fieldNumber, value);
    }

    public void writeFixed64Field(int fieldNumber, long value) {
        ((zzbn) target).zza(fieldNumber, value);
    }

    public void writeFloatField(int fieldNumber, float value) {
        ((zzbn) target).zza(fieldNumber, value);
    }

    public void writeFixed32Field(int fieldNumber, int value) {
        ((zzaj) target).zzd(fieldNumber, value);
    }

    public void writeEnumField(int fieldNumber, int value) {
        final zzaj zze = (zzaj) target;
        zze.zzg(fieldNumber, value);
    }

    public void writeUInt64Field(int fieldNumber, long value) {
        switch (kind) {
            case 11:
                ((zzaj) target).zzb(fieldNumber, value);
                break;

            default:
                ((zzbn) target).zzc(fieldNumber, value);
        }

    }

    public void writeUInt32Field(int fieldNumber, int value) {
        switch (kind) {
            case 11:
                ((zzaj) target).zzf(fieldNumber, value);
                break;

            default:
                ((zzbn) target).zzf(fieldNumber, value);
        }

    }

    public void writeInt64Field(int fieldNumber, long value) {

        ((zzbn) target).zza(fieldNumber, value);

    }

    public void writeInt32Field(int fieldNumber, int value) {
        switch (kind) {
            case 11:
                ((zzaj) target).zze(fieldNumber, value);
                break;

            default:
                ((zzbn) target).zze(fieldNumber, value);
        }

    }

    public void writeBoolField(int fieldNumber, boolean value) {
        ((zzbn) target).zzb(fieldNumber, value);
    }

    public void writeBytesField(int fieldNumber, zzbb value) {
        ((zzbn) target).zza(fieldNumber, value);
    }

    /**
     * zzbb values take the bytes overload. Any other value must be a zzdo, or the cast throws.
     */
    public void writeObjectField(int fieldNumber, Object value) {
        if ((value) instanceof zzbb) {
            ((zzbn) target).zzb(fieldNumber, ((zzbb) value));
            return;
        }

        ((zzbn) target).zzb(fieldNumber, ((zzdo) value));
    }

    public void writeGroupField(int i, Object message, ClearcutMessageSchema schema) {
        ((zzbn) target).a(i, ((zzdo) message), schema);
    }

    public void writeRawInt32(int i, int value) {
        ((zzbn) target).zzc(i, value);
    }

    public void writeRawInt64(int i, long value) {
        ((zzaj) target).zzd(i, value);
    }

    public void writePackedDouble(int i, double value) {
        ((zzaj) target).zzb(i, value);
    }

    public void writePackedFloat(int i, float value) {
        ((zzaj) target).zzb(i, value);
    }

    public void writeRepeatedInt64(int i, long value) {
        switch (kind) {
            case 11:
                ((zzaj) target).zzb(i, value);
                break;

            default:
                ((zzbn) target).zzb(i, value);
        }
    }

    public void writeRepeatedBool(int fieldNumber, boolean value) {
        ((zzaj) target).zzc(fieldNumber, value);
    }

    public void writeRepeatedObject(int i, Object value) {

        // zzw values take their own overload. Any other value must be a zzck.
        if ((value) instanceof zzw) {
            ((zzaj) target).zzc(i, ((zzw) value));
            return;
        }

        ((zzaj) target).zzb(i, ((zzck) value));
    }

    public void writeRepeatedGroup(int i, Object message, PlacesMessageSchema schema) {
        ((zzaj) target).a(i, ((zzck) message), schema);
    }

    /**
     * The body sits between the calls carrying 3 and 4, the protobuf start-group and end-group
     * wire types. The schema writes straight into the wrapped output's a field, so these three
     * calls must stay in this order.
     */
    public void writeRepeatedGroupField(int i, Object message, PlacesMessageSchema schema) {

        ((zzaj) target).zzc(i, 3);
        schema.writeTo(((zzck) message), ((zzaj) target).a);
        ((zzaj) target).zzc(i, 4);
    }

    /**
     * Same bracketing as writeRepeatedGroupField, but on the zzbn output.
     */
    public void writeNestedGroup(int fieldNumber, Object message, ClearcutMessageSchema schema) {
        ((zzbn) target).zzb(fieldNumber, 3);

        schema.writeTo(((zzdo) message), ((zzbn) target).a);
        ((zzbn) target).zzb(fieldNumber, 4);
    }

    public void writeEnumMessage(int i, zzw message) {

        ((zzaj) target).zzb(i, message);

    }

    /**
     * A null output throws NullPointerException before target is assigned. Otherwise the output's
     * a field is pointed back at this adapter.
     */
    public ProtoWriterAdapter(zzbn output) {
        kind = 14;
        Charset charset = zzci.a;
        if (output != null) {
            target = output;
            output.a = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public void writeEnumValue(int fieldNumber, int value) {
        switch (kind) {
            case 11:
                ((zzaj) target).zzd(fieldNumber, value);
                break;

            default:
                ((zzbn) target).zzd(fieldNumber, value);
        }
    }

    /**
     * Same contract as the zzbn constructor, for the kind-11 output.
     */
    public ProtoWriterAdapter(zzaj output) {
        kind = 11;
        Charset charset = zzbd.a;
        if (output != null) {
            target = output;
            output.a = this;
            return;
        }
        throw new NullPointerException("output");
    }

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

    @Override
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

    @Override
    public void onComplete(Task result) {
        // Success maps to RESULT_SUCCESS and cancellation to RESULT_CANCELED. An ApiException
        // passes its own status through, and any other failure becomes RESULT_INTERNAL_ERROR.
        LocationRequestCall fragmentCall = (LocationRequestCall) this.target;
        if (result.isSuccessful()) {
            fragmentCall.setResult(Status.RESULT_SUCCESS);
            return;
        }

        // A cancelled task carries no exception, so cancellation has to be tested before
        // getException is read.
        if (result.isCanceled()) {
            fragmentCall.setFailedResult(Status.RESULT_CANCELED);
            return;
        }

        Exception exception = result.getException();

        if (exception instanceof ApiException) {
            fragmentCall.setFailedResult(((ApiException) exception).getStatus());

            return;
        }

        fragmentCall.setFailedResult(Status.RESULT_INTERNAL_ERROR);

    }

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

    public void pushEntry(int start, int end, String type, String value) {
        // Runs are kept last-in-first-out. start and end are stored exactly as given, with no
        // range check.
        Stack<StyleRun> stack = ((Stack<StyleRun>) target);
        stack.push(new StyleRun(type, value, start, end));
    }

    public JsonElement serialize(Object src) {
        JsonTreeAdapter adapter = ((JsonTreeAdapter) target);
        Gson gson = adapter.parser;
        // getClass() dereferences parser, so a missing parser throws here and not partway through
        // writing.
        gson.getClass();
        // A null source yields JsonNull rather than null, so callers always receive an element.
        if (src == null) {
            return JsonNull.INSTANCE;
        }
        JsonTreeWriter writer = new JsonTreeWriter();
        // The runtime class is used, so a subclass's own fields are written, not only those of the
        // declared type.
        gson.toJson(src, src.getClass(), writer);
        return writer.get();

    }

    /**
     * The text view is not stored; only the layout backs getRoot.
     */
    public ProtoWriterAdapter(ConstraintLayout constraintLayout, AppCompatTextView textView) {
        this.kind = 5;
        this.target = constraintLayout;
    }

    @Override
    public void showErrorDialog(String error) {
        final BookItemViewHolder holder = (BookItemViewHolder) this.target;
        holder.host.stopProgress();
        // A null or empty error only stops the progress indicator and shows no message.
        if (!AppHelper.isNullOrEmpty(error))
            ToastHelper.INSTANCE.showMessage((AppCompatActivity) holder.host, error);
    }

    @Override
    public void loadBookInfo(String bookCode) {
        final BookItemViewHolder holder = (BookItemViewHolder) this.target;

        // Progress is stopped before the wishlist delete starts. The follow-up runs through
        // DispatchRunnable4 with kind 10.
        holder.host.stopProgress();
        ((DbRepository) holder.privazoAppRepository.repository)
                .deleteWishlistThen(
                        holder.book,
                        new DispatchRunnable4(this, 10));
    }

    @Override
    public void zab(Bundle bundle) {
        final com.google.android.gms.common.api.internal.a target = (com.google.android.gms.common.api.internal.a) this.target;
        // zab and zaa both store the outcome in r and call a.d while holding t. That way, other
        // holders of t never see r without the step that follows it.
        target.t.lock();
        try {
            target.r = ConnectionResult.RESULT_SUCCESS;

            com.google.android.gms.common.api.internal.a.d(target);
        } finally {
            target.t.unlock();
        }
    }

    @Override
    public void zaa(ConnectionResult result) {
        final com.google.android.gms.common.api.internal.a target = (com.google.android.gms.common.api.internal.a) this.target;

        target.t.lock();
        try {
            target.r = result;
            com.google.android.gms.common.api.internal.a.d(target);
        } finally {
            target.t.unlock();
        }
    }

    @Override
    public void zac(int i, boolean flag) {
        Lock lockAfter;
        final com.google.android.gms.common.api.internal.a target = (com.google.android.gms.common.api.internal.a) this.target;
        // Both locals refer to the same lock t.
        Lock lockBefore = (lockAfter = target.t);

        lockBefore.lock();
        try {
            // Calls alternate on s. The first call sets s and reports the suspension to k. The
            // next call clears s, forwards to b and resets r and q.
            if (target.s) {
                target.s = false;
                target.b.zac(i, flag);
                target.r = null;
                target.q = null;
                return;
            }

            target.s = true;
            target.k.onConnectionSuspended(i);
        } finally {
            lockAfter.unlock();
        }
    }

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

    @Override
    public void zza(zzs event, String name, List args, boolean editing, boolean sampledScreen) {
        zzfr logger;
        // The logger is picked by the event's ordinal. Ordinal 2 and anything above 4 use the
        // default. For 1 and 4, editing is checked before sampledScreen.
        switch (event.ordinal()) {

            case 0: {
                logger = ((zzgn) target).zzj().zzc();
                break;
            }

            case 1: {
                if (editing) {
                    logger = ((zzgn) target).zzj().zzm();
                } else if (!sampledScreen) {
                    logger = ((zzgn) target).zzj().zzh();
                } else {
                    logger = ((zzgn) target).zzj().zzg();
                }
                break;
            }

            case 3: {
                logger = ((zzgn) target).zzj().zzp();
                break;
            }

            case 4: {
                if (editing) {
                    logger = ((zzgn) target).zzj().zzw();
                } else if (!sampledScreen) {
                    logger = ((zzgn) target).zzj().zzv();
                } else {
                    logger = ((zzgn) target).zzj().zzu();
                }
                break;
            }

            default: {
                logger = ((zzgn) target).zzj().zzn();
                break;
            }
        }

        // One to three arguments are passed through. With zero, or more than three, only the name
        // is logged and the arguments are dropped.
        switch (args.size()) {
            case 1: {
                logger.zza(name, args.get(0));
                break;
            }
            case 2: {
                logger.zza(name, args.get(0), args.get(1));
                break;
            }
            case 3: {
                logger.zza(name, args.get(0), args.get(1), args.get(2));
                break;
            }


            default:
                logger.zza(name);

        }

    }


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

    public void showMessageDialog(String message) {
        final WebViewFragment fragment = (WebViewFragment) target;
        fragment.mActivity.stopProgress();
        MservicesActivity rootActivity = fragment.mActivity;
        String actionText = fragment.getString(2131951893);
        MessageActionListener action = new MessageActionListener(this, 3);
        MessageOptions options = new MessageOptions(rootActivity);
        options.message = message;
        options.style = MessageStyle.ERROR;
        ToastHelper.showWithAction(
                options,
                3000,
                actionText,
                action,
                false,
                null);

    }

    @Override
    public void zza(String str, String origin, Bundle extras) {
        zzio target = (zzio) this.target;
        // A non-empty str is passed along to zza. A null or empty str goes to zzb without it.
        if (!TextUtils.isEmpty(str)) {
            target.zza("auto", "_err", extras, str);
            return;
        }

        target.zzb("auto", "_err", extras);
    }

    @Override
    public boolean zza() {
        zzhd target = (zzhd) this.target;
        // zzae is checked first, so zzj().t(3) is reached only when zzae is true.
        return target.zzae() && target.zzj().t(3);
    }
}
