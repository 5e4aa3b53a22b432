/*
 * Result callback for a book-link request, used in two flows chosen by constructor. Kind 0 serves
 * the audio player presenter: it releases ActionLock, then plays a free sample, starts payment or
 * applies the link. Kind 1 serves MainActivity: it stops the progress indicator, swaps the book's
 * audio files and opens its table of contents. target and source hold different types per kind, so
 * every cast depends on kind.
 */
package unnamed;

import android.content.Context;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCallback extends Presenter {
    /**
     * The AudioPlayerPresenterBase constructor sets 0 and the MainActivity constructor sets 1.
     */
    public final int kind;
    /**
     * AudioPlayerPresenterBase for kind 0, BookWrapper for kind 1.
     */
    public final Object target;
    public final boolean sample;
    /**
     * OrderRequest for kind 0, MainActivity for kind 1.
     */
    public final Object source;
    /**
     * Never read here; only passed through to openPaymentWebView, applyAudioBookLinkResponse and
     * openBookTocForBook.
     */
    public final boolean flag;

    public PurchaseCallback(MainActivity mainActivity, boolean sample, BookWrapper bookWrapper, boolean flag) {
        this.kind = 1;
        this.source = mainActivity;
        this.sample = sample;
        this.target = bookWrapper;
        this.flag = flag;
    }

    @Override
    public final void onError(String str) {
        switch (this.kind) {
            case 0:
                // Released before any early return, so every error frees the lock.
                ActionLock.release();
                AudioPlayerPresenterBase audioPlayerPresenterBase = (AudioPlayerPresenterBase) this.target;
                audioPlayerPresenterBase.pendingRunnable = null;
                // The deferred play action runs at most once: it is cleared right after running.
                DeferredActionRunnable deferredActionRunnable = audioPlayerPresenterBase.pendingPlayRunnable;
                if (deferredActionRunnable != null) {
                    deferredActionRunnable.run();
                    audioPlayerPresenterBase.pendingPlayRunnable = null;
                }
                // A free sample has no price to restore, so its text is cleared instead.
                if (audioPlayerPresenterBase.getAudioBookDetailsType() instanceof FreeSampleBookType) {
                    audioPlayerPresenterBase.audioViewInterface.onTextCleared();
                } else {
                    audioPlayerPresenterBase.updatePriceView();
                }
                // A null message shows no toast.
                if (str != null) {
                    String trimmedMessage = str.trim();
                    Context context = audioPlayerPresenterBase.context;
                    String string = context.getResources().getString(2131952725);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // a message matching this resource text is shown with a title
                    if (Intrinsics.areEqual(trimmedMessage, string.trim())) {
                        AudioControllerCallback audioControllerCallback = audioPlayerPresenterBase.audioControllerCallback;
                        // On a match the toast shows the resource text and a second resource as
                        // its title, not the incoming string.
                        audioControllerCallback.showToast(context.getString(2131952725), context.getResources().getString(2131951893), ToastType.ALERT);
                        return;
                    }
                    // Any other message is shown untrimmed as an ERROR toast.
                    audioPlayerPresenterBase.audioControllerCallback.showToast(str, null, ToastType.ERROR);
                    return;
                }
                return;
            default:
                ((MainActivity) this.source).stopProgress();
                if (str != null) {
                    ToastHelper.INSTANCE.show((MainActivity) this.source, str);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                BookDto bookDto = (BookDto) obj;
                // As with errors, the lock is released before any branch returns.
                ActionLock.release();
                AudioPlayerPresenterBase audioPlayerPresenterBase = (AudioPlayerPresenterBase) this.target;
                // A null response shows the same error resource as empty sample tracks do.
                if (bookDto == null) {
                    audioPlayerPresenterBase.audioControllerCallback.showToast(audioPlayerPresenterBase.context.getString(2131953298), null, ToastType.ERROR);
                    return;
                } else if (audioPlayerPresenterBase.getAudioBookDetailsType() instanceof FreeSampleBookType) {
                    // A free-sample book with sample false ends with no action and no toast.
                    if (this.sample) {
                        // Only a non-empty track list replaces the sample files and starts
                        // playback; null or empty gives the error toast.
                        if (bookDto.tracks != null && bookDto.tracks.size() != 0) {
                            audioPlayerPresenterBase.getBookWrapper().swapSampleAudioFiles(bookDto.tracks);
                            AudioPlayerPresenterBase.onPlayClicked$playBook(audioPlayerPresenterBase, audioPlayerPresenterBase.getBookWrapper());
                            return;
                        }
                        audioPlayerPresenterBase.audioControllerCallback.showToast(audioPlayerPresenterBase.context.getString(2131953298), null, ToastType.ERROR);
                        return;
                    }
                    return;
                } else {
                    String str = bookDto.paymentUrl;
                    boolean isSample = this.sample;
                    // With a payment URL, payment opens in the web view when iabEnable is false,
                    // otherwise through the market billing (ProcessAudioRequest).
                    if (str != null) {
                        if (!bookDto.iabEnable) {
                            audioPlayerPresenterBase.openPaymentWebView(bookDto, (OrderRequest) this.source, this.flag);
                            return;
                        } else {
                            // Billing receives the response's sku together with the original
                            // OrderRequest.
                            audioPlayerPresenterBase.audioControllerCallback.startProcessAFromAudio(new ProcessAudioRequest(bookDto.sku, (OrderRequest) this.source));
                            return;
                        }
                    }
                    // Without a payment URL the link response is applied directly, with the sample
                    // and flag values passed through.
                    audioPlayerPresenterBase.applyAudioBookLinkResponse(bookDto, isSample, this.flag);
                    return;
                }
            default:
                BookDto bookDto2 = (BookDto) obj;
                MainActivity mainActivity = (MainActivity) this.source;
                mainActivity.stopProgress();
                if (bookDto2 == null) {
                    ToastHelper.INSTANCE.show(mainActivity, mainActivity.getResources().getString(2131953298));
                    return;
                }
                // A sample replaces only the sample files; a full book gets the same tracks as
                // both local and server files.
                if (this.sample) {
                    ((BookWrapper) this.target).swapSampleAudioFiles(bookDto2.tracks);
                } else {
                    ((BookWrapper) this.target).swapAudioFilesOnLocal(bookDto2.tracks);
                    ((BookWrapper) this.target).swapServerAudioFiles(bookDto2.tracks);
                }
                // The table of contents opens after the swap, so it sees the new files.
                MainActivity.openBookTocForBook(mainActivity, (BookWrapper) this.target, this.flag);
                return;
        }
    }

    @Override
    public void onSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        switch (this.kind) {
            case 0:
                // Only kind 0 requires a non-null subscriptionInfo; kind 1 returns without
                // checking.
                Intrinsics.checkNotNullParameter(subscriptionInfo, "subscriptionInfo");
                AudioPlayerPresenterBase audioPlayerPresenterBase = (AudioPlayerPresenterBase) this.target;
                audioPlayerPresenterBase.commonServiceProxy.updateSubscriptionInfo(subscriptionInfo);
                List<DeskItem> itemsOnDesk = subscriptionInfo.itemsOnDesk;
                if (itemsOnDesk != null && itemsOnDesk.size() > 0) {
                    // Only the first desk item's bookId is stored. A null or empty list leaves the
                    // saved desk book id unchanged.
                    int bookId = subscriptionInfo.itemsOnDesk.get(0).bookId;
                    audioPlayerPresenterBase.prefs.setDeskBookId(bookId);
                }
                Object localDataSource = audioPlayerPresenterBase.repository.dbRepository;
                ((DbRepository) localDataSource).checkPresentFiles(subscriptionInfo.itemsOnDesk);
                return;
            default:
                return;
        }
    }

    public PurchaseCallback(AudioPlayerPresenterBase audioPlayerPresenterBase, boolean sample, OrderRequest orderRequest, boolean flag) {
        this.kind = 0;
        this.target = audioPlayerPresenterBase;
        this.sample = sample;
        this.source = orderRequest;
        this.flag = flag;
    }
}
