/*
 * Adds the session, app name and app version headers to each request, reading them from
 * Communicator.context at request time, so setContext must have run first.
 */
package ir.zennetro.mybook.taghchecore.connection;

import retrofit.RequestInterceptor;

import unnamed.AppUtils;
import unnamed.SessionManager;

final class SessionHeaderInterceptor
        implements RequestInterceptor {
    SessionHeaderInterceptor() {
    }

    @Override
    public void intercept(RequestInterceptor.RequestFacade request) {
        request.addHeader("session", SessionManager.getInstance(Communicator.context).getSession());
        request.addHeader("app_name", "android-" + AppUtils.getAppInfo(Communicator.context).appName);
        request.addHeader("app_version", AppUtils.getAppInfo(Communicator.context).mybookVersion);
    }
}
