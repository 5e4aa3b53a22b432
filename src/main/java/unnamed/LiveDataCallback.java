package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each new value to a one-argument function (kind tells the
 * observers of one screen apart). A callback that is itself a LiveData observer gets the value
 * through onChanged.
 */
public final class LiveDataCallback implements Observer<Object> {
    public final int kind;
    public final Object callback;

    public LiveDataCallback(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        if (callback instanceof Function1) {
            ((Function1<Object, Object>) callback).invoke(value);
        } else if (callback instanceof Observer) {
            ((Observer<Object>) callback).onChanged(value);
        }
    }
}
