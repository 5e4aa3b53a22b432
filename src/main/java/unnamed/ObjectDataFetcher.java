/*
 * Delivers data to a fetch callback in one of two ways chosen by type. Type 0 reads data as a File
 * into a ByteBuffer and reports an IOException through onLoadFailed; any other type hands data
 * over as is. start and cancel do nothing, and the source is always LOCAL.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ObjectDataFetcher implements ResourceFetcher {
	public final int type;
	public final Object data;

	public ObjectDataFetcher(Object data, int type) {
		this.type = type;
		this.data = data;
	}

	@NonNull
	@Override
	public Class getJavaClass() {
		switch(type) {
		case 0:
			return ByteBuffer.class;
		default:
			// data must be non-null here, since its runtime class is the answer.
			return data.getClass();
		}
	}

	@Override
	public void start() {

	}

	@Override
	public void cancel() {

	}

	@Override
	public void enqueue(@NonNull TaskPriority priority, @NonNull FetchCallback dataCallback) {
		final int type = this.type;
		final Object data = this.data;
		var callback = dataCallback;
		switch(type) {
		case 0:
			try {
				callback.onDataReady(FileBuffers.fromFile((File)data));
			} catch (IOException e) {
				callback.onLoadFailed(e);
			}
			break;

		default:
			callback.onDataReady(data);
			break;
		}
	}

	@NonNull
	@Override
	public FetchSource getResult() {
		return FetchSource.LOCAL;
	}
}
