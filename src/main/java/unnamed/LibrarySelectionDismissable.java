/*
 * Turns dialog outcomes into a boolean for LibrarySelectionViewModel.resumeIfActive, always with
 * the stored item. Dismiss passes false, confirm passes true, and complete passes its own
 * argument.
 */
package unnamed;

import ir.privazo.library.selection.LibrarySelectionViewModel;

public final class LibrarySelectionDismissable implements Dismissable {

    public final LibrarySelectionViewModel viewModel;
    public final CoroutineContinuation item;

    public LibrarySelectionDismissable(LibrarySelectionViewModel viewModel, CoroutineContinuation item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    public void complete(boolean confirmed) {
        LibrarySelectionViewModel.resumeIfActive(viewModel, item, confirmed);
    }

    @Override
    public void onDismiss(String analyticsClick) {
        // The analyticsClick argument is not forwarded; only the outcome reaches the view model.
        LibrarySelectionViewModel.resumeIfActive(viewModel, item, false);
    }

    @Override
    public void onConfirm(String analyticsClick) {
        LibrarySelectionViewModel.resumeIfActive(viewModel, item, true);
    }
}
