package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.navigation.NavigationView;
import com.microsoft.appcenter.crashes.Crashes;

import io.appmetrica.analytics.AppMetrica;
import io.realm.Realm;
import io.realm.RealmResults;

import ir.zennetro.mybook.MainActivity;
import ir.zennetro.mybook.fragments.BaseProfileFragment;
import ir.zennetro.mybook.fragments.WebViewFragment;
import ir.zennetro.presentation.SwitchButton;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.features.search.searchResult.ui.SearchFilterDialogFragment;
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// One callback object shared by many short lambdas; kind selects which body runs.
public final class DispatchingCallback implements Realm.Transaction.OnError,
  Realm.Transaction, ExtractorsFactory, CancellationSignal.OnCancelListener,
  DefaultTrackSelector.TrackInfo.Factory, OnFailureListener, ConsumeListener,
  DatabaseFunction, ActivityResultCallback, SwitchButtonListener, SourceSubscriber,
  ResultTask, AudioFilesDeleteListener, CriticalWork, SelectionListener {
  /**
   * first and second hold the two captured values. Each method casts them to the types its kind
   * expects, so a wrong pairing fails with ClassCastException only when the callback runs.
   */
  public final int kind;

  public final Object first;

  public final Object second;

  public DispatchingCallback(int kind,
      Object first,
      Object second){
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item){
    return NavigationUI.a((NavController)
        first, (NavigationView)second,
      item);
  }

  @Override
  public Object apply(Object obj){
    SQLiteDatabase localSQLiteDatabase;
    SQLiteEventStore sqlitestore;
    switch (kind)
    {
      case 15:
        // Runs the given statement, then drops events that ran out of retries and records how many were dropped.
        localSQLiteDatabase = (SQLiteDatabase)obj;
        PayloadEncoding encoding = SQLiteEventStore.f;
        sqlitestore = (SQLiteEventStore)first;
        // The statement in second runs before the count, so the count and the delete below both
        // see the rows it changed.
        localSQLiteDatabase.compileStatement((String) second).execute();
        // Counts per transport_name before anything is removed, so each transport's drops can be
        // recorded. The threshold of 16 must match the DELETE below, or the recorded and removed
        // rows differ.
        Cursor cursor = localSQLiteDatabase.rawQuery(
            "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
            null);
        try {
          while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            sqlitestore.G(count, DropReason.MAX_RETRIES_REACHED, transportName);
          }
        } finally {
          // Closed in finally, so the cursor is released even if recording a drop throws.
          cursor.close();
        }
        // Runs only after the counts are recorded. Run earlier, the query above would find no rows
        // and nothing would be recorded.
        localSQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
      default:
        localSQLiteDatabase = (SQLiteDatabase)obj;
        sqlitestore = (SQLiteEventStore)first;
        StoreConfig config = (StoreConfig) sqlitestore.d;
        int maxStorageSize = config.loadLimit;
        DeliveryContext spec = (DeliveryContext)second;
        // Loads events of the requested priority first, at most loadLimit of them.
        ArrayList events = sqlitestore.g(localSQLiteDatabase, spec, maxStorageSize);
        // Fills the remaining room with the other priorities in EventPriority declaration order
        // and stops once loadLimit is reached. For example, a limit of 200 with 150 loaded leaves
        // 50 for the next priority.
        for (EventPriority prio : EventPriority.values()) {
          // The requested priority is skipped because it was already loaded above.
          if (prio != spec.priority) {
            int maxStorageSizeLeft = config.loadLimit - events.size();
            if (maxStorageSizeLeft <= 0) {
              break;
            }
            events.addAll(
                sqlitestore.g(localSQLiteDatabase, spec.withPriority(prio), maxStorageSizeLeft));
          }
        }
        HashMap map = new HashMap();

        // Builds the filter from numeric event ids, so no quoting is needed. Ids 4, 7 and 9 give
        // "event_id IN (4,7,9)".
        StringBuilder builder1 = new StringBuilder("event_id IN (");
        for (int i1 = 0; i1 < events.size(); i1++) {
          builder1.append(((cv) events.get(i1)).a);
          if (i1 < events.size() - 1) {
            builder1.append(',');
          }
        }
        builder1.append(')');

        // After this query, map holds a set of metadata entries keyed by event id.
        SQLiteEventStore.J(localSQLiteDatabase.query(
            "event_metadata",
            new String[]{"event_id", "name", "value"},
            builder1.toString(),
            null,  null,  null,  null
        ), new MapCallback(map, 16));

        // Events without metadata stay as they are. The others are replaced through set, which
        // keeps the list order.
        ListIterator localListIterator = events.listIterator();
        while (localListIterator.hasNext()) {
          cv event = (cv) localListIterator.next();
          if (!map.containsKey(event.a)) {
            continue;
          }
          EventDataBuilder eventBuilder = event.c.toBuilder();
          long eventId = event.a;
          for (MetadataEntry entry : (Set<MetadataEntry>) map.get(eventId)) {
            eventBuilder.putMetadata(entry.name, entry.value);
          }
          EventData eventData = eventBuilder.build();
          // The new entry keeps the same id and b, with the merged metadata.
          localListIterator.set(new cv(eventId, event.b, eventData));
        }
        return events;
    }
  }

  @Override
  public void onIabSetupFinished(SetupResult result) {
    IabWrapper wrapper = (IabWrapper)this.first;
    ResultListener listener;
    if (result.responseCode == 0) {
      listener = wrapper.pendingCallback;
      final WebViewFragment fragment = (WebViewFragment)((ProtoWriterAdapter)listener).target;
      fragment.mActivity.stopProgress();
      String url = (String)second;
      WebViewFragment.routePurchaseUrl(fragment, url);
    } else {
      listener = wrapper.pendingCallback;
      String message = wrapper.activity.getString(2131953025);
      ((ProtoWriterAdapter)listener).showMessageDialog(message);
    }
  }

  /**
   * Handles both outcomes. With a helper present and code 0, billing is marked initialised and the
   * inventory is queried. Otherwise billing is marked not initialised and the failure is reported
   * to AppMetrica and Crashes.
   */
  public void handleIabSetupFailure(SetupResult result) {
    boolean success;
    ErrorCallbacks listener;
    IabWrapper wrapper = (IabWrapper)this.first;
    InAppBillingHelper helper = wrapper.helper;
    if (helper != null && result.responseCode == 0) {
      helper.checkNotDisposed();
      MainActivity mainActivity = ((MainActivityCallbacks)wrapper.listener).activity;
      MainActivity.setIabInitialized(mainActivity, true);
      AppLogger.log("MainActivity::IabListener:initializationSucceed");
      IabWrapper iabWrapper = MainActivity.getIabWrapper(mainActivity);
      success = MainActivity.checkIabProviderInstalled(mainActivity);
      iabWrapper.queryInventory(iabWrapper.requestQueue, success);
    } else {
      listener = wrapper.listener;
      Context context = (MainActivity)this.second;
      String failureMessage = context.getString(2131952407);

      MainActivity activity = ((MainActivityCallbacks)listener).activity;
      MainActivity.setIabInitialized(activity, false);
      AppLogger.log("MainActivity::IabListener:initializationFailed");

      String groupId = String.valueOf(activity.commonServiceProxy.getUser().id);
      String groupId1 = "MainActivity::IabListener:initializationFailed-" + activity.commonServiceProxy.getUser().id;
      Exception error = new Exception(failureMessage);
      // A failure while reporting is only printed, so the rest of the failure handling still runs.
      try {
        AppMetrica.reportError(groupId, groupId1, error);
      } catch (Exception exception) {
        exception.printStackTrace();
      }

      String message = String.format(
          context.getString(2131952404),
          result.message, Integer.valueOf(result.responseCode));
      CrashAttachment description = CrashAttachment.withText(message, "description");
      Map hash = new HashMap();
      String contact;
      // The contact is the user's email, or the phone number when the email is null or empty. When
      // nobody is logged in, it is "-1".
      if (FeatureFlags.isLoggedIn())
      {
        CommonServiceProxy commonService = wrapper.commonService;
        if (!AppHelper.isNullOrEmpty(commonService.getUser().email))
        {
          contact = commonService.getUser().email;
        }
        else
        {
          contact = commonService.getUser().phone;
        }
      }
      else
      {
        contact = "-1";
      }
      hash.put("contact", contact);
      Exception ex = new Exception(context.getString(2131952406));
      Collection list = Collections.singleton(description);

      Crashes.r(ex, hash, list);

      // The outer try guards the frame helpers. The inner try guards the report itself.
      try{
        String s2 = CommonUtils.describeFirstFrame(ex);
        String s3 = CommonUtils.topFrameName(ex);
        try {
          AppMetrica.reportError(s2, s3, ex);
        } catch (Exception exception) {
          exception.printStackTrace();
        }
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
  }

  @Override
  public List create(int index, TrackGroup trackGroup, int[] supports){
    // Kind 5 expects an int[] in second. Every other kind expects a String.
    switch (kind) {
      case 5:
        return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) first, (int[]) second, index, trackGroup, supports);
      default:
        List list = DefaultTrackSelector.b((DefaultTrackSelector.Parameters) first, (String)second, index, trackGroup, supports);
        return list;
    }
  }

  @Override
  public Extractor[] createExtractors(){
    Extractor[] extractors = DefaultMediaSourceFactory.a((DefaultMediaSourceFactory)first, (Format)second);
    return extractors;
  }

  @Override
  public void onSwitchChanged(SwitchButton button, boolean checked){
    switch(kind)
    {
      case 13:
        ((BaseProfileFragment)first).onCheckedChange(
          (SwitchItem) this.second, checked);
        return;
      default:
        SearchFilterDialogFragment.onSwitchCheckedChanged((SearchFilterDialogFragment) this.first, (SingleFilter) this.second, button, checked);
        return;
    }
  }

  /**
   * Books with presentFileFilter 2 and ownershipState 0 are removed entirely. Those with filter 2
   * and any other ownership keep their record but lose reader files, audio link validation and
   * highlights. Only committed highlights are deleted; uncommitted ones remain.
   */
  @Override
  public void execute(Realm realm){
    MultiTypeListener listener = (MultiTypeListener)first;
    DefaultLibraryLocalDataSource dataSource = (DefaultLibraryLocalDataSource)second;

    RealmResults BookWrappers = realm.where(BookWrapper.class).equalTo("presentFileFilter", 2).equalTo("ownershipState", 0).findAll();
    RealmResults BookWrappersOwner = realm.where(BookWrapper.class).equalTo("presentFileFilter", 2).notEqualTo("ownershipState", 0).findAll();
    Iterator<BookWrapper> BookWrappersIt = BookWrappers.iterator();
    EventFlowBus eventBus = dataSource.eventFlowBus;
    while (BookWrappersIt.hasNext())
    {
      BookWrapper BookWrapperItrem = (BookWrapper)BookWrappersIt.next();
      RealmResults highlightBooks = realm.where(BookHighlight.class)
          .equalTo("bookId", Integer.valueOf(BookWrapperItrem.getId())).equalTo("isChangesCommitted", Boolean.valueOf(true)).findAll();

      // getId() is read before delete(), because a deleted managed Realm object can no longer be
      // read.
      highlightBooks.deleteAllFromRealm();
      listener.onBookDeleted(BookWrapperItrem.getId());

      BookWrapperItrem.delete(eventBus);
    }

    for (BookWrapper removeItemrem : (RealmResults<BookWrapper>) BookWrappersOwner)
    {
      DbRepository.deleteAudioLinkValidation(realm, removeItemrem.getId());
      removeItemrem.deleteReaderFiles(eventBus);
      removeItemrem.setHighlightVersionNumber("");
      RealmResults highlightBooks = realm.where(BookHighlight.class).equalTo("bookId", Integer.valueOf(removeItemrem.getId())).equalTo("isChangesCommitted", Boolean.valueOf(true)).findAll();
      highlightBooks.deleteAllFromRealm();
    }
  }

  @Override
  public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled){
    ExtractorsFactory x = ExtractorsFactoryDelegate.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    return x;
  }

  @Override
  public void onActivityResult(Object callback){
    Map<String, Boolean> permissionsMap = (Map<String, Boolean>) callback;
    MainActivity activity = (MainActivity)first;
    Prefs prefs = (Prefs)second;

    // Keeps the denied permissions in the order the result map yields them.
    LinkedHashMap<String, Boolean> deniedPermissions = new LinkedHashMap<>();
    for (Map.Entry<String, Boolean> e2 : permissionsMap.entrySet()){
      if (!e2.getValue()){
        deniedPermissions.put(e2.getKey(), e2.getValue());
      }
    }
    ArrayList<String> permissions = new ArrayList<>(deniedPermissions.size());
    for (Map.Entry<String, Boolean> e2 : deniedPermissions.entrySet()){
      permissions.add(e2.getKey());
    }

    // If every permission was granted, nothing else happens.
    if (!permissions.isEmpty()) {
      // 2: rationale can still be shown, 1: it can not
      LinkedHashMap<Integer, List<String>> groupPermission = new LinkedHashMap<>();

      Iterator<String> iterator = permissions.iterator();
      while (iterator.hasNext()) {
        String item = iterator.next();
        int group = 2;
        if (!activity.shouldShowRequestPermissionRationale(item)) {
          group = 1;
        }
        List<String> groupTemp = groupPermission.get(group);
        if (groupTemp == null) {
          groupTemp = new ArrayList<>();
          groupPermission.put(group, groupTemp);
        }
        groupTemp.add(item);
      }
      // The preference is set when at least one denied permission can still show a rationale.
      if (groupPermission.get(2) != null) {
        Strings.putBoolean(prefs.sharedPreferences, "PREFS_IS_SHOW_NOTIFICATION_PERMISSION_BEFORE", true);
      }
      List<String> withoutRationale = groupPermission.get(1);
      return;
    }
  }

  @Override
  public void onCancel(){
    Animator animator = (Animator)first;
    SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation)second;
    DefaultSpecialEffectsController.e(animator, operation);
  }

  @Override
  public void onDeleteAudioFiles(BookFile file, boolean deleteFromDb){
    AudioBookController controller = (AudioBookController)first;
    OrderBookResponse orderBookResponse = (OrderBookResponse)second;

    if (((DbRepository)controller.repositoryProvider.repository).updateFileDownload(file)){
      if (deleteFromDb) {
        RepositoryHolder localRepositoryHolder = controller.repositoryProvider.repository;
        BookWrapper wrapper = controller.getBookWrapper();
        DbRepository dbRepository = (DbRepository)localRepositoryHolder;
        // Locking on the repository keeps this work from interleaving with other blocks
        // synchronised on it.
        synchronized(dbRepository)
        {
          Realm defaultRealmDB = ((DefaultRealmDB)dbRepository.realmDbSource).getDefaultRealm();
          try{
            BookWrapper localBookWrapper2 = defaultRealmDB.where(BookWrapper.class)
                .equalTo("id", Integer.valueOf(wrapper.getId())).findFirst();
            if (localBookWrapper2 == null) {
              // Returning here still runs the finally block, so the Realm is closed.
              return;
            }

            defaultRealmDB.beginTransaction();
            DbRepository.deleteAudioLinkValidation(defaultRealmDB, wrapper.getId());
            localBookWrapper2.deleteAudioFiles(dbRepository.eventBus);
            // copyFromRealm gives a detached copy, so the file and track changes below are not
            // written to the database.
            BookWrapper copyRealmWrapper = defaultRealmDB.copyFromRealm(localBookWrapper2);
            copyRealmWrapper.setFiles(wrapper.getFiles());
            copyRealmWrapper.swapSampleAudioFiles(orderBookResponse.tracks);
            // The player opens before the commit. If anything up to the commit throws, the
            // transaction is cancelled.
            controller.openAudioPlayer(copyRealmWrapper);
            defaultRealmDB.commitTransaction();
          }
          catch (Exception ex)
          {
            ErrorLogger.logException(ex);
            // cancelTransaction is valid only inside a transaction, and the failure may have
            // happened before beginTransaction.
            if ((defaultRealmDB != null) && (defaultRealmDB.isInTransaction()))
            {
              defaultRealmDB.cancelTransaction();
            }
          }
          finally
          {
           defaultRealmDB.close();
          }
        }
      }
    }
  }

  @Override
  public void onError(Throwable error){
    switch (kind)
    {
      case 0:
        ErrorLogger.logException(error);
        ((Realm)first).close();
        ((UnaryCallback)second).invoke(Boolean.FALSE);
        return;
      default:
        ErrorLogger.logException(error);
        ((Realm)first).close();
        ((UnaryCallback)second).invoke(Boolean.FALSE);
        return;
    }
  }

  @Override
  public void onFailure(Exception exception){
    LocationState locationState = (LocationState)first;

    // The failure must be an ApiException; any other exception fails this cast.
    ApiException apiException = (ApiException)exception;
    int statusCode = apiException.getStatusCode();

    Context context = locationState.context;
    // Code 6 needs a context that implements MainActivityInterface so it can show the confirm
    // dialog. Code 8502 shows a toast. All other codes are ignored.
    switch (statusCode)
    {
      case 6:
        MainActivityInterface activityInterface = (MainActivityInterface) context;
        String str1 = context.getString(2131951856);
        String str2 = context.getString(2131952590);
        String str3 = context.getString(2131952175);
        activityInterface.showConfirmDialog(null, str1, str2, str3, false, new ClickDispatcher4(24, locationState, exception), new DispatchRunnable((ActivityCallbackHolder)second, 22));
        return;

      case 8502:
        Toast.makeText(context, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", 1).show();
        return;

      default:
        return;
    }
  }

  @Override
  public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory){
    ExtractorsFactory x = ExtractorsFactoryDelegate.setSubtitleParserFactory(this, factory);
    return x;
  }

  @Override
  public void subscribe(ItemEmitter source){
    et2 scope = et2.a;
    s51 newContext = DispatcherSet.dispatcher.plus((s51) first);
    ItemEmitterImpl observer = (ItemEmitterImpl)source;
    final Flow2 currentFlow = (Flow2)second;
    LoggingErrorHandler job =
        pe1.x(scope, newContext, 3, new FlowCollectBlock(currentFlow, observer, null));
    JobDisposable coroutine = new JobDisposable(job);
    no1.c(observer, new DisposableAction(coroutine, 0));
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map){
    return ExtractorsFactoryDelegate.createExtractors(this, uri, map);
  }

  @Override
  public Object execute(){
    switch (kind)
    {
      case 20:
        SQLiteEventStore sqlitestore = (SQLiteEventStore)((Uploader) first).c;
        Iterable iterable = (Iterable) this.second;
        // Skipped when there are no ids, so no statement runs with an empty id list.
        if (iterable.iterator().hasNext())
        {
          String sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.I(iterable);
          SQLiteDatabase localSQLiteDatabase = sqlitestore.a();
          localSQLiteDatabase.compileStatement(sql).execute();
        }
        return null;
      default:
        Uploader uploader = (Uploader) first;
        HashMap arraymap = (HashMap)second;
        for (Map.Entry entry : (Set<Map.Entry>) arraymap.entrySet())
        {
          // Counts arrive as Integer and are widened to long before being recorded as
          // invalid-payload drops per transport name.
          long number = ((Integer) entry.getValue()).intValue();
          ((SQLiteEventStore) uploader.i).G(number, DropReason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
  }
}
