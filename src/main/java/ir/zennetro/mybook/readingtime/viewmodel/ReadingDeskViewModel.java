package ir.zennetro.mybook.readingtime.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import javax.inject.Inject;
import unnamed.ApiProvider;
import unnamed.BaseBookDownloader;
import unnamed.BaseViewModel;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.WorkerManager;

/**
 * The reading desk: the books the reader keeps at hand (BookWrapper.isOnDesk, one of them may be
 * pinned first). Changes are made locally at once and sent to the server's desk (v4/desk) when
 * online; the server's desk is fetched into the local flags.
 */
@HiltViewModel
public final class ReadingDeskViewModel extends BaseViewModel {
    public boolean syncInProgress;
    public final ApiRepository apiRepository;
    public final DbRepository dbRepository;
    public final ApiProvider apiProvider;
    public final PrivazoAppRepository appRepository;
    public final BaseBookDownloader downloadHandler;
    public final BookCoverRepository bookCoverRepository;
    public final CommonServiceProxy commonServiceProxy;
    public final WorkerManager workManager;
    public final EventFlowBus eventFlowBus;
    /** The desk's books as last loaded: pinned first, then the most recently read. */
    public final MutableLiveData<List<BookWrapper>> deskBooks = new MutableLiveData<>(new ArrayList<>());
    private final CompositeDisposable requests = new CompositeDisposable();

    /** One change of the desk as the server takes it ("Add", "Remove", "Pin", "Unpin"). */
    public static final class DeskAction {
        public final int bookId;
        public final String action;

        public DeskAction(int bookId, String action) {
            this.bookId = bookId;
            this.action = action;
        }
    }

    @Inject
    public ReadingDeskViewModel(ApiRepository apiRepository, DbRepository dbRepository, ApiProvider apiProvider,
            PrivazoAppRepository appRepository, BaseBookDownloader downloadHandler, BookCoverRepository bookCoverRepository,
            CommonServiceProxy commonServiceProxy, WorkerManager workManager, EventFlowBus eventFlowBus, Application application) {
        super(application);
        this.apiRepository = apiRepository;
        this.dbRepository = dbRepository;
        this.apiProvider = apiProvider;
        this.appRepository = appRepository;
        this.downloadHandler = downloadHandler;
        this.bookCoverRepository = bookCoverRepository;
        this.commonServiceProxy = commonServiceProxy;
        this.workManager = workManager;
        this.eventFlowBus = eventFlowBus;
    }

    /** Reads the desk from the database (pinned first) and publishes it. */
    @SuppressWarnings("unchecked")
    public final List<BookWrapper> loadDeskBooks() {
        List<BookWrapper> books = new ArrayList<>((List<BookWrapper>) dbRepository.getDeskBooks());
        // Stable: the repository's order (last read first) stays among the unpinned books.
        Collections.sort(books, (a, b) -> Boolean.compare(b.isPinnedToDesk(), a.isPinnedToDesk()));
        deskBooks.postValue(books);
        return books;
    }

    /** A detached copy of the book pinned to the desk, or null. */
    public final BookWrapper findPinnedBook() {
        try (Realm realm = Realm.getDefaultInstance()) {
            BookWrapper pinned = realm.where(BookWrapper.class).equalTo("isPinnedToDesk", Boolean.TRUE).findFirst();
            return pinned == null ? null : realm.copyFromRealm(pinned);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /** True when the library holds any text or audio book. */
    public final boolean hasBooks() {
        return dbRepository.countTextBooks() + dbRepository.countAudioBooks() > 0L;
    }

    private ApiProviderImpl api() {
        return (ApiProviderImpl) apiProvider;
    }

    /**
     * Fetches the server's desk (when online): its book ids ("books" or "items", objects with an
     * "id" or "bookId") become the local desk flags; then the desk is read again.
     */
    public final void syncDeskBooks() {
        if (!FeatureFlags.isOnline() || syncInProgress) {
            loadDeskBooks();
            return;
        }
        syncInProgress = true;
        requests.add(api().getDeskApi().fetchDeskBooks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    syncInProgress = false;
                    applyServerDesk(json);
                    loadDeskBooks();
                }, error -> {
                    syncInProgress = false;
                    ErrorLogger.log(error);
                    loadDeskBooks();
                }));
    }

    private void applyServerDesk(JsonObject json) {
        JsonArray items = null;
        for (String key : new String[]{"books", "items", "deskBooks"}) {
            if (json != null && json.has(key) && json.get(key).isJsonArray()) {
                items = json.getAsJsonArray(key);
                break;
            }
        }
        if (items == null) {
            return;
        }
        for (JsonElement item : items) {
            if (!item.isJsonObject()) {
                continue;
            }
            JsonObject book = item.getAsJsonObject();
            JsonElement id = book.has("id") ? book.get("id") : book.get("bookId");
            if (id != null && id.isJsonPrimitive()) {
                dbRepository.setBookOnDesk(id.getAsInt(), true);
                if (book.has("isPinned") && book.get("isPinned").getAsBoolean()) {
                    dbRepository.setBookPinnedToDesk(id.getAsInt(), true);
                }
            }
        }
    }

    /** Sends desk changes to the server (nothing while offline; the local change stays). */
    public final void uploadDeskChanges(List<DeskAction> actions) {
        if (!FeatureFlags.isOnline() || actions.isEmpty()) {
            return;
        }
        JsonArray list = new JsonArray();
        for (DeskAction action : actions) {
            JsonObject entry = new JsonObject();
            entry.addProperty("bookId", action.bookId);
            entry.addProperty("action", action.action);
            list.add(entry);
        }
        JsonObject body = new JsonObject();
        body.add("actions", list);
        requests.add(api().getDeskApi().sendDeskActions(body)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, ErrorLogger::log));
    }

    /** Puts the book on the desk or takes it off (a pinned book is unpinned first). */
    public final void updateOnDesk(BookWrapper book, boolean onDesk) {
        List<DeskAction> actions = new ArrayList<>();
        if (!onDesk && book.isPinnedToDesk()) {
            book.setPinnedToDesk(false);
            dbRepository.setBookPinnedToDesk(book.getId(), false);
            actions.add(new DeskAction(book.getId(), "Unpin"));
        }
        book.setOnDesk(onDesk);
        dbRepository.setBookOnDesk(book.getId(), onDesk);
        actions.add(new DeskAction(book.getId(), onDesk ? "Add" : "Remove"));
        uploadDeskChanges(actions);
        loadDeskBooks();
    }

    /** Pins the book first on the desk (only one is pinned) or unpins it. */
    public final void updatePinned(BookWrapper book, boolean pinned) {
        List<DeskAction> actions = new ArrayList<>();
        if (pinned) {
            BookWrapper current = findPinnedBook();
            if (current != null && current.getId() != book.getId()) {
                dbRepository.setBookPinnedToDesk(current.getId(), false);
                actions.add(new DeskAction(current.getId(), "Unpin"));
            }
        }
        book.setPinnedToDesk(pinned);
        dbRepository.setBookPinnedToDesk(book.getId(), pinned);
        actions.add(new DeskAction(book.getId(), pinned ? "Pin" : "Unpin"));
        uploadDeskChanges(actions);
        loadDeskBooks();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        requests.clear();
    }
}
