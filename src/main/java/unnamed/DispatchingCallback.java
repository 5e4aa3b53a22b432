package unnamed;

import android.content.Context;


import com.microsoft.appcenter.crashes.Crashes;

import io.appmetrica.analytics.AppMetrica;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.WebViewFragment;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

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
public final class DispatchingCallback {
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

}
