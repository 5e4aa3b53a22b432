/*
 * Fetches a remote image as an InputStream with OkHttp, with the call made through Firebase
 * Performance's OkHttp wrapper. c() builds a request from the URL and its headers, keeps the
 * callback and starts the call. The result comes back through onResponse or onFailure. onResponse
 * keeps the body and a length-bounded stream so that b() can close both later. cancel() stops a
 * call that is still in flight.
 */
package unnamed;

import android.os.Build;

import com.bumptech.glide.load.HttpException;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public final class OkHttpStreamFetcher
implements qa1,
mg0 {
    public final ms4 clientFactory;
    public final bt2 glideUrl;
    public j31 stream;
    public fv5 responseBody;
    public pa1 callback;
    /**
     * Volatile, because cancel() may run on a different thread from the one that created the call
     * in c().
     */
    public volatile wm5 call;

    public OkHttpStreamFetcher(ms4 clientFactory, bt2 glideUrl) {
        this.clientFactory = clientFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public final Class a() {
        // This fetcher always delivers an InputStream.
        return InputStream.class;
    }

    @Override
    public final void cancel() {
        wm5 call = this.call;
        if (call == null) return;
        call.cancel();
    }

    @Override
    public final void b() {
        try {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
        }
        catch (IOException ignored) {
            // Closing is best effort.
        }
        fv5 body = this.responseBody;
        if (body != null) {
            // The callback is cleared last, so a result that arrives after cleanup finds no
            // callback.
            body.close();
        }
        this.callback = null;
    }

    @Override
    public final int e() {
        return 2;
    }

    @Override
    public final void c(vd5 priority, pa1 callback) {
        zc0 builder = new zc0(5);
        builder.i(this.glideUrl.d());
        // Each header stored with the URL is copied onto the request.
        for (Map.Entry entry : (Set<Map.Entry>)this.glideUrl.b.b().entrySet()) {
            builder.a((String)entry.getKey(), (String)entry.getValue());
        }
        et5 request = builder.b();
        // The callback must be stored before the call starts, because onResponse and onFailure use
        // it without a null check.
        this.callback = callback;
        ms4 client = this.clientFactory;
        client.getClass();
        this.call = new wm5(client, request);
        // On every API level except 26 the call is queued and its result arrives on OkHttp's
        // thread. On 26 it runs synchronously on the calling thread.
        if (Build.VERSION.SDK_INT != 26) {
            FirebasePerfOkHttpClient.enqueue(this.call, this);
        } else {
            // On API 26 the call is executed synchronously and a ClassCastException is reported as a failure.
            try {
                this.onResponse(this.call, FirebasePerfOkHttpClient.execute(this.call));
            }
            catch (IOException exception) {
                this.onFailure(this.call, exception);
            }
            catch (ClassCastException exception) {
                this.onFailure(this.call, new IOException("Workaround for framework bug on O", exception));
            }
        }
    }

    @Override
    public final void onFailure(eg0 call, IOException exception) {
        this.callback.d(exception);
    }

    @Override
    public final void onResponse(eg0 call, av5 response) {
        // The body is stored before the success check, so b() closes it even when the response is
        // an error.
        this.responseBody = response.g;
        if (response.d()) {
            fv5 body = this.responseBody;
            fl1.e(body, "Argument must not be null");
            // The reported content length travels with the stream, so the consumer can know how
            // many bytes to expect.
            long contentLength = body.a();
            InputStream inputStream = this.responseBody.d().F();
            // The stream is kept in a field so that b() can close it.
            j31 contentStream = this.stream = new j31(inputStream, contentLength);
            this.callback.h(contentStream);
            return;
        }
        this.callback.d(new HttpException(response.c, response.d, null));
    }
}
