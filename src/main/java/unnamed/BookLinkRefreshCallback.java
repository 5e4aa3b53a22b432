/*
 * Handles the callbacks of two different requests, chosen by kind. With kind 0, context is an
 * AudioPlayerService and target is the BookWrapper whose audio links are being refreshed; mode
 * picks how new tracks are applied. With any other kind, context is an AudioPlayerActivity and
 * target is a ReadingTimeViewModel; mode is passed as the first argument to markBookRead. The
 * casts happen only when a callback arrives, so a kind that does not match the context fails there
 * with ClassCastException. onSubscriptionInfo acts only for kind 0.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class BookLinkRefreshCallback extends Presenter {
	public final Object target;
	public final int mode;
	public final ContextWrapper context;
	public final int kind;

	/**
	 * i is stored as mode and obj as target; kind decides how both are cast later.
	 */
	public BookLinkRefreshCallback(ContextWrapper context, Object obj, int i, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = obj;
        this.mode = i;
    }

	@Override
    public void onSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
		switch(kind) {
			case 0:
				Intrinsics.checkNotNullParameter(subscriptionInfo, "subscriptionInfo");
				((AudioPlayerService) context).getCommonServiceProxy().updateSubscription(subscriptionInfo);
				Collection<?> itemsOnDesk = subscriptionInfo.itemsOnDesk;
				// A null or empty desk list skips saving a desk book id; otherwise the first
				// item's bookId is saved.
				if (itemsOnDesk != null && !itemsOnDesk.isEmpty()) {
					((AudioPlayerService) context).getPrefs().saveDeskBookId(subscriptionInfo.itemsOnDesk.get(0).bookId);
				}
				((AudioPlayerService) context).getDbRepository().checkPresentFiles(subscriptionInfo.itemsOnDesk);
				return;
			default:
				return;
		}
	}

	@Override
	public final void onSuccess(Object obj) {
		switch(kind) {
			case 0:
				BookDto audioBook = (BookDto) obj;
				// A null response gives a null track list, which takes the failure branch below.
				ArrayList<BookFile> list = audioBook != null ? audioBook.tracks : null;

				BookWrapper referenceBook = (BookWrapper) (target);
				AudioPlayerService service = ((AudioPlayerService) (context));
				BookWrapper activeBook = null;
				if (list != null && !list.isEmpty()) {
					activeBook = service.getActiveBook();
				} else {
					// With no tracks, the book is removed as expired and a failure is reported,
					// whether or not it is the active book.
					service.removeExpiredBook(referenceBook.getId());
                    service.handleBookLinksRefreshFailure(referenceBook.getId());
					return;
				}
				// Results for a book that is not the current active one are dropped, with neither
				// success nor failure reported.
				if (activeBook == null ||
						referenceBook.getId() != activeBook.getId()) {
					return;
				}
				// Results are also dropped while the subscription-access refresh gate is closed.
				if (!service.subscriptionAccessRefreshGate.isOpen) {
					return;
				}

				// Mode 0 turns the active book into its sample with the new tracks and notifies
				// listeners of the new files; any other mode swaps the stored audio files locally.
				// A null result from either path reports failure and returns before the link flags
				// are saved.
				if (mode == 0) {
					BookWrapper result = service.transitionActiveBookToSample(referenceBook.getId(), list);
					if (result != null) {
						service.handleBookLinksRefreshSuccess(referenceBook.getId());
						service.notifyActiveBookFilesUpdated(result);
					} else {
						service.handleBookLinksRefreshFailure(referenceBook.getId());
						return;
					}
				} else {
					if (service.getDbRepository()
							.swapAudioFilesOnLocal(list, referenceBook.getId()) != null) {
						service.handleBookLinksRefreshSuccess(referenceBook.getId());
					} else {
						service.handleBookLinksRefreshFailure(referenceBook.getId());
						return;
					}
				}
				// Reached only on success, so audioBook is non-null here: a null response already
				// returned through the empty-track branch.
				service.getDbRepository().saveAudioLinkValidation(referenceBook.getId(),
						audioBook.disallowSaveLink, audioBook.disallowDownloadFile);
				break;
			default:
				ReadingFinishInfo readingFinishInfo = (ReadingFinishInfo) obj;
				((AudioPlayerActivity) this.context).stopProgress();
				ReadingTimeViewModel viewModel = (ReadingTimeViewModel) this.target;
				// Locking the repository object keeps markBookRead from interleaving with other
				// code that synchronizes on the same repository.
				synchronized (viewModel.dbRepository) {
					viewModel.dbRepository.markBookRead(this.mode, true, readingFinishInfo, null);
				}
				ToastHelper toastHelper = ToastHelper.INSTANCE;
				Context context = viewModel.context;
				String string = context.getString(2131953087);
				Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
				ToastHelper.showMessage(toastHelper, (AudioPlayerActivity) this.context, string, null, 124);
		}
	}

	@Override
	public final void onError(String str) {
		switch(kind) {
			case 0:
				// Same cleanup as an empty track list: the book is removed as expired and a
				// failure is reported before the network check.
				final BookWrapper referenceBook = (BookWrapper) (target);
				((AudioPlayerService) context).removeExpiredBook(referenceBook.getId());
				((AudioPlayerService) context).handleBookLinksRefreshFailure(referenceBook.getId());

				// The network-error toast is shown only when no network is available; other errors
				// end silently after the cleanup.
				if (!FeatureFlags.isNetworkAvailable()) {
					((AudioPlayerService) context).showNetworkErrorToast();
					return;
				}
				break;
			default:
				Intrinsics.checkNotNullParameter(str, "message");
				((MservicesActivity) (AudioPlayerActivity) this.context).stopProgress();
				// A null or empty message shows no toast, but progress has already been stopped.
				if (!AppHelper.isNullOrEmpty(str)) {
					ToastHelper toastHelper = ToastHelper.INSTANCE;
					ToastHelper.show(toastHelper, (MservicesActivity) ((AudioPlayerActivity) this.context), str, null, 124);
				}
		}
	}
}
