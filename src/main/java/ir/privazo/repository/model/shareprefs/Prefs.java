package ir.privazo.repository.model.shareprefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import unnamed.Strings;
import unnamed.JsonParser;
import unnamed.StudyBarBook;

/**
 * Uses a preference file separate from CommonServiceProxy's. Values are read straight from
 * SharedPreferences, with no cache.
 */
public class Prefs {

    public final CommonServiceProxy commonServiceProxy;

    public final SharedPreferences prefs;
    /** The same object as prefs (callers read it under this name). */
    public final SharedPreferences sharedPreferences;
    /** The same object again (the player and list holders read it under this name). */
    public final SharedPreferences preferences;

    public final MutableLiveData<Integer> bookIdLiveData;

    public final MutableLiveData<Integer> bookIdObservable;

    /** The book the subscription reading desk has active (the stored active book id), -1 for none. */
    public final int getActiveBookIdForSubscription() {
        return getActiveBookId();
    }

    /** Changes of the active book id (setActiveBookId), starting at -1; the player observes it. */
    public final LiveData<Integer> getActiveBookIdForSubscriptionLive() {
        return bookIdLiveData;
    }

    public final int getActiveBookId() {
        return prefs.getInt("PREFS_LIBRARY_ACTIVE_BOOK_ID", -1);
    }

    public final int getChangeSubscriptionFlag() {
        return prefs.getInt("PREFS_CHANGE_SUBSCRIPTION_FLAG", 0);
    }

    // The subscription's active book and its change flag (0 none used yet, 1 a book opened with
    // the subscription, 2 a change of book confirmed) under the names the book and audio
    // controllers use.
    public final int getLastBookId() {
        return getActiveBookId();
    }

    public final int getLastPlayedBookId() {
        return getActiveBookId();
    }

    public final int getLastPlayedAudioBookId() {
        return getActiveBookId();
    }

    public final int getOpenCount() {
        return getChangeSubscriptionFlag();
    }

    public final void setOpenCount(int flag) {
        setChangeSubscriptionFlag(flag);
    }

    public final int getAudioMode() {
        return getChangeSubscriptionFlag();
    }

    public final void setAudioMode(int flag) {
        setChangeSubscriptionFlag(flag);
    }

    public final int getSubscriptionUsageState() {
        return getChangeSubscriptionFlag();
    }

    public final void setSubscriptionUsageState(int flag) {
        setChangeSubscriptionFlag(flag);
    }

    public final StudyBarBook getStudyBarBook() {
        String studyBarBookJson = prefs.getString("PREFS_STUDY_BAR_BOOK", null);
        if (studyBarBookJson != null) {
            return new JsonParser().fromJson(StudyBarBook.class, studyBarBookJson);
        }
        return null;
    }

    public final void setActiveBookId(int i) {
        prefs.edit().putInt("PREFS_LIBRARY_ACTIVE_BOOK_ID", i).apply();
        // postValue delivers on the main thread later, so this may be called from any thread.
        // Observers may see only the last of several quick updates.
        bookIdLiveData.postValue(i);
    }

    // The first book on the subscription's desk (from the account or a purchase answer) becomes
    // the active book; the callers name that under these names.
    public final void setLastDeskBookId(int bookId) {
        setActiveBookId(bookId);
    }

    public final void saveLastDeskBookId(int bookId) {
        setActiveBookId(bookId);
    }

    public final void saveDeskBookId(int bookId) {
        setActiveBookId(bookId);
    }

    public final void setDeskBookId(int bookId) {
        setActiveBookId(bookId);
    }

    @Inject
    public Prefs(Application application, CommonServiceProxy commonServiceProxy) {
        // The LiveData starts at -1 and is not loaded from the stored id. It changes only through
        // setActiveBookId.
        this.bookIdLiveData = new MutableLiveData<>(-1);
        // The same object as bookIdLiveData, not a copy.
        this.bookIdObservable = this.bookIdLiveData;
        this.prefs = application.getSharedPreferences("kfdsil37jbfj343jgndsfh364", Context.MODE_PRIVATE);
        this.sharedPreferences = this.prefs;
        this.preferences = this.prefs;
        this.commonServiceProxy = commonServiceProxy;
    }

    public final synchronized void setPdfHighlightOnboardingShowed() {
        prefs.edit().putBoolean("PREFS_PDF_HIGHLIGHT_ONBOARDING_SHOWED", true).apply();
    }

    /** The signed-in account's id (-1 with no account). */
    public final int getCurrentUserId() {
        return commonServiceProxy.getAccountId();
    }

    public final String accountKey(String str) {
        // For example, "KEY" with account 42 gives "KEY_42", and with no account it gives
        // "KEY_-1".
        return str + "_" + commonServiceProxy.getAccountId();
    }

    public final void setChangeSubscriptionFlag(int i) {
        prefs.edit().putInt("PREFS_CHANGE_SUBSCRIPTION_FLAG", i).apply();
    }

    public final synchronized String getArticleTouchKey() {
        return prefs.getString("PREFS_ARTICLE_TOUCH_KEY", "");
    }

    public final void setStudyBarBook(StudyBarBook bookInfo) {
        // Null removes the key, so getStudyBarBook then returns null.
        if (bookInfo == null) {
            prefs.edit().remove("PREFS_STUDY_BAR_BOOK").apply();
        } else {
            String jsonString = new JsonParser().toJson(bookInfo);
            prefs.edit().putString("PREFS_STUDY_BAR_BOOK", jsonString).apply();
        }
    }

    public final void setLocationPermissionFlag(boolean flag) {
        Strings.putBoolean(prefs, "LOCATION_PREFPERMISSION_FLAG", flag);
    }

    /**
     * Takes the value first and the key second.
     */
    public final void setIntPref(int i, String str) {
        prefs.edit().putInt(str, i).apply();
    }
}
