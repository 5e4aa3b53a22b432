/*
 * Turns each LibraryListener callback into a call to CoroutineLauncher.launch on the view model's
 * viewModelScope. Each call passes a new lambda built from the callback's argument, where it has
 * one, and the view model. Because the work is bound to that scope, the androidx lifecycle library
 * cancels it when the view model is cleared. The methods keep no state of their own beyond the
 * view model reference.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import ir.privazo.library.fragment.library.LibraryViewModel;

public final class LibraryActionsAdapter implements LibraryListener {
   public final LibraryViewModel viewModel;

   public LibraryActionsAdapter(LibraryViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void setAscending(boolean ascending) {
      LibraryViewModel viewModel = this.viewModel;
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SetAscendingLambda(ascending, viewModel, null), 3);
   }

   @Override
   public final void setShowDownloaded(boolean downloaded) {
      LibraryViewModel viewModel = this.viewModel;
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SetShowDownloadedLambda(downloaded, viewModel, null), 3);
   }

   @Override
   public final void refreshLibrary() {
      LibraryViewModel viewModel = this.viewModel;
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new RefreshLibraryLambda(viewModel, null), 3);
   }

   @Override
   public final void clearSelection() {
      LibraryViewModel viewModel = this.viewModel;
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ClearSelectionLambda(viewModel, null), 3);
   }
}
