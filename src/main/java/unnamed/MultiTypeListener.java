package unnamed;



import ir.privazo.register.otp.OtpFragment;
import com.google.android.gms.tasks.OnSuccessListener;


import ir.privazo.downloader.base.MyDownloadHandler;

import java.util.List;

/**
 * One listener object for many callback types. In methods that switch on kind, target must have
 * the type that kind casts to, or a ClassCastException follows. Methods without a switch ignore
 * kind.
 */
public final class MultiTypeListener implements io.reactivex.functions.Consumer, OnSuccessListener,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, PostProcessor, ItemSelector {
    public final int kind;
    public final java.lang.Object target;

    public MultiTypeListener(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // onItemSelected, timeUsToTargetTime, onCommitContent, onFragmentResult and apply (kinds 1, 4, 6) cut: decompiled library lambdas (NavigationUI, media3 FLAC/MP4, InputConnectionCompat, FragmentKt, Firebase sessions, AppMetrica) calling private members
    // apply's default cut: MappingLambda exists nowhere
    // configureTab: the tab strategy of a TabLayoutMediator (the library's onConfigureTab)
    @Override
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int i) {
        ir.zennetro.mybook.invitation.main.InvitationFragment.dispatchTabConfigure(
                (ir.zennetro.mybook.invitation.main.InvitationFragment) target, tab, i);
    }
    // onResponse keeps no @Override: its ResponseCallback interface exists nowhere (the built unnamed.ResponseCallback is CheckInFragment's answer callback)
    public final void onResponse(java.lang.Object obj) {
        BookDto bookDto = (BookDto) obj;
        ((DownloadProgressController) target).onDownloadResponse(bookDto);
    }
    // PostProcessor: the payment page of kind 25 (DownloadProgressController) hands its bought book to onResponse; it makes no gift bundle.
    @Override
    public final void onPurchased(BookDto book) {
        onResponse(book);
    }

    @Override
    public final void process(android.os.Bundle data) {
    }
    // the item picked in the EPUB search dialog's result list (kind 0)
    @Override
    public final void onItemSelected(java.lang.Object obj) {
        ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment.callItemSelected((ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment) target, (ListItem) obj);
    }
    // onActivityResult cut: LoginFragment.onSignInResult is private and registered in place there
    // onCancel cut: LocationUpdateRequest exists nowhere
    // onIndexChanged cut: its only creator (kind 15) is the left-out FilterBooksForSelection, and nothing creates its default (LibraryViewModel) kind; the built LibrarySelectionViewModel has no indexHolder and LibraryViewModel.java's BookCoverRepository no update
    // onSwitchChanged cut: the built LibraryAdapter.kt has no onlyDownloadedListener (it toggles LibraryFragment itself)

    @Override
    public final void accept(java.lang.Object obj) {
        java.lang.Object target = this.target;
        // Kinds not listed fall to the default, which treats target as an OtpErrorHandler.
        switch (kind) {
            // case 9 cut: CallbackLambda exists nowhere
            // cases 11, 12 cut: the built ResultHandler (a Presenter) has no invoke, and their only creator, the built
            // InvitationLinkViewModel, now subscribes its own ObserverPair lambdas
            case 10:
                ((MultiActionLambda) target).invoke(obj);
                break;
            case 19:
                ((LoginErrorHandler) target).invoke(obj);
                break;
            case 20:
                ((LoginErrorHandler) target).invoke(obj);
                break;
            case 21:
                ((LoginErrorHandler) target).invoke(obj);
                break;
            case 22:
                ((LoginErrorHandler) target).invoke(obj);
                break;
            case 23:
                ((LoginErrorHandler) target).invoke(obj);
                break;
            case 24:
                // The emitted value is not used. Any emission cancels every queued download.
                Integer value = (Integer) obj;
                DownloadQueue queueManager = ((MyDownloadHandler) target).downloader;
                // All cancellations run between beginBatch and endBatch, so the queue receives
                // them as one batch.
                queueManager.beginBatch();
                for (DownloadInfoBase downloadInfoBase : queueManager.getAll()) {
                    queueManager.controller.cancel((DownloadInfo) downloadInfoBase);
                }
                queueManager.endBatch();
                break;
            case 28:
                ((OtpErrorHandler) target).invoke(obj);
                break;
            default:
                ((OtpErrorHandler) target).invoke(obj);
                break;
        }
    }

    @Override
    public final void onSuccess(java.lang.Object obj) {
        switch (kind) {
            case 5:
                // CheckInFragment's location settings check passed (ActivityCallbackHolder kind 17).
                ((ActivityCallbackHolder) target).run();
                break;
            default:
                OtpFragment.onSmsRetrieverSuccess(
                        (OtpFragmentObserver) target, obj);
                break;
        }
    }

}
