package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.collection.IdentityArrayIntMap;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;
import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;
import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment;
import ir.privazo.register.webView.RegisterWebViewFragment;
import ir.privazo.repository.model.db.DbRepository;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One Function1 that dispatches on caseId, casting target to a different type in each case, so
 * each caseId must be paired with a target of the matching type or invoke throws
 * ClassCastException. Most cases return Unit; 12 and 21 return a Boolean, 13 a Float and 17
 * whatever the provider returns.
 */
public final class ReactionLambda extends LambdaBase implements Function1 {
    public final int caseId;
    public final Object target;

    public ReactionLambda(Object target, int caseId) {
        // Arity 1, matching the single argument of Function1.
        super(1);
        this.caseId = caseId;
        this.target = target;
    }

    // Records a read of the given state object in the observer's current scope map.
    private final Object recordRead(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "state");
        // While the observer is paused, reads are dropped rather than recorded.
        if (!((SnapshotStateObserver) this.target).isPaused) {
            MutableVector mutableVector = ((SnapshotStateObserver) this.target).observedScopeMaps;
            SnapshotStateObserver snapshotStateObserver = (SnapshotStateObserver) this.target;
            // The observedScopeMaps vector is the lock guarding the current map and its per-scope
            // maps.
            synchronized (mutableVector) {
                androidx.compose.runtime.snapshots.g scopeMap = snapshotStateObserver.currentMap;
                // Valid only during an observation: a null current map or scope throws here.
                Intrinsics.checkNotNull(scopeMap);
                Object obj2 = scopeMap.b;
                Intrinsics.checkNotNull(obj2);
                int i = scopeMap.d;
                IdentityArrayIntMap identityArrayIntMap = scopeMap.c;
                // The per-scope map is created on the first read in a scope and registered under
                // that scope in f, so later reads in the same scope reuse it.
                if (identityArrayIntMap == null) {
                    identityArrayIntMap = new IdentityArrayIntMap();
                    scopeMap.c = identityArrayIntMap;
                    scopeMap.f.set(obj2, identityArrayIntMap);
                }
                scopeMap.c(obj, i, obj2, identityArrayIntMap);
            }
        }
        return Unit.INSTANCE;
    }

    
    @Override 
    public final Object invoke(Object obj) {
        // Used only by case 13.
        boolean z;
        switch (this.caseId) {
            case 0:
                ThemeResourceProvider themeResourceProvider = (ThemeResourceProvider) obj;
                Intrinsics.checkNotNullParameter(themeResourceProvider, "appTheme");
                PlayerControlSampleFragment playerControlSampleFragment = (PlayerControlSampleFragment) this.target;
                playerControlSampleFragment.setAppTheme(themeResourceProvider);
                playerControlSampleFragment.syncTheme();
                return Unit.INSTANCE;
            case 1:
                PlayerState playerState = (PlayerState) obj;
                // A null state throws before the fragment is touched.
                Intrinsics.checkNotNull(playerState);
                ((PlayerDrivingModeFragment) this.target).applyPlayerStatesAction(playerState);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((IndexUpdateEvent) obj, "it");
                ((PlayerIndexSampleFragment) this.target).initIndexRecyclerView();
                return Unit.INSTANCE;
            case 3:
                PointerIcon pointerIcon = (PointerIcon) obj;
                ((PointerIconService) this.target).setIcon(pointerIcon);
                return Unit.INSTANCE;
            case 4:
                ContentPlaceholder contentPlaceholder = (ContentPlaceholder) obj;
                Intrinsics.checkNotNullParameter(contentPlaceholder, "it");
                MainActivityInterface mainActivityInterface = ((RtlBookDetailsCartViewPagerAdapter) this.target).mainActivityInterface;
                // Any placeholder sets all five flags to true, each write through its own editor.
                mainActivityInterface.getPref().sharedPreferences.edit().putBoolean("PREFS_BD_SWIPE_VIEW_FLAG", Boolean.TRUE.booleanValue()).apply();
                mainActivityInterface.getPref().sharedPreferences.edit().putBoolean("PREFS_BD_TAGS_END_FLAG", Boolean.TRUE.booleanValue()).apply();
                mainActivityInterface.getPref().sharedPreferences.edit().putBoolean("PREFS_BD_REVIEW_END_FLAG", Boolean.TRUE.booleanValue()).apply();
                mainActivityInterface.getPref().sharedPreferences.edit().putBoolean("PREFS_BD_QUOTE_END_FLAG", Boolean.TRUE.booleanValue()).apply();
                Strings.putBoolean(mainActivityInterface.getPref().sharedPreferences, "PREFS_BD_SCROLL_END_FLAG", Boolean.TRUE.booleanValue());
                return Unit.INSTANCE;
            case 5:
                Throwable th = (Throwable) obj;
                ((ReadingDeskViewModel) this.target).progress.update(new DeskProgress(false, 0));
                th.printStackTrace();
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((ClearDeskEvent) obj, "it");
                ReadingTimeLayout readingTimeLayout = (ReadingTimeLayout) this.target;
                // Clears the desk: every desk book is taken off in the database, the adapter is
                // emptied, and the reminder is disabled and reset.
                ReadingDeskController deskController = ReadingTimeLayout.readingDeskControllerOf(readingTimeLayout);
                List<BookWrapper> list = deskController.deskBooksList;
                // Reading the list before it is assigned throws
                // UninitializedPropertyAccessException.
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deskBooksList");
                    throw null;
                }
                ReadingDeskViewModel readingDeskViewModel = deskController.viewModel;
                readingDeskViewModel.getClass();
                // One database write per book. An empty list makes none.
                for (BookWrapper bookWrapper : list) {
                    int id = bookWrapper.getId();
                    readingDeskViewModel.dbRepository.setBookOnDesk(id, false);
                }
                DialogAdapterBase adapter = deskController.adapter;
                // Without an adapter, only the database is updated.
                if (adapter != null) {
                    adapter.clear();
                }
                PaywallController reportController = ReadingTimeLayout.readingReportControllerOf(readingTimeLayout);
                Context context = reportController.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ReadingReportViewModel readingReportViewModel = reportController.viewModel;
                readingReportViewModel.setReminderEnabled(context, false);
                Context context2 = reportController.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                DbRepository dbRepository = readingReportViewModel.dbRepository;
                Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
                ReminderWrapper reminder = dbRepository.getReminder();
                // The reminder is reset to 20:00, non-repeating, with no repeating days.
                reminder.setHour(20);
                reminder.setMinute(0);
                reminder.setTitle("\u0648\u0642\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u0634\u062f. \u06a9\u062a\u0627\u0628\u200c\u0647\u0627 \u0631\u0648\u06cc \u0645\u06cc\u0632 \u0645\u0637\u0627\u0644\u0639\u0647 \u0645\u0646\u062a\u0638\u0631\u062a \u0647\u0633\u062a\u0646\u062f.");
                reminder.setRepeatingDays((List) null);
                reminder.setRepeating(false);
                dbRepository.updateReminder(reminder);
                // The preference file name, leading space included, must match exactly wherever
                // these keys are read, or those reads see a different file.
                context2.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", 0).edit().putBoolean("keyFirstReminderSet", false).apply();
                context2.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", 0).edit().putBoolean("keyReminderActive", false).apply();
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(obj, "value");
                ((ControlledComposition) this.target).recordReadOf(obj);
                return Unit.INSTANCE;
            case 8:
                Event2 event2 = (Event2) obj;
                Intrinsics.checkNotNullParameter(event2, "result");
                // Only OnSuccess acts. In the splash flow it opens the store; otherwise it
                // announces a refreshed login and finishes the activity.
                if (event2 instanceof OnSuccess) {
                    RegisterWebViewFragment registerWebViewFragment = (RegisterWebViewFragment) this.target;
                    if (registerWebViewFragment.splash) {
                        registerWebViewFragment.getBaseActivity().startStore();
                    } else {
                        registerWebViewFragment.sendRefreshedHotEvent(NavigationTarget.LOGIN);
                        registerWebViewFragment.getBaseActivity().finish();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                Throwable th2 = (Throwable) obj;
                ((Disposable2) this.target).cancel((Throwable) null);
                return Unit.INSTANCE;
            case 10:
                Throwable th3 = (Throwable) obj;
                ((TransactionContext) this.target).cancel((Throwable) null);
                return Unit.INSTANCE;
            case 11:
                Throwable th4 = (Throwable) obj;
                ((Disposable) this.target).dispose();
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter(obj, "it");
                SaveableStateRegistry saveableStateRegistry = ((MapWrapper) this.target).registry;
                if (saveableStateRegistry != null) {
                    return Boolean.valueOf(saveableStateRegistry.canBeSaved(obj));
                }
                // With no registry, every value is reported as saveable.
                return Boolean.TRUE;
            case 13:
                // Scrolls by the delta and returns the amount actually consumed.
                float floatValue = ((Number) obj).floatValue();
                ScrollState scrollState = (ScrollState) this.target;
                // The accumulator carries the rounding remainder from earlier calls, so small
                // deltas add up. Example: value 10, accumulator 0.3, delta 5.4, max 100 gives
                // 15.7, which sets value 16 and accumulator -0.3, and the full 5.4 is returned.
                // With max 12, the target is clamped to 12, the value moves by 2 and 2 is
                // returned.
                float value = scrollState.getValue() + floatValue + scrollState.accumulator;
                float coerceIn = AppHelper.coerceIn(value, 0.0f, scrollState.getMaxValue());
                // True when the target needed no clamping.
                z = value == coerceIn;
                float value2 = coerceIn - scrollState.getValue();
                int roundToIntFloat = AppHelper.roundToIntFloat(value2);
                scrollState.setValue(scrollState.getValue() + roundToIntFloat);
                scrollState.accumulator = value2 - roundToIntFloat;
                // When clamped, only the distance actually moved is reported as consumed.
                if (!z) {
                    floatValue = value2;
                }
                return Float.valueOf(floatValue);
            case 14:
                String str = (String) obj;
                SearchTabFragment searchTabFragment = (SearchTabFragment) this.target;
                SearchTabViewModel searchTabViewModel = searchTabFragment.searchTabViewModel;
                // Reading the view model before it is assigned throws
                // UninitializedPropertyAccessException.
                if (searchTabViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchTabViewModel");
                    throw null;
                }
                String term = searchTabFragment.getTerm();
                String tabUrl = searchTabFragment.getTabUrl();
                Intrinsics.checkNotNullParameter(term, "term");
                Intrinsics.checkNotNullParameter(tabUrl, "tabUrl");
                Boolean bool = Boolean.TRUE;
                lv6 flow = searchTabViewModel.loadingFlow;
                flow.getClass();
                // The loading flag is set to true before the load starts in the view model's
                // scope.
                flow.k(null, bool);
                pe1.y(ViewModelKt.getViewModelScope(searchTabViewModel), null, 0, new SearchTabResultsLoader(searchTabViewModel, tabUrl, term, str, null), 3);
                return Unit.INSTANCE;
            case 15:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$fakeSemanticsNode");
                SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, ((Role) this.target).unbox_impl());
                return Unit.INSTANCE;
            case 16:
                Throwable th5 = (Throwable) obj;
                ((ReleasableHandle) this.target).release();
                return Unit.INSTANCE;
            case 17:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only null-checked; the result comes from the provider.
                return ((ValueProvider) this.target).invoke();
            case 18:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$null");
                androidx.compose.ui.graphics.a layerSpec = (androidx.compose.ui.graphics.a) this.target;
                // All seventeen layer fields are copied onto the scope on every call.
                graphicsLayerScope.setScaleX(layerSpec.a);
                graphicsLayerScope.setScaleY(layerSpec.b);
                graphicsLayerScope.setAlpha(layerSpec.c);
                graphicsLayerScope.setTranslationX(layerSpec.d);
                graphicsLayerScope.setTranslationY(layerSpec.e);
                graphicsLayerScope.setShadowElevation(layerSpec.f);
                graphicsLayerScope.setRotationX(layerSpec.g);
                graphicsLayerScope.setRotationY(layerSpec.h);
                graphicsLayerScope.setRotationZ(layerSpec.i);
                graphicsLayerScope.setCameraDistance(layerSpec.j);
                graphicsLayerScope.setTransformOrigin___ExYCQ(layerSpec.k);
                graphicsLayerScope.setShape(layerSpec.l);
                graphicsLayerScope.setClip(layerSpec.m);
                graphicsLayerScope.setRenderEffect(layerSpec.n);
                graphicsLayerScope.setAmbientShadowColor_8_81llA(layerSpec.o);
                graphicsLayerScope.setSpotShadowColor_8_81llA(layerSpec.p);
                graphicsLayerScope.setCompositingStrategy_aDBOjCE(layerSpec.q);
                return Unit.INSTANCE;
            case 19:
                Throwable th6 = (Throwable) obj;
                // A null throwable skips the closed state; a failure publishes ClosedState with
                // that cause downstream.
                if (th6 != null) {
                    SingleProcessDataStore singleProcessDataStore = (SingleProcessDataStore) this.target;
                    MutableStateSource downstreamFlow = singleProcessDataStore.downstreamFlow;
                    ClosedState closedState = new ClosedState(th6);
                    lv6 flow2 = (lv6) downstreamFlow;
                    flow2.getClass();
                    flow2.k(null, closedState);
                }
                // The file path is always removed from the active set under the shared lock, error
                // or not, so another store can then open the same file.
                Object activeFilesLock$datastore_core = SingleProcessDataStore.Companion.getActiveFilesLock$datastore_core();
                SingleProcessDataStore singleProcessDataStore2 = (SingleProcessDataStore) this.target;
                synchronized (activeFilesLock$datastore_core) {
                    SingleProcessDataStore.Companion.getActiveFiles$datastore_core().remove(singleProcessDataStore2.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 20:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) obj;
                Intrinsics.checkNotNullParameter(contentLoadingProgressBar, "progressBar");
                AutoSliderController autoSliderController = (AutoSliderController) this.target;
                // Running animators are cancelled before being replaced, so a restart does not
                // stack animations.
                Animator animator = autoSliderController.scaleXAnimator;
                if (animator != null) {
                    animator.cancel();
                }
                Animator animator2 = autoSliderController.scaleYAnimator;
                if (animator2 != null) {
                    animator2.cancel();
                }
                Animator animator3 = autoSliderController.progressAnimator;
                if (animator3 != null) {
                    animator3.cancel();
                }
                Animator animator4 = autoSliderController.scaleXAnimator;
                if (animator4 != null) {
                    animator4.cancel();
                }
                Animator animator5 = autoSliderController.scaleYAnimator;
                if (animator5 != null) {
                    animator5.cancel();
                }
                // The max must match the progress end value: 0 to 5000 over 5000 ms is one unit
                // per millisecond.
                contentLoadingProgressBar.setMax(5000);
                // The scale animations run for 150 ms, to 1.5 on X and 1.4 on Y.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(contentLoadingProgressBar, "scaleX", new float[]{1.5f});
                ofFloat.setDuration(150L);
                autoSliderController.scaleXAnimator = ofFloat;
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(contentLoadingProgressBar, "scaleY", new float[]{1.4f});
                ofFloat2.setDuration(150L);
                autoSliderController.scaleYAnimator = ofFloat2;
                ProgressAnimatorListener progressAnimatorListener = new ProgressAnimatorListener(autoSliderController, contentLoadingProgressBar);
                ObjectAnimator ofInt = ObjectAnimator.ofInt(contentLoadingProgressBar, "progress", new int[]{0, 5000});
                ofInt.setDuration(5000L);
                // Only the progress animator carries the listener.
                ofInt.addListener(progressAnimatorListener);
                autoSliderController.progressAnimator = ofInt;
                ofInt.start();
                ObjectAnimator objectAnimator = autoSliderController.scaleXAnimator;
                if (objectAnimator != null) {
                    objectAnimator.start();
                }
                ObjectAnimator objectAnimator2 = autoSliderController.scaleYAnimator;
                if (objectAnimator2 != null) {
                    objectAnimator2.start();
                }
                return Unit.INSTANCE;
            case 21:
                SnackbarItem snackbarItem = (SnackbarItem) obj;
                Intrinsics.checkNotNullParameter(snackbarItem, "it");
                SnackbarData snackbarData = (SnackbarData) this.target;
                // Matches when the item's key equals this snackbar data.
                return Boolean.valueOf(Intrinsics.areEqual(snackbarItem.key, snackbarData));
            case 22:
                ((SnapshotMutableDoubleStateImpl) this.target).setDoubleValue(((Number) obj).doubleValue());
                return Unit.INSTANCE;
            case 23:
                ((SnapshotMutableFloatStateImpl) this.target).setFloatValue(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 24:
                ((SnapshotMutableIntStateImpl) this.target).setIntValue(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 25:
                ((SnapshotMutableLongStateImpl) this.target).setLongValue(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 26:
                ((SnapshotMutableStateImpl) this.target).setValue(obj);
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter(obj, "it");
                ((LinkedHashSet) this.target).add(obj);
                return Unit.INSTANCE;
            case 28:
                return recordRead(obj);
            default:
                // Handles every other caseId. The shimmer hides only when both prepend and refresh
                // are NotLoading; a prepend Error shows the error page; Loading changes nothing.
                CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
                Intrinsics.checkNotNullParameter(combinedLoadStates, "loadStates");
                LoadState prepend = combinedLoadStates.getSource().getPrepend();
                if (prepend instanceof LoadState.NotLoading) {
                    if (combinedLoadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
                        ((SubmittedCommentListFragment) this.target).displayShimmerLoading(false);
                    }
                } else if (!(prepend instanceof LoadState.Loading) && (prepend instanceof LoadState.Error)) {
                    ((SubmittedCommentListFragment) this.target).displayErrorPage();
                }
                return Unit.INSTANCE;
        }
    }
}
