/*
 * Splits an array of highlights into added, updated and deleted payload arrays for a sync request.
 * A highlight without a server id counts as added. One with a server id and state 0 counts as
 * updated, and one with state 1 counts as deleted. A counting pass sizes each array first, and a
 * second pass fills it using the same predicates, so every slot is filled. A highlight with a
 * server id and any other state goes into no array. containsData reports whether any of the three
 * arrays holds an entry.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookHighlight;

import java.io.Serializable;

public final class BookHighlightSyncRequest extends SyncRequestBase implements Serializable {
   public int accountId;
   public HighlightPayload[] added;
   public HighlightPayload[] updated;
   public HighlightPayload[] deleted;

   public BookHighlightSyncRequest(String name, int accountId, BookHighlight[] highlights) {
      super("", false, false);
      int index = 0;
      this.accountId = accountId;
      // With null highlights all three arrays stay null, which containsData treats as empty.
      if (highlights != null) {
         this.added = new HighlightPayload[this.getAddedHighlightsCount(highlights)];
         this.updated = new HighlightPayload[this.getUpdatedHighlightsCount(highlights)];
         this.deleted = new HighlightPayload[this.getDeletedHighlightsCount(highlights)];
         int addedIndex = 0;
         int updatedIndex = 0;
         int deletedIndex = 0;

         for (; index < highlights.length; ++index) {
            // The three predicates never overlap, so each highlight matches at most one branch.
            // For example, [no id, id with state 0, id with state 1, id with state 2] gives one
            // added, one updated and one deleted payload, and the last highlight is dropped.
            if (this.isAdded(highlights[index])) {
               this.added[addedIndex] = new HighlightPayload(highlights[index]);
               ++addedIndex;
            } else if (this.isUpdated(highlights[index])) {
               this.updated[updatedIndex] = new HighlightPayload(highlights[index]);
               ++updatedIndex;
            } else if (this.isDeleted(highlights[index])) {
               this.deleted[deletedIndex] = new HighlightPayload(highlights[index]);
               ++deletedIndex;
            }
         }
      }
   }

   private int getAddedHighlightsCount(BookHighlight[] highlights) {
      int count = 0;

      for (int i = 0; i < highlights.length; ++i) {
         if (this.isAdded(highlights[i])) {
            ++count;
         }
      }

      return count;
   }

   private int getDeletedHighlightsCount(BookHighlight[] highlights) {
      int count = 0;

      for (int i = 0; i < highlights.length; ++i) {
         if (this.isDeleted(highlights[i])) {
            ++count;
         }
      }

      return count;
   }

   private int getUpdatedHighlightsCount(BookHighlight[] highlights) {
      int count = 0;

      for (int i = 0; i < highlights.length; ++i) {
         if (this.isUpdated(highlights[i])) {
            ++count;
         }
      }

      return count;
   }

   private boolean isAdded(BookHighlight highlight) {
      return !highlight.hasServerId();
   }

   private boolean isDeleted(BookHighlight highlight) {
      return highlight.hasServerId() && highlight.getState() == 1;
   }

   private boolean isUpdated(BookHighlight highlight) {
      return highlight.hasServerId() && highlight.getState() == 0;
   }

   /**
    * Returns true as soon as any array is non-null with length above zero, checking added, then
    * updated, then deleted.
    */
   public boolean containsData() {
      HighlightPayload[] added = this.added;
      if (added == null || added.length <= 0) {
         HighlightPayload[] updated = this.updated;
         if (updated == null || updated.length <= 0) {
            HighlightPayload[] deleted = this.deleted;
            if (deleted == null || deleted.length <= 0) {
               return false;
            }
         }
      }

      return true;
   }
}
