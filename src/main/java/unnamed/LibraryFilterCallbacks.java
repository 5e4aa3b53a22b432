/*
 * Routes two fragment callbacks. One removes a list item by position from the fragment's view
 * state. The other toggles the download filter, but only for collection ids 2 and 9.
 */
package unnamed;

public final class LibraryFilterCallbacks implements BooleanCallback, OnBookActionListener {
   public final CollectionFragment fragment;

   public LibraryFilterCallbacks(CollectionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void removeItem(int position) {
      // Removes by index, so the position must lie within items.
      this.fragment.viewState.items.remove(position);
   }

   @Override
   public final void onStateChanged(boolean enabled) {
      CollectionFragment fragment = this.fragment;
      int collectionId = fragment.collectionId;
      if (collectionId == 2 || collectionId == 9) {
         fragment.downloadFilterEnabled = enabled;
         // Stores the flag as 1 or 0 with an asynchronous apply, then reloads the list.
         fragment.settingsStore.preferences.edit().putInt("PREFS_LIBRARY_DOWNLOAD_FILTER", enabled ? 1 : 0).apply();
         fragment.reloadList();
      }

   }
}
