/*
 * Rewrites the Cache-Control header of each outgoing request, replacing any value the caller set,
 * so that OkHttp's cache decides whether the network is used. When online and not forced, cached
 * responses up to one second old may be reused. Otherwise only the cache is consulted.
 */
package ir.privazo.apiprovider.di;

import android.app.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AppHelper;

@Singleton
public final class CacheInterceptor implements Interceptor {
	@Inject
	public CacheInterceptor(Application application) {
		this.application = application;
	}
	
	@Override
	public final Response intercept(Interceptor.Chain chain) throws IOException {
		boolean networkConnected;
		networkConnected = AppHelper.isNetworkConnected(application);
		Request request;
		request = chain.request();
		
		// Проверяем, не нужно ли использовать только кеш
		if (networkConnected && !forceCache) {
			request = request.newBuilder()
			               .header("Cache-Control", "public, max-age=1")
			               .build();
		} else {
			// 60 * 60 * 24 * 7 is 604800 seconds, one week of allowed staleness. If nothing usable
			// is cached, OkHttp answers with a 504 rather than calling the network.
			request = request.newBuilder()
			               .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7)
			               .build();
		}
		
		return chain.proceed(request);
	}
	
	public final Application application;
	
	/**
	 * Static, so one switch affects every instance and every request.
	 */
	public static boolean forceCache;
}
