package unnamed;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

/**
 * One stateless class implements several callback interfaces. The four shared instances differ
 * only in which of these methods their callers invoke.
 */
public final class CallbackAdapters implements ResultSetter, CursorMapper, Continuation, RemoteCall {
	public static final CallbackAdapters resultSetter = new CallbackAdapters();
	public static final CallbackAdapters cursorMapper = new CallbackAdapters();
	public static final CallbackAdapters objectCaster = new CallbackAdapters();
	public static final CallbackAdapters taskResolver = new CallbackAdapters();

	public final void accept(Object object, Object object2) {
		((zzdu)object).zzy((TaskCompletionSource) object2);
	}

	/**
	 * Maps every cursor row to an event: column 1 is the backend name, 2 the priority code and 3 a
	 * Base64 payload. A null payload gives null bytes, and an empty cursor gives an empty list.
	 */
	public final Object apply(Object object) {
		Cursor cursor = (Cursor)object;
		EventEncoding encoding = Encodings.DEFAULT;
		ArrayList<Object> bytesList = new ArrayList<>();
		while (cursor.moveToNext()) {
			EventBuilder builder = EventFactory.builder();
			builder.setBackendName(cursor.getString(1));
			builder.setPriority(PriorityMapper.getPriority(cursor.getInt(2)));

			String string = cursor.getString(3);

			byte[] bytes;
			if (string == null) {
				bytes = null;
			} else {
				// Flag 0 is Base64.DEFAULT.
				bytes = Base64.decode(string, 0);
			}

			builder.bytes = bytes;

			bytesList.add( builder.build());
		}

		return bytesList;
	}

	public final Object then(Task task) {
		Api.ClientKey clientKey = zzbi.k;
		return null;
	}

	/**
	 * Returns the task result unchanged.
	 */
	public Object convert(Object taskResult) {
		return taskResult;
	}
}
