/*
 * Adapts ParcelableCompatCreatorCallbacks to Parcelable.ClassLoaderCreator by forwarding each call
 * to mCallbacks.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

/**
 * Helper class to convert a {@link ParcelableCompatCreatorCallbacks} instance into a
 * {@link Parcelable.ClassLoaderCreator}.
 */
public final class ParcelableCreatorAdapter<T> implements Parcelable.ClassLoaderCreator<T> {
    public final ParcelableCompatCreatorCallbacks<T> mCallbacks;

    public ParcelableCreatorAdapter(ParcelableCompatCreatorCallbacks<T> callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public T createFromParcel(Parcel source) {
        // Without a loader argument the callbacks receive null, which leaves the choice of class
        // loader to them.
        return mCallbacks.createFromParcel(source, null);
    }

    @Override
    public T createFromParcel(Parcel source, ClassLoader loader) {
        return mCallbacks.createFromParcel(source, loader);
    }

    @Override
    public T[] newArray(int size) {
        // Array creation is delegated as well, so the callbacks decide the array's element type.
        return mCallbacks.newArray(size);
    }
}
