/*
 * Runs the first execute argument, a Runnable, in the background; returns null.
 */
package unnamed;

import android.os.AsyncTask;

public final class RunnableAsyncTask extends AsyncTask<Object, Object, Object> {
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        ((Runnable) objArr[0]).run();
        return null;
    }
}
