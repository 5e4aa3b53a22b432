/*
 * Adapts callbacks for several APIs in one stateless class: it maps Cursor rows to
 * TransportContext objects, completes a Task continuation with null, and returns a converted value
 * unchanged. The four static instances are identical, so any of them behaves the same in every
 * role.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class CallbackAdapters implements CursorMapper, Continuation {
	public static final CallbackAdapters resultSetter = new CallbackAdapters();
	public static final CallbackAdapters cursorMapper = new CallbackAdapters();
	public static final CallbackAdapters objectCaster = new CallbackAdapters();
	public static final CallbackAdapters taskResolver = new CallbackAdapters();

	// accept(Object, Object) (play-services-location's internal RemoteCall on zzdu, a class the library does not make public; nothing here calls it): cut, with ResultSetter/RemoteCall.

	public final Object fromCursor(Cursor cursor) {
		return apply(cursor);
	}

	public final Object apply(Object object) {
		Cursor cursor = (Cursor)object;
		Encoding encoding = Encoding.of("proto");
		ArrayList<Object> bytesList = new ArrayList<>();
		// Each row becomes one TransportContext. Column 1 is the backend name, column 2 is an int
		// that PriorityMapping turns into a priority, and column 3 holds optional Base64 extras.
		// An empty cursor gives an empty list.
		while (cursor.moveToNext()) {
			TransportContext.Builder builder = TransportContext.builder();
			builder.setBackendName(cursor.getString(1));
			builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));

			String string = cursor.getString(3);

			byte[] bytes;
			// A null column leaves the extras null instead of decoding them. Flag 0 is
			// Base64.DEFAULT.
			if (string == null) {
				bytes = null;
			} else {
				bytes = Base64.decode(string, 0);
			}

			builder.setExtras(bytes);

			bytesList.add( builder.build());
		}

		return bytesList;
	}

	public final Object then(Task task) {
		return null;
	}

	public Object convert(Object taskResult) {
		return taskResult;
	}
}
