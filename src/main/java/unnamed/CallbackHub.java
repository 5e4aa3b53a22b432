/*
 * Implements several single-method callback interfaces in one stateless class. Each static
 * instance is handed out for one role, and the behavior that runs depends only on which interface
 * method is called, not on the instance. The cursor reader concatenates blob column 0 of every
 * remaining row, the converter buffers an HTTP body fully in memory, and the location calls
 * forward to the Play services location service.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class CallbackHub implements ResponseBodyConverter, CursorFunction, ItemSource, ImageTransitionFactory, Continuation, RemoteCall, ListenerUpdateCall {
    /**
     * The instances hold no fields, so any of them behaves the same; the names only mark where
     * each is passed.
     */
    public static final CallbackHub locationSetter = new CallbackHub();
    public static final CallbackHub lastLocationSetter = new CallbackHub();
    public static final CallbackHub byteMerger = new CallbackHub();
    
    public static final CallbackHub listAllocator = new CallbackHub();
    public static final CallbackHub blobCursorReader = new CallbackHub();
    public static final CallbackHub rowConverter = new CallbackHub();

    public CallbackHub() {

    }

    @Override
    public void execute(zzdu service, ListenerHolder.ListenerKey listenerKey, boolean enabled, TaskCompletionSource completer) {
        // The completer is passed straight through, so the service call is what settles the task.
        service.zzv(listenerKey, enabled, completer);
    }

    @Override
    public void accept(Object service, Object completer) {
        // A LastLocationRequest built with all builder defaults.
        LastLocationRequest request = new LastLocationRequest.Builder().build();
        ((zzdu) service).zzq(request, (TaskCompletionSource) completer);
    }

    @Override
    public Object apply(Object cursor) {
        Encoding encoding = LocalEventDatabase.encoding;

        // Concatenate the blobs of all rows into one array
        ArrayList list = new ArrayList();
        int totalLength = 0;
        // The first pass collects the blobs and sums their sizes, so the result is allocated only
        // once. It reads from the cursor's current position and leaves the cursor open; an empty
        // cursor gives a zero-length array.
        while (((Cursor) cursor).moveToNext()) {
            byte[] blob = ((Cursor) cursor).getBlob(0);
            list.add(blob);
            totalLength += blob.length;
        }

        byte[] merged = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < list.size(); i++) {
            byte[] src = (byte[]) list.get(i);

            // Example: blobs of 3 and 5 bytes are copied at offsets 0 and 3 into an 8-byte array.
            System.arraycopy(src,  0,  merged, offset, src.length);
            offset += src.length;
        }

        return merged;
    }

    @Override
    public ArrayList newList(int capacity) {
        return new ArrayList(capacity);
    }

    @Override
    public JsonSerializable createItem() {
        return new StackFrame();
    }

    @Override
    public Object convert(Object source) {
       HttpResponseBody body = (HttpResponseBody) source;
        try {
            DataBuffer buffer = new DataBuffer();
            // Reads the whole body into memory so the original can be closed. The finally block
            // closes it even when reading throws.
            body.source().readAll(buffer);

            ContentType contentType = body.contentType();
            long contentLength = body.contentLength();
            return new BufferedResponseBody(contentType, contentLength, buffer);
        } finally {
            body.close();
        }
    }

    @Override
    public ImageTransition build(DataOrigin target, boolean isFirstResource) {
        // Both arguments are ignored; every load gets the no-op transition.
        return NoImageTransition.INSTANCE;
    }

    @Override
    public Object then(Task task) {
        Api.ClientKey key = zzbi.k;
        // The task's result is ignored and the continuation yields null.
        return null;
    }
}
