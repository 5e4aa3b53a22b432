package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class RequestAsyncTask extends AsyncTask {
    public final ConnectionRequest request;
    public Exception error;

    public RequestAsyncTask(ConnectionRequest connectionRequest) {
        this.request = connectionRequest;
    }

    @Override
    public final Object doInBackground(Object[] array) {
        ArrayList e;
        Void[] voidArr = (Void[]) array;
        try {
            // Runs the request synchronously off the main thread. A failure is stored and null is
            // returned, so onPostExecute can see it.
            e = RequestExecutor.executeAndWait(this.request);
            return e;
        } catch (Exception e2) {
            this.error = e2;
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        List list = (List) obj;
        super.onPostExecute(list);
        if (this.error != null) {
            String message = this.error.getMessage();
            HashSet hashSet = RequestLog.loggingBehaviors;
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        HashSet hashSet = RequestLog.loggingBehaviors;
        // An existing handler is kept. Otherwise callbacks go to the calling thread's looper if it
        // is a HandlerThread, else to the main looper.
        if (this.request.callbackHandler == null) {
            if (Thread.currentThread() instanceof HandlerThread) {
                this.request.callbackHandler = new Handler();
            } else {
                this.request.callbackHandler = new Handler(Looper.getMainLooper());
            }
        }
    }

    @Override
    public final String toString() {
        return "{RequestAsyncTask:  connection: null, requests: " + this.request + "}";
    }
}
