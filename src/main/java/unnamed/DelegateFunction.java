/*
 * Exposes one of four receiver methods as a one-argument function, chosen by mode. The modes are:
 * 0, create on a paging source factory; 1, onItemClicked on the shared text dialog; 2,
 * backOperation on the search quick links view; 3, flowProcessing. The constructor hands the
 * superclass the receiver class, method name and JVM signature for the mode, and invoke casts the
 * receiver and argument to match it.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.paging.SuspendingPagingSourceFactory;

import ir.zennetro.mybook.databinding.FragmentSharedTextBinding;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextViewModel;
import ir.privazo.features.search.ui.SearchQuickLinksView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateFunction extends FunctionAdapter2 implements Function1 {
    public final int mode;

    public DelegateFunction(Object obj, int i) {
        // Arity is 1. For modes 0 to 3, each mode's class, name and signature line up with the
        // invoke branch of the same mode.
        super(1, obj, i == 1 ? SharedTextDialogFragment.class : i == 2 ? SearchQuickLinksView.class : i == 3 ? FlowProcessor.class : SuspendingPagingSourceFactory.class, i == 1 ? "onItemClicked" : i == 2 ? "backOperation" : i == 3 ? "flowProcessing" : "create", i == 1 ? "onItemClicked(Lir/zennetro/mybook/reader/epub/ui/shareText/ColorsModel;)V" : i == 2 ? "backOperation(I)V" : i == 3 ? "flowProcessing(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return ((SuspendingPagingSourceFactory) this.receiver).create((Continuation) obj);
            case 1:
                // Mode 1 applies the color scheme and stores it as the view model's selected theme
                // before capturing the bitmap, so the preview is taken with the new colors in
                // place.
                ColorsModel colorsModel = (ColorsModel) obj;
                Intrinsics.checkNotNullParameter(colorsModel, "p0");
                SharedTextDialogFragment sharedTextDialogFragment = (SharedTextDialogFragment) this.receiver;
                int defaultValue = SharedTextDialogFragment.DEFAULT_VALUE;
                sharedTextDialogFragment.setExpanded(sharedTextDialogFragment.getSharedTextViewModel().selectionEnabled);
                sharedTextDialogFragment.applyColorScheme(colorsModel);
                SharedTextViewModel sharedTextViewModel = sharedTextDialogFragment.getSharedTextViewModel();
                sharedTextViewModel.getClass();
                sharedTextViewModel.selectedTheme = colorsModel;
                Bitmap quoteBitmap = sharedTextDialogFragment.captureQuoteBitmap();
                ImageLoadRequest imageLoadRequest = DimensionUtils.getGlideRequestManager(sharedTextDialogFragment.context).load(quoteBitmap);
                FragmentSharedTextBinding fragmentSharedTextBinding = sharedTextDialogFragment.binding;
                // The binding is null once the dialog's view is gone, so a click arriving then
                // fails here with NullPointerException.
                Intrinsics.checkNotNull(fragmentSharedTextBinding);
                imageLoadRequest.into(fragmentSharedTextBinding.ivQuoteCardPreview);
                return Unit.INSTANCE;
            case 2:
                // Mode 2 expects a Number, uses its int value as the index, and animates the
                // children with a fresh BooleanHolder and scroller and the flag false.
                int intValue = ((Number) obj).intValue();
                SearchQuickLinksView searchQuickLinksView = (SearchQuickLinksView) this.receiver;
                int initialIndex = SearchQuickLinksView.INITIAL_INDEX;
                searchQuickLinksView.getClass();
                BooleanHolder requireToTrigger = new BooleanHolder();
                searchQuickLinksView.animateChildren(intValue, new SearchQuickLinksScroller(requireToTrigger, searchQuickLinksView, 0), false);
                return Unit.INSTANCE;
            default:
                // Every mode other than 0, 1 and 2 lands here, with the argument treated as a
                // Continuation.
                return FlowProcessor.flowProcessing((FlowProcessor) this.receiver, (Continuation) obj);
        }
    }
}
