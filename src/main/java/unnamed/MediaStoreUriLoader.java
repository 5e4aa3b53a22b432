/*
 * Model loader for content Uris: it accepts only MediaStore Uris on API 29 and above, and builds
 * LoadData keyed by the Uri with a MediaStoreFetcher that gets both loaders, the size, the options
 * and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoader
		implements ContentObserver2
{
	public final Context context;
	public final ContentObserver2 uriLoader;
	public final ContentObserver2 fileLoader;
	public final Class dataClass;

	public MediaStoreUriLoader(Context context, ContentObserver2 uriLoader,
			ContentObserver2 fileLoader, Class dataClass)
	{
		// Storing the application context keeps this loader from holding the caller's own context.
		this.context = context.getApplicationContext();
		this.uriLoader = uriLoader;
		this.fileLoader = fileLoader;
		this.dataClass = dataClass;
	}

	@Override
	public final boolean canHandle(Object model)
	{
		Uri uri = (Uri) model;
		// Before API 29 every Uri is declined here, whatever its form.
		return Build.VERSION.SDK_INT >= 29 && DeviceUtils.isMediaStoreUri(uri);
	}

	@Override
	public final LoadData buildLoadData(Object model, int width, int height, Options options)
	{
		Uri uri = (Uri) model;
		Context ctx = context;
		return new LoadData(new ObjectKey(uri), new MediaStoreFetcher(ctx, uriLoader, fileLoader, uri,
				width, height, options, dataClass));
	}
}
