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

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.navigation.NavigationView;
import com.microsoft.appcenter.crashes.Crashes;

import io.appmetrica.analytics.AppMetrica;
import io.realm.Realm;
import io.realm.RealmResults;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.WebViewFragment;
import ir.zennetro.mybook.fragments.BaseProfileFragment;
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
public final class DispatchingCallback implements ActivityResultCallback, OnFailureListener, SwitchButtonListener {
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

  // onNavigationItemSelected(...) cut: it needs NavigationUI (in no file of the tree).

  // apply(...) cut: it needs DeliveryContext, DropReason, EventData, EventDataBuilder, EventPriority, MetadataEntry, PayloadEncoding, StoreConfig, cv (in no file of the tree).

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
    Object listener;
    IabWrapper wrapper = (IabWrapper)this.first;
    InAppBillingHelper helper = wrapper.helper;
    if (helper != null && result.responseCode == 0) {
      helper.checkNotDisposed();
      MainActivity mainActivity = ((MainActivityCallbacks)(Object)wrapper.listener).activity;
      MainActivity.setIabInitialized(mainActivity, true);
      AppLogger.log("MainActivity::IabListener:initializationSucceed");
      IabWrapper iabWrapper = MainActivity.getIabWrapper(mainActivity);
      success = MainActivity.readIabProviderInstalled(mainActivity);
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
      com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog description = com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog.attachmentWithText(message, "description");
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

      Crashes.trackError(ex, hash, list);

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

  // create(...) cut: it needs R8-renamed library members (b, d) that the served libraries lack.

  // createExtractors(...) cut: it needs R8-renamed library members (a) that the served libraries lack.

  @Override
  public void onSwitchChanged(SwitchButton button, boolean checked){
    switch(kind)
    {
      case 13:
        ((BaseProfileFragment)first).onCheckedChange(
          (SwitchItem) this.second, checked);
        return;
      // default cut: SearchFilterDialogFragment has no onSwitchCheckedChanged (SingleFilter's switch row is in no built file).
    }
  }

  // execute(...) cut: nothing in the tree creates a DispatchingCallback with a MultiTypeListener and a DefaultLibraryLocalDataSource (MultiTypeListener has no onBookDeleted; the same sample clean-up runs as DispatchCallback tag 20).

  // experimentalSetTextTrackTranscodingEnabled(...) cut: it needs ExtractorsFactoryDelegate (in no file of the tree).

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

  // onCancel(...) cut: it needs R8-renamed library members (e) that the served libraries lack.

  // onDeleteAudioFiles(...) cut: nothing in the tree creates a DispatchingCallback with an AudioBookController and an OrderBookResponse (its creators pass kinds 7, 8 and 9 only).

  // onError(...) cut: it needs UnaryCallback (in no file of the tree).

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
        ir.privazo.generics.base.MservicesActivity activityInterface = (ir.privazo.generics.base.MservicesActivity) context; // showConfirmDialog is MservicesActivity's
        String str1 = context.getString(2131951856);
        String str2 = context.getString(2131952590);
        String str3 = context.getString(2131952175);
        activityInterface.showConfirmDialog(null, str1, str2, str3, false, new ClickDispatcher4(24, locationState, exception), new DispatchRunnable((ActivityCallbackHolder)second, 22));
        return;

      case 8502:
        Toast.makeText(context, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show();
        return;

      default:
        return;
    }
  }

  // setSubtitleParserFactory(...) cut: it needs ExtractorsFactoryDelegate (in no file of the tree).

  // subscribe(...) cut: it needs DispatcherSet, DisposableAction, Flow2, FlowCollectBlock, ItemEmitter, ItemEmitterImpl, JobDisposable, et2 (in no file of the tree); the left-out LoggingErrorHandler.

  // createExtractors(...) cut: it needs ExtractorsFactoryDelegate (in no file of the tree).

  // execute(...) cut: it needs DropReason (in no file of the tree).
}
