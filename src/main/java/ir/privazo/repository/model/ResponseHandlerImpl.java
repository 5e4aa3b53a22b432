/*
 * Reads server answer envelopes of any model class and acts on the session they carry. handle()
 * turns the body into a Gson tree and pulls out the status, message, flags and session through the
 * tolerant helpers at the bottom. It stores the session when allowed, then passes the status to
 * onStatus, which signs the user out on status 3 or 401. The session is kept in two places that
 * are set together: CommonServiceProxy's store and, for ApiProviderImpl, its session interceptor.
 */
package ir.privazo.repository.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.zennetro.mybook.taghchecore.events.LoggedOutEvent;

import unnamed.ApiProvider;
import unnamed.ResponseHandler;

/**
 * The app's handling of answer envelopes. A session in an answer (login, sign-up, refresh) is
 * stored and put on the session header; status 401 or 3 (session expired / logged in elsewhere)
 * clears the session and posts LoggedOutEvent so the screens sign the user out.
 */
public class ResponseHandlerImpl implements ResponseHandler {

    public static final int STATUS_OK = 0;
    public static final int STATUS_SESSION_EXPIRED = 3;
    public static final int STATUS_UNAUTHORIZED = 401;

    public final ApiProvider apiProvider;
    public final CommonServiceProxy commonServiceProxy;
    public final EventFlowBus eventFlowBus;
    /**
     * Used only to turn an arbitrary answer object into a JSON tree, so fields are read by name
     * whatever the class.
     */
    private final Gson gson = new Gson();

    public ResponseHandlerImpl(ApiProvider apiProvider, CommonServiceProxy commonServiceProxy, EventFlowBus eventFlowBus) {
        this.apiProvider = apiProvider;
        this.commonServiceProxy = commonServiceProxy;
        this.eventFlowBus = eventFlowBus;
    }

    /** What handle() found in an answer. */
    public static final class Result {
        public int state;
        public String message;
        public boolean sessionSaved;
        public boolean setPassword;
        public String oldPassword;
        public boolean showDialog;
        public boolean phoneNeeded;
        public Object subscriptionInfo;
    }

    @Override
    public void onStatus(int status, String message) {
        if (status == STATUS_SESSION_EXPIRED || status == STATUS_UNAUTHORIZED) {
            // Read before the session is cleared, so the event names the account that was signed
            // out.
            int accountId = commonServiceProxy.getAccountId();
            commonServiceProxy.setSession(null, System.currentTimeMillis());
            // Only ApiProviderImpl exposes the interceptor. With another ApiProvider, only the
            // stored session is cleared.
            if (apiProvider instanceof ApiProviderImpl) ((ApiProviderImpl) apiProvider).sessionInterceptor.session = "";
            eventFlowBus.postEvent(new LoggedOutEvent(accountId));
        }
    }

    /**
     * Reads an answer (any model class): its status and message, the session to keep (a "session"
     * field or sessionInfo.session), and the login flags; autoLogin stores the session.
     */
    public Result handle(Object body, boolean autoLogin, boolean forceShowDialog) {
        Result result = new Result();
        // A null body reads as an empty object, so every field takes its fallback: status 0, which
        // equals STATUS_OK, and no session.
        JsonObject o = body == null ? new JsonObject() : toObject(gson.toJsonTree(body));
        result.state = intOf(o, "status", 0);
        result.message = stringOf(o, "message", stringOf(o, "errorMessage", null));
        result.setPassword = boolOf(o, "setPassword");
        result.oldPassword = stringOf(o, "oldPassword", null);
        result.showDialog = forceShowDialog || boolOf(o, "showDialog") || boolOf(o, "isShowDialog");
        result.phoneNeeded = boolOf(o, "phoneNeeded");
        result.subscriptionInfo = o.get("subscriptionInfo");
        String session = stringOf(o, "session", null);
        long timestamp = System.currentTimeMillis();
        // A top-level session wins. sessionInfo is read only when that is missing, and its
        // timestamp, if present, replaces the local clock.
        if (session == null && o.has("sessionInfo") && o.get("sessionInfo").isJsonObject()) {
            JsonObject info = o.getAsJsonObject("sessionInfo");
            session = stringOf(info, "session", null);
            timestamp = info.has("timestamp") ? info.get("timestamp").getAsLong() : timestamp;
        }
        // Example: status 0, autoLogin true and sessionInfo {session "a", timestamp 1000} store
        // "a" with 1000. The same answer with status 3 stores nothing and then signs out.
        if (result.state == STATUS_OK && session != null && autoLogin) {
            result.sessionSaved = commonServiceProxy.setSession(session, timestamp);
            if (apiProvider instanceof ApiProviderImpl) ((ApiProviderImpl) apiProvider).sessionInterceptor.session = session;
        }
        // Runs after any save. Saving needs status 0, so saving and sign-out never both happen for
        // one answer.
        onStatus(result.state, result.message);
        return result;
    }

    /** Handles a status that arrived outside an API answer (e.g. with a push message). */
    public void handleResponse(boolean autoLogin, boolean forceShowDialog, Object sessionState, Object response) {
        // The Result is dropped, so callers get only the side effects: session saving and
        // sign-out.
        handle(response, autoLogin, forceShowDialog);
    }

    private static JsonObject toObject(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static int intOf(JsonObject o, String key, int fallback) {
        try {
            // A value that is not a number, such as an array or non-numeric text, gives the
            // fallback instead of throwing.
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String stringOf(JsonObject o, String key, String fallback) {
        // Numbers and booleans come back as their text. An object or array value throws out of
        // handle, because this helper has no catch.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }

    private static boolean boolOf(JsonObject o, String key) {
        try {
            // A string value counts as true only if its text is "true" in any case; the number 1
            // gives false.
            return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
