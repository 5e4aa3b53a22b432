/*
 * Groups several unrelated background jobs behind one Callable, chosen by the type fixed at
 * construction: 0 reads a single Long from a Room query, 1 restores the cached access token and
 * profile and starts event logging, 2 runs the Callable in argument for a waiting BlockingResult,
 * 3 to 5 run lookups on a measurement target, and any other type runs a BackgroundTask. target and
 * argument are cast according to type, so a mismatched pair fails with a ClassCastException when
 * call runs. For type 0, finalize releases the query held in argument.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.PreferenceDao_Impl;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.marketing.internal.MarketingInitProvider;
import com.google.android.gms.internal.measurement.zzns;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zzif;
import com.google.android.gms.measurement.internal.zzmp;
import com.google.android.gms.measurement.internal.zzo;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallableTask implements Callable {
    public final int type;
    public final Object target;
    public Object argument;

    public CallableTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Type-6 constructor; argument starts null and is what call later passes to doInBackground as
     * the parameter array.
     */
    public CallableTask(BackgroundTask task) {
        this.type = 6;
        this.target = task;
    }

    /**
     * Holds the work for types 1 and 2: type 1 takes the first branch, and every other type,
     * including 2 from call, takes the default branch.
     */
    public final void restoreSessions() throws Exception {
        switch (this.type) {
            case 1:
                ApiRepositoryImpl instance = ApiRepositoryImpl.getInstance();
                ColorSpec colorSpec = (ColorSpec) instance.api;
                AccessToken token;
                // A missing key, a null string or JSON that fails to parse all leave token null,
                // so no token is set.
                if (((SharedPreferences) colorSpec.storage).contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String string = ((SharedPreferences) colorSpec.storage).getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (string == null) {
                        token = null;
                    } else {
                        try {
                            token = AccessToken.b(new JSONObject(string));
                        } catch (JSONException unused) {
                            token = null;
                        }
                    }
                } else {
                    token = null;
                }
                if (token != null) {
                    instance.setCurrentAccessToken(token, false);
                }
                Profile profile = null;
                ColorSpec profiles = ColorSpec.getInstance();
                String string2 = ((SharedPreferences) ((CompositeHelper) profiles.cache).value).getString("com.facebook.ProfileManager.CachedProfile", null);
                // A cached profile that fails to parse is ignored and leaves profile null.
                if (string2 != null) {
                    try {
                        profile = new Profile(new JSONObject(string2));
                    } catch (JSONException unused2) {
                    }
                }
                if (profile != null) {
                    profiles.setCurrentProfile(profile, false);
                }
                // A profile is sought only when no current profile is held; the inner recheck
                // clears the profile instead when AccessToken.d() no longer holds.
                if (AccessToken.d() && ColorSpec.getInstance().current == null) {
                    AccessToken currentToken = AccessToken.c();
                    if (!AccessToken.d()) {
                        ColorSpec.getInstance().setCurrentProfile(null, true);
                    } else {
                        String tokenString = currentToken.e;
                        ResponseCallback responseCallback = new ResponseCallback(23);
                        // A response already cached under the token string is handled directly,
                        // with no network request.
                        JSONObject cached = (JSONObject) ResponseCache.entries.get(tokenString);
                        if (cached != null) {
                            ResponseCallback.handleCachedResponse(cached);
                        } else {
                            // Fetch the profile of the current user from the Graph API
                            ProfileRequestCallback requestCallback = new ProfileRequestCallback(responseCallback, tokenString);
                            Bundle parameters = new Bundle();
                            parameters.putString("fields", "id,name,first_name,middle_name,last_name,link");
                            parameters.putString("access_token", tokenString);
                            GraphApiRequest request = new GraphApiRequest(null, "me", parameters, RequestMethod.GET, null);
                            request.setCallback(requestCallback);
                            List requests = Arrays.asList(new GraphApiRequest[]{request});
                            GraphApiRequestBatch batch = new GraphApiRequestBatch(requests);
                            CommonHelpers.validateRequests(batch);
                            // The one-request batch runs on the shared executor, and
                            // ProfileRequestCallback receives the result along with the token
                            // string.
                            new GraphApiRequestTask(batch).executeOnExecutor(AppGlobals.getExecutor(), new Void[0]);
                        }
                    }
                }
                CompositeHelper compositeHelper = (CompositeHelper) this.argument;
                // argument is the optional CompositeHelper from the Context constructor; when it
                // is null the marketing provider step is skipped.
                if (compositeHelper != null) {
                    MarketingInitProvider provider = (MarketingInitProvider) compositeHelper.value;
                    provider.getClass();
                    MarketingInitProvider.a();
                }
                Context applicationContext = AppGlobals.applicationContext;
                String applicationId = AppGlobals.applicationId;
                // The events logger is created and set up on its own executor only when
                // EventsLoggingCheck allows it.
                if (EventsLoggingCheck.isEnabled()) {
                    EventsLogger logger = new EventsLogger(applicationContext, applicationId);
                    EventsLogger.executor.execute(new ContextTask(applicationContext, logger, 18));
                }
                // target must be a Context here; getClass throws if the provider's logger is null,
                // before an explicit flush is queued.
                EventsLoggerProvider.get(((Context) this.target).getApplicationContext()).logger.getClass();
                FlushTrigger trigger = FlushTrigger.EXPLICIT;
                ReasonTask reasonTask = new ReasonTask(trigger, 7);
                EventQueue.executor.execute(reasonTask);
                return;
            // The latch is counted down in finally, so a thread waiting on it is released even
            // when the Callable throws; the exception still reaches call's caller.
            default:
                BlockingResult pending = (BlockingResult) this.target;
                try {
                    pending.result = ((Callable) this.argument).call();
                    return;
                } finally {
                    ((CountDownLatch) pending.latch).countDown();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Only the first column of the first row is read; an empty result or SQL NULL
                // gives null, and the cursor is closed on both the normal and the throwing path.
                Cursor query = DBUtil.query(((PreferenceDao_Impl) obj).__db, (RoomSQLiteQuery) this.argument, false, null);
                try {
                    Long valueOf = (!query.moveToFirst() || query.isNull(0)) ? null : Long.valueOf(query.getLong(0));
                    query.close();
                    return valueOf;
                } catch (Throwable th) {
                    query.close();
                    throw th;
                }
            case 1:
                restoreSessions();
                return null;
            // Type 2 reaches the default branch of restoreSessions, which stores the Callable's
            // result in the BlockingResult; call itself still returns null.
            case 2:
                restoreSessions();
                return null;
            case 3: {
                zzhh zzhh = (zzhh) obj;
                zzhh.a.H();
                String str2 = ((zzo) this.argument).zza;
                zzmp zzmp = zzhh.a;
                zzmp.zzl().zzt();
                zzmp.I();
                Bundle bundle = null;
                // The bundle is built only when zzns.zza() holds and the lookup for this id is
                // non-null; otherwise zzaj receives a null bundle.
                if (zzns.zza() && zzmp.zzi().r(str2) != null) {
                    bundle = new Bundle();
                    zzif consent = zzmp.x(str2);
                    bundle.putAll(consent.zzb());
                    bundle.putAll(zzmp.a(str2, zzmp.E(str2), consent, new com.google.android.gms.measurement.internal.a()).zzb());
                    String str;
                    // ad_personalization is decided in order: denied when zzp().P holds; else a
                    // stored _npa attribute equal to 1 gives denied and any other value granted;
                    // with no attribute, the AD_PERSONALIZATION check on a_4 decides.
                    if (zzmp.zzp().P(str2)) {
                        str = "denied";
                    } else {
                        UserAttribute attribute = zzmp.zzf().R(str2, "_npa");
                        if (attribute != null) {
                            if (attribute.value.equals(1L)) {
                                str = "denied";
                            } else {
                                str = "granted";
                            }
                        } else if (!zzmp.a_4.s(str2, zzif.zza.AD_PERSONALIZATION)) {
                            str = "denied";
                        } else {
                            str = "granted";
                        }
                    }
                    bundle.putString("ad_personalization", str);
                }
                return new zzaj(bundle);
            }
            case 4:
                zzhh zzhh2 = (zzhh) obj;
                zzhh2.a.H();
                return zzhh2.a.zzf().V((String) this.argument);
            case 5:
                zzmp zzmp2 = (zzmp) obj;
                // checkNotNull throws on a null zza; a value is returned only when both zzh()
                // checks pass, otherwise the denial is logged and null returned.
                if (zzmp2.x(com.google.android.gms.common.internal.Preconditions.checkNotNull(((zzo) this.argument).zza)).zzh() && zzif.zza(((zzo) this.argument).zzt).zzh()) {
                    return zzmp2.d((zzo) this.argument).z();
                }
                zzmp2.zzj().zzp().zza("Analytics storage consent denied. Returning null app instance id");
                return null;
            default:
                BackgroundTask task = (BackgroundTask) obj;
                // Marks the task invoked, drops the thread to priority 10 (Android's background
                // level), runs doInBackground with argument, and posts the result to the task's
                // handler as message 1 before returning it.
                task.invoked.set(true);
                android.os.Process.setThreadPriority(10);
                Object result = task.doInBackground((Object[]) this.argument);
                Object[] results = {result};
                ArgumentsHolder argumentsHolder = new ArgumentsHolder(task, results);
                BackgroundTask.handler.obtainMessage(1, argumentsHolder).sendToTarget();
                return result;
        }
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        switch (this.type) {
            case 0:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Type-1 constructor: target is the Context used for event logging and argument the
     * CompositeHelper, which may be null.
     */
    public CallableTask(Context context, CompositeHelper compositeHelper) {
        this.type = 1;
        this.argument = compositeHelper;
        this.target = context;
    }
}
