/*
 * Coroutine body that sets the search screen's quick-links area from a loading state. While
 * loading, it starts the shimmer and fills the quick-links adapter with 20 placeholder items.
 * Otherwise it stops and hides the shimmer. create copies both references with a new continuation,
 * and invoke builds a copy and runs its body at once. The body never suspends, so it finishes
 * before invoke returns.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import ir.privazo.features.search.ui.SearchQuickLinksView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SearchQuickLinksLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UiState stateFlow;
   public final SearchFragment2 searchViewModel;

   public SearchQuickLinksLoader(UiState stateFlow, SearchFragment2 searchViewModel, Continuation continuation) {
      // Arity 2 matches the two arguments that Function2 receives.
      super(2, continuation);
      this.stateFlow = stateFlow;
      this.searchViewModel = searchViewModel;
   }

   @Override
   public final Continuation create(Object coroutineScope, Continuation continuation) {
      return new SearchQuickLinksLoader(this.stateFlow, this.searchViewModel, continuation);
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      // Each invocation runs on a new copy, so this instance's continuation is not reused.
      SearchQuickLinksLoader loader = (SearchQuickLinksLoader) this.create(((CoroutineScope)coroutineScope), (Continuation)continuation);
      Sentinel unit = Sentinel.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result is a failure.
      ResultKt.throwOnFailure(result);

      // The state must be a LoadingState, or this cast throws ClassCastException.
      if(((LoadingState) this.stateFlow).loading) {
         SearchLayoutBinding loadingBinding = this.searchViewModel.binding;
         // The binding must still exist; after it is cleared this throws NullPointerException.
         Intrinsics.checkNotNull(loadingBinding);
         // The thirdImage field holds the shimmer layout, and the progress field below holds the
         // quick-links view.
         ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) loadingBinding.thirdImage;

          shimmerFrameLayout.startShimmer();
         SearchQuickLinksView searchQuickLinksView = (SearchQuickLinksView) loadingBinding.progress;

          searchQuickLinksView.getClass();
         // placeholder items shown while loading
         ArrayList placeholders = new ArrayList();
         for (int i = 0; i < 20; i++) {
            // Each placeholder gets its own new Object and type 1, so no two placeholders share a
            // payload.
            QuickLinkItem placeholder = new QuickLinkItem(new Object(), 1);
            placeholders.add(placeholder);
         }

         ListAdapter listAdapter = searchQuickLinksView.adapter;
          // With no adapter set, the placeholders are dropped and only the shimmer shows.
          if(listAdapter != null) {
            listAdapter.submitList(placeholders);
         }
      }
      else {
          SearchLayoutBinding loadedBinding = this.searchViewModel.binding;
          Intrinsics.checkNotNull(loadedBinding);
          ShimmerFrameLayout shimmer = (ShimmerFrameLayout) loadedBinding.thirdImage;
          // Stopping alone would leave the shimmer overlay drawn; hiding it removes the overlay.
          shimmer.stopShimmer();
          shimmer.hideShimmer();
      }

      return Sentinel.INSTANCE;
   }
}
