/*
 * Handles Retrofit responses for three callers chosen by type: 0 verifies a purchase through
 * IabWrapper, 1 updates a reading reminder's title, and any other value feeds search suggestions
 * to the autocomplete adapter. target and extra hold different objects per type and are cast
 * inside each case, so a wrong pairing fails with ClassCastException. Type 0 errors show a message
 * dialog, while type 1 ignores failures.
 */
package unnamed;

import ir.zennetro.mybook.reader.pdf.search.SearchTextWatcher;
import ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.privazo.dataprovider.data.ReminderWrapper;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class ResultCallback2 implements Callback {
   /**
    * Selects the case in both failure and success, and the second constructor fixes it to 1.
    */
   public final int type;
   public final Object target;
   public final Object extra;

   public ResultCallback2(int type, Object target, Object extra) {
      this.type = type;
      this.target = target;
      this.extra = extra;
   }

   private final void ignoreFailure(RetrofitError error) {
   }

   @Override
   public final void failure(RetrofitError error) {
      switch(this.type) {
      case 0: {
         ErrorLogger.log(error);
         IabWrapper wrapper = (IabWrapper) this.target;
         ResultListener listener = wrapper.pendingCallback;
         String message = wrapper.activity.getString(2131953025);
         ((ProtoWriterAdapter) listener).showMessageDialog(message);
         return;
      }
      case 1:
         return;
      default: {
         // A failed search clears the list only while the adapter position is 1 or 2.
         SearchResultsAdapter2 adapter = SearchViewDialogFragment.getAutoCompleteAdapter(((SearchTextWatcher) this.target).fragment);
         int position = adapter.position;
         if (position == 1 || position == 2) {
            adapter.updateQueryAndItems("", new ArrayList<>());
         }
      }
      }
   }

   @Override
   public final void success(Object result, Response response) {
      switch(this.type) {
      case 0: {
         PurchaseVerifyResult verifyResult = (PurchaseVerifyResult) result;
         IabWrapper wrapper = (IabWrapper) this.target;
         // An invalid verification shows the server's error, or a fixed string when none was sent,
         // and stops.
         if (!verifyResult.isValid()) {
            ResultListener listener = wrapper.pendingCallback;
            String message;
            if (verifyResult.getError() == null) {
               message = wrapper.activity.getString(2131953025);
            } else {
               message = verifyResult.getError();
            }

            ((ProtoWriterAdapter) listener).showMessageDialog(message);
            return;
         }

         PurchaseInfo purchase = (PurchaseInfo) this.extra;
         String callback = verifyResult.getCallback();

         try {
            // The valid purchase, taken from extra, is consumed, and the verification's callback
            // value is passed on in a DispatchingCallback. A consume that throws is logged and
            // shows the same fixed error.
            wrapper.helper.consumePurchase(purchase, new DispatchingCallback(9, wrapper, callback));
            return;
         } catch (Exception e) {
            ErrorLogger.log(e);
            ResultListener listener = wrapper.pendingCallback;
            String message = wrapper.activity.getString(2131953025);
            ((ProtoWriterAdapter) listener).showMessageDialog(message);
            return;
         }
      }
      case 1: {
         LocalizedMessages messages = (LocalizedMessages) result;
         // The reminder comes from the controller in extra and is saved through the view model in
         // target. A missing reminder changes nothing, and a null response clears its title.
         ReminderWrapper reminder = ((PaywallController) this.extra).parent.repository.getReminder();
         if (reminder != null) {
            if (messages != null) {
               reminder.setTitle(messages.getMessage("ReadingNotification"));
            } else {
               reminder.setTitle(null);
            }

            ((ReadingReportViewModel) this.target).repository.saveReminder(reminder);
         }

         return;
      }
      default: {
         SuggestionResult suggestionResult = (SuggestionResult) result;
         if (suggestionResult == null) {
            return;
         }

         String term = suggestionResult.term;
         // extra holds the query the request was sent for. A result whose term differs, ignoring
         // case, is stale and dropped, while a null term is accepted.
         if (term != null && !term.equalsIgnoreCase(((CharSequence) this.extra).toString())) {
            return;
         }

         ArrayList<SuggestionItem> suggestions = suggestionResult.suggestions;
         SearchTextWatcher watcher = (SearchTextWatcher) this.target;
         if (suggestions != null && suggestions.size() != 0) {
            SearchResultsAdapter2 adapter = SearchViewDialogFragment.getAutoCompleteAdapter(watcher.fragment);
            ArrayList<SuggestionItem> items = suggestionResult.suggestions;
            // Non-empty suggestions replace the adapter's items under the returned term.
            adapter.updateQueryAndItems(suggestionResult.term, items);
            return;
         }

         SearchResultsAdapter2 adapter = SearchViewDialogFragment.getAutoCompleteAdapter(watcher.fragment);
         // An empty result resets the query but keeps the current items, and setting position 2
         // makes later empty results skip the update.
         if (adapter.position != 2) {
            adapter.updateQueryAndItems("", adapter.resultItems);
            adapter.position = 2;
         }
      }
      }
   }

   /**
    * Argument order differs from the fields: the controller goes to extra and the view model to
    * target, matching the casts in case 1.
    */
   public ResultCallback2(PaywallController controller, ReadingReportViewModel viewModel) {
      this.type = 1;
      this.extra = controller;
      this.target = viewModel;
   }
}
