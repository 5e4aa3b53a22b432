/*
 * Routes app events to MainActivity: the caseId given at construction picks one branch of invoke,
 * which casts the incoming object to that branch's event type and reacts through the activity, its
 * account handler, the sync service proxy or WorkManager. Account events reset preferences,
 * crash-report identity and the WebEngage user, and a login by a different user also wipes local
 * library data in one Realm transaction. Message and navigation events are dropped while the
 * activity is paused. Any caseId outside 0 to 18 falls to the book preview branch, and invoke
 * returns null on every path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;

import io.realm.Realm;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.privazo.core.app.PrivazoBaseApplication;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dataprovider.data.Wishlist;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.worker.myworkers.KeepUpdateWorker;

import java.io.File;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

public final class MainActivityHandler implements ValueFunction {
    /**
     * Fixed for the instance's lifetime; the object passed to invoke must be the event type its
     * branch casts to, or the cast throws ClassCastException.
     */
    public final int caseId;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity mainActivity, int i) {
        this.caseId = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity;
        MservicesActivity mservicesActivity;
        int instanceCount;
        switch (this.caseId) {
            case 0:
                AccountLoggedInEvent accountLoggedInEvent = (AccountLoggedInEvent) obj;
                mainActivity = this.activity;
                Tracker2 loginTracker = mainActivity.accountHandler;
                // 1 only when the previous and current user ids differ; a repeat login of the same
                // user keeps the local library.
                int accountChanged = accountLoggedInEvent.previousUserId != accountLoggedInEvent.currentUserId ? 1 : 0;
                cz3.n(loginTracker, "accountHandler");
                AccountHandler loginHandler = (AccountHandler) loginTracker;
                loginHandler.syncState.setSyncing(false);
                loginHandler.userPreferences.setBadgeCount(0);
                loginHandler.accountStore.setAccountChanged(true);
                Strings.putBoolean(loginHandler.accountStore.preferences, "OVERLAY_KEY", false);
                AppUtils.setCrashUserId(loginHandler.accountStore.getProfile().id);
                AppUtils.setCrashUserTag("UserId:" + loginHandler.accountStore.getProfile().id);
                loginHandler.notifyAccountChanged();
                AccountStore accountStore = loginHandler.accountStore;
                String userId = String.valueOf(accountStore.getProfile().id);
                String email = accountStore.getProfile().email;
                User user = WebEngage.get().user();
                user.login(userId);
                // The email is sent to WebEngage only when non-null and non-empty, while the user
                // id is sent on every login.
                if (email != null && email.length() != 0) {
                    user.setEmail(email);
                }
                if (accountChanged != 0) {
                    RealmBookRepository bookRepository = loginHandler.bookRepository;
                    // A different account logged in: clear the previous account's local library
                    synchronized (bookRepository) {
                        Realm realm = ((RealmProvider) bookRepository.realmFactory).getRealm();
                        try {
                            realm.beginTransaction();
                            // Only books whose ownershipState is not 0 are removed, one by one
                            // through BookWrapper.delete with the repository's context; books in
                            // state 0 stay.
                            for (Iterator iterator = realm.where(BookWrapper.class)
                                    .notEqualTo("ownershipState", Integer.valueOf(0)).findAll().iterator(); iterator.hasNext();) {
                                BookWrapper wrapper = (BookWrapper) iterator.next();
                                wrapper.delete(bookRepository.context);
                            }
                            // Highlights with isChangesCommitted false are kept, so changes not
                            // yet marked committed survive the account switch; every Wishlist and
                            // LibraryUserCategory row is removed.
                            realm.where(BookHighlight.class).equalTo("isChangesCommitted", Boolean.TRUE).findAll()
                                    .deleteAllFromRealm();
                            realm.where(Wishlist.class).findAll().deleteAllFromRealm();
                            realm.where(LibraryUserCategory.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                        } catch (Exception e) {
                            AppUtils.logException(e);
                            AppUtils.reportException(e);
                            e.printStackTrace();
                            if (realm != null && realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                        } finally {
                            realm.close();
                        }
                    }
                }
                return null;
            case 1:
                // Closing a book triggers a full sync with false as the argument, whereas the
                // keep-update branch passes true.
                BookClosedEvent bookClosedEvent = (BookClosedEvent) obj;
                instanceCount = MainActivity.instanceCount;
                ((CommonServiceProxy) this.activity.serviceProxy).syncAll(false);
                return null;
            case 2:
                BookRequest3 bookRequest3 = (BookRequest3) obj;
                instanceCount = MainActivity.instanceCount;
                mservicesActivity = this.activity;
                // The book id and library flag are stored in PrivazoBaseApplication statics for
                // the whole process, and an EPUB is synced by id only when it did not come from
                // the loaded library.
                PrivazoBaseApplication.currentPid = bookRequest3.bookId;
                PrivazoBaseApplication.libraryLoaded = bookRequest3.libraryLoaded;
                if (bookRequest3.bookType == BookType.TYPE_EPUB && !bookRequest3.libraryLoaded) {
                    ((CommonServiceProxy) mservicesActivity.serviceProxy).syncBook(bookRequest3.bookId);
                }
                return null;
            case 3:
                OpenUrlEvent openUrlEvent = (OpenUrlEvent) obj;
                instanceCount = MainActivity.instanceCount;
                mainActivity = this.activity;
                // Nothing happens once the activity is destroyed or the URL is empty.
                if (!mainActivity.isDestroyed() && !AppUtils.isEmpty(openUrlEvent.url)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    String str = openUrlEvent.url;
                    intent.setData(Uri.parse(str));
                    // An ACTION_VIEW intent goes to openExternalLink when canHandleIntent accepts
                    // it; otherwise the URL opens in the in-app browser.
                    if (mainActivity.canHandleIntent(intent)) {
                        mainActivity.openExternalLink(intent, str);
                    } else {
                        mainActivity.openInAppBrowser(str);
                    }
                }
                return null;
            case 4:
                ShowRestrictedEvent showRestrictedEvent = (ShowRestrictedEvent) obj;
                instanceCount = MainActivity.instanceCount;
                mservicesActivity = this.activity;
                ContextHolder contextHolder = mservicesActivity.contextHolder;
                // The static preferences are created on first use and shared afterwards; mode 0 is
                // Context.MODE_PRIVATE.
                if (ContextHolder.preferences == null) {
                    ContextHolder.preferences = contextHolder.context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
                }
                // The restricted-config flag is written as false before RestrictedConfigRunnable
                // is posted to the task runner.
                Strings.putBoolean(ContextHolder.preferences, "PREF_IS_RESTRICTED_CONFIGED", false);
                mservicesActivity.appComponent.taskRunner.post(new RestrictedConfigRunnable(mservicesActivity, 0));
                return null;
            case 5:
                LibraryRefreshEvent libraryRefreshEvent = (LibraryRefreshEvent) obj;
                instanceCount = MainActivity.instanceCount;
                this.activity.refreshLibrary();
                return null;
            case 6:
                SessionExpiredEvent sessionExpiredEvent = (SessionExpiredEvent) obj;
                // Expiry only switches the user manager to the logged-out state; this branch does
                // nothing else.
                this.activity.userManager.setState(UserProfile2.LoggedOutState());
                return null;
            case 7:
                KeepUpdateEvent keepUpdateEvent = (KeepUpdateEvent) obj;
                instanceCount = MainActivity.instanceCount;
                mservicesActivity = this.activity;
                int seed = keepUpdateEvent.seed;
                // A seed of 0 syncs at once with true; any other seed schedules a delayed
                // KeepUpdateWorker instead.
                if (seed == 0) {
                    ((CommonServiceProxy) mservicesActivity.serviceProxy).syncAll(true);
                } else {
                    CommonServiceProxy serviceProxy = (CommonServiceProxy) mservicesActivity.serviceProxy;
                    AppUtils.log("CommonServiceProxy::keepUpdate");
                    // The worker only runs with a connected network.
                    Constraints constraints = new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED).build();
                    Data data = new Data.Builder().putBoolean("IS_INSTANTLY", true)
                            .putBoolean("DO_KEEP_UPDATE", true).build();
                    // The delay is 15 minutes plus new Random(seed).nextInt(seed), which lies in 0
                    // to seed-1 and is the same for a given seed; seed 30 gives 15 to 44 minutes.
                    // seed must be positive here, as nextInt throws IllegalArgumentException for a
                    // negative bound.
                    WorkRequest.Builder builder = (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(KeepUpdateWorker.class)
                            .setInputData(data).setInitialDelay(new Random(seed).nextInt(seed) + 15, TimeUnit.MINUTES)
                            .setConstraints(constraints);
                    Data.Builder tagData = new Data.Builder();
                    tagData.putAll(data);
                    tagData.putString("xxx", "OneTimeWorkRequest");
                    // This call keeps the input data set above and adds the tag.
                    builder.setInputData(tagData.build());
                    // REPLACE under one unique name cancels any still-pending keep-update request,
                    // so only the latest schedule stays.
                    WorkManager.getInstance(serviceProxy.context)
                            .enqueueUniqueWork("TG_KeepUpdate_OneTimeWorker", ExistingWorkPolicy.REPLACE,
                            (OneTimeWorkRequest) builder.build());
                }
                return null;
            case 8:
                ProfileUpdatedEvent profileUpdatedEvent = (ProfileUpdatedEvent) obj;
                instanceCount = MainActivity.instanceCount;
                mainActivity = this.activity;
                // A profile that fails to parse becomes null and is ignored; a parsed one replaces
                // the stored profile only while logged in and only if its id matches the current
                // profile's id.
                JsonParser profileParser = new JsonParser();
                UserProfile2 profile;
                try {
                    profile = (UserProfile2) profileParser.parse(UserProfile2.class, profileUpdatedEvent.json);
                } catch (Exception e) {
                    e.printStackTrace();
                    profile = null;
                }
                if (profile != null && AppUtils.isLoggedIn() && mainActivity.userManager.getProfile().id == profile.id) {
                    mainActivity.userManager.updateProfile(profile, true);
                }
                return null;
            case 9:
                BookUpdatedEvent bookUpdatedEvent = (BookUpdatedEvent) obj;
                instanceCount = MainActivity.instanceCount;
                mservicesActivity = this.activity;
                try {
                    // The event carries the id as a string; a non-numeric id throws
                    // NumberFormatException, which the catch below prints and swallows along with
                    // repository errors.
                    int parseInt = Integer.parseInt(bookUpdatedEvent.bookId);
                    BookWrapper updatedBook = ((RealmBookRepository) mservicesActivity.appComponent.bookRepository).findBook(parseInt);
                    // Only a book found in the repository whose getPresentFileFilter() returns 1
                    // is synced.
                    if (updatedBook != null && updatedBook.getPresentFileFilter() == 1) {
                        ((CommonServiceProxy) mservicesActivity.serviceProxy).syncBook(parseInt);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return null;
            case 10:
                FailureMessageEvent failureMessageEvent = (FailureMessageEvent) obj;
                instanceCount = MainActivity.instanceCount;
                mainActivity = this.activity;
                JsonParser failureParser = new JsonParser();
                try {
                    Failure failure = (Failure) failureParser.parse(Failure.class, failureMessageEvent.json);
                    if (failure != null) {
                        // The failure is handed to SwitchRunnable through a new Handler, so it
                        // runs later on this thread's looper rather than inside the event
                        // dispatch.
                        new Handler().post(new SwitchRunnable(0, mainActivity, failure));
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return null;
            case 11:
                LoggedOutColdEvent loggedOutColdEvent = (LoggedOutColdEvent) obj;
                mainActivity = this.activity;
                Tracker2 logoutTracker = mainActivity.accountHandler;
                File localProfileFile = mainActivity.getLocalProfileFile();
                String androidId = PrivazoBaseApplication.androidId;
                GoogleSignInOptions googleSignInOptions = mainActivity.googleSignInOptions;
                cz3.n(logoutTracker, "accountHandler");
                cz3.n(localProfileFile, "localProfileFile");
                cz3.n(androidId, "androidID");
                AccountHandler logoutHandler = (AccountHandler) logoutTracker;
                // Logout clears the token, profile image upload state, sync flags, overlay and
                // subscription-hint preferences, deletes the local profile file, and signs out of
                // Google only when sign-in options and a client exist.
                logoutHandler.accountStore.setAccountChanged(true);
                localProfileFile.delete();
                UserPreferences userPreferences = logoutHandler.userPreferences;
                PrefsHelper.putInt(userPreferences.preferences, "PROFILE_IMAGE_UPLOAD_STATE", 0);
                logoutHandler.accountStore.setToken("");
                SyncState syncState = logoutHandler.syncState;
                syncState.syncing = false;
                syncState.synced = false;
                Strings.putBoolean(logoutHandler.accountStore.preferences, "OVERLAY_KEY", false);
                if (googleSignInOptions != null) {
                    GoogleSignInClient client = GoogleSignIn.getClient((Context) mainActivity, googleSignInOptions);
                    if (client != null) {
                        client.signOut();
                    }
                }
                userPreferences.preferences.edit().putBoolean("PREFS_SUBSCRIPTION_HINT", false).apply();
                logoutHandler.notifyAccountChanged();
                // Listeners are notified before the crash-report identity is reset; the crash tag
                // switches from the user id to the Android id.
                AppUtils.setCrashUserId(logoutHandler.accountStore.getProfile().id);
                AppUtils.setCrashUserTag("AndroidId:".concat(androidId));
                AppUtils.log("MyBookApplication::logoutWebengagePush:");
                WebEngage.get().user().logout();
                logoutHandler.userPreferences.setBadgeCount(0);
                return null;
            case 12:
                LoginFailedEvent loginFailedEvent = (LoginFailedEvent) obj;
                Tracker2 failedLoginTracker = this.activity.accountHandler;
                String failedLoginAndroidId = PrivazoBaseApplication.androidId;
                cz3.n(failedLoginTracker, "accountHandler");
                cz3.n(failedLoginAndroidId, "androidID");
                AccountHandler failedLoginHandler = (AccountHandler) failedLoginTracker;
                // A failed login marks the account changed and tags crash reports with the Android
                // id, but this branch touches no stored token or local data.
                failedLoginHandler.accountStore.setAccountChanged(true);
                AppUtils.setCrashUserId(failedLoginHandler.accountStore.getProfile().id);
                AppUtils.setCrashUserTag("AndroidId:".concat(failedLoginAndroidId));
                failedLoginHandler.notifyAccountChanged();
                return null;
            case 13:
                DownloadStateEvent downloadStateEvent = (DownloadStateEvent) obj;
                instanceCount = MainActivity.instanceCount;
                mservicesActivity = this.activity;
                // A book is synced only when the download state equals 3; other states are ignored
                // here.
                if (downloadStateEvent.state == 3) {
                    ((CommonServiceProxy) mservicesActivity.serviceProxy).syncBook(downloadStateEvent.bookId);
                }
                return null;
            case 14:
                View2 view2 = (View2) obj;
                mainActivity = this.activity;
                // This and the next three branches do nothing while the activity is paused, so
                // events arriving then are not acted on.
                if (!mainActivity.paused) {
                    mainActivity.openPage(null);
                }
                return null;
            case 15:
                ShowDialogColdEvent showDialogColdEvent = (ShowDialogColdEvent) obj;
                mainActivity = this.activity;
                if (!mainActivity.paused) {
                    String str4 = showDialogColdEvent.message;
                    // The trimmed message is compared with two string resources; a match shows it
                    // as info, any other text as a warning.
                    if (!(str4.trim().equals(mainActivity.getString(2131953186)) || str4.trim().equals(mainActivity.getString(2131953010)))) {
                        mainActivity.showMessage(str4, null, WarningType.INSTANCE);
                        break;
                    } else {
                        mainActivity.showMessage(str4, null, InfoType.INSTANCE);
                        break;
                    }
                }
                break;
            case 16:
                ErrorMessageEvent errorMessageEvent = (ErrorMessageEvent) obj;
                mainActivity = this.activity;
                if (!mainActivity.paused) {
                    // Only non-empty messages reach the dialog.
                    if (!AppUtils.isEmpty(errorMessageEvent.message)) {
                        mainActivity.showMessage(errorMessageEvent.message, null, DialogType.INSTANCE);
                        break;
                    }
                }
                break;
            case 17:
                ConfirmEvent confirmEvent = (ConfirmEvent) obj;
                mainActivity = this.activity;
                if (!mainActivity.paused) {
                    if (!AppUtils.isEmpty(confirmEvent.link)) {
                        // DialogManager is built in three steps, create, then the positive button
                        // carrying a ConfirmListener with the event, then show, and only for a
                        // non-empty link.
                        DialogManager.INSTANCE.create(mainActivity, mainActivity.getString(2131952296));
                        DialogManager.INSTANCE.setPositiveButton(mainActivity.getString(2131952297), new ConfirmListener(mainActivity, confirmEvent, 0));
                        DialogManager.show();
                        break;
                    }
                }
                break;
            case 18:
                AccountUpdatedEvent accountUpdatedEvent = (AccountUpdatedEvent) obj;
                mainActivity = this.activity;
                // After an account update, crash reports are re-tagged with the current profile id
                // and the analytics user is synced again.
                AppUtils.setCrashUserId(mainActivity.userManager.getProfile().id);
                AppUtils.setCrashUserTag("UserId:" + mainActivity.userManager.getProfile().id);
                MyBookApplication.instance.syncAnalyticsUser();
                return null;
            default:
                BookPreviewEvent bookPreviewEvent = (BookPreviewEvent) obj;
                instanceCount = MainActivity.instanceCount;
                mainActivity = this.activity;
                BookWrapper bookWrapper = bookPreviewEvent.book;
                // owned is true only for a logged-in user and a book with an owner.
                boolean owned = true;
                if (!AppUtils.isLoggedIn() || !bookWrapper.hasOwner()) {
                    owned = false;
                }
                // Owned but no local audio: download with false when the network is up, else show
                // the error snackbar. An owned book with local audio, or one with no server
                // preview, opens directly. An unowned book with a server preview downloads with
                // true, given a network. Example: logged out, preview on server, network up gives
                // downloadAudioBook(book, true).
                if (owned && !bookWrapper.hasAudioFileOnLocal()) {
                    if (!AppUtils.isNetworkAvailable()) {
                        mainActivity.showErrorSnackbar();
                        break;
                    } else {
                        mainActivity.downloadAudioBook(bookWrapper, false);
                        break;
                    }
                } else if (owned || !bookWrapper.hasPreviewOnServer()) {
                    mainActivity.openBook(bookWrapper);
                    break;
                } else if (!AppUtils.isNetworkAvailable()) {
                    mainActivity.showErrorSnackbar();
                    break;
                } else {
                    mainActivity.downloadAudioBook(bookWrapper, true);
                    break;
                }
        }
        return null;
    }
}
