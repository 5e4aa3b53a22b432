// Uses internal members of the Compose, DataStore and WorkManager libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.SearchBarVerticalPadding
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.lifecycle.LifecycleObserver
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.core.view.ViewCompat
import androidx.datastore.DataStoreSingletonDelegate
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.compose.DialogNavigator
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.controllers.ConstraintController
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import java.util.Objects
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * A zero-argument function object whose action is chosen by switchKind. Each kind casts
 * closedReceiver and closedArg to the types its branch expects and runs one small action. Pairing
 * a kind with values of other types throws ClassCastException when invoke runs.
 */
@OptIn(InternalComposeApi::class, ExperimentalFoundationApi::class)
class SwitchLambda(
    @JvmField val switchKind: Int,
    @JvmField val closedReceiver: Any?,
    @JvmField val closedArg: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the kind-15 variant, with the navigator state as receiver and the fragment as
     * argument.
     */
    constructor(fragment: Fragment, entry: NavBackStackEntry, state: NavigatorState) :
        this(15, state, fragment)

    /**
     * Returns what the chosen branch yields: Unit for branches that only act, and a value for the
     * rest, such as a rectangle, file, provider, drawer state, padding or Boolean.
     */
    override fun invoke(): Any? = when (switchKind) {
            // Detaches an Android view holder. It removes the holder from the handler without
            // requesting a layout pass, then drops both map entries. The layout node returned by
            // removing the holder-to-node entry is the key for the reverse map.
            0 -> {
                val view = closedReceiver as AndroidComposeView
                val androidViewHolder = closedArg as AndroidViewHolder
                view.androidViewsHandler.removeViewInLayout(androidViewHolder)
                view.androidViewsHandler.layoutNodeToHolder
                    .remove(
                        view.androidViewsHandler.holderToLayoutNode
                            .remove(androidViewHolder),
                    )
                // Sets the detached holder's accessibility importance to 0, which ViewCompat
                // defines as auto.
                ViewCompat.setImportantForAccessibility(
                    androidViewHolder,
                    0,
                )
                Unit
            }

            // Cut: kind 1 was Compose's own accessibility scroll-event lambda; it calls private members of
            // AndroidComposeViewAccessibilityDelegateCompat (no build can reach them) and nothing in the app creates it.

            2 -> {
                (closedReceiver as SendChannel<Any?>).trySend(closedArg)
                // trySend above never suspends; when the channel is full or closed the value is
                // not delivered and no exception reaches the caller.
                Unit
            }

            // Reports a tapped book on the event bus by its id, with the event's Boolean set to
            // false.
            3 -> {
                val clickedBook =
                    (closedArg as BookWrapper).id
                (closedReceiver as EventFlowBus).postEvent(BookEvent(clickedBook, false))
                Unit
            }

            4 -> {
                val value = closedReceiver as TextFieldValue
                val textFieldValueState = closedArg as MutableState<TextFieldValue>
                // Copies the new value into the state only if its selection or its composition
                // range differs. For example, if the text changed but the cursor stays at 3 and
                // neither value has a composition, the state keeps its old value.
                if (value.selection != textFieldValueState.value.selection
                ) {
                    textFieldValueState.value = value
                } else if (value.composition != textFieldValueState.value.composition
                ) {
                    textFieldValueState.value = value
                }
                Unit
            }

            5 -> {
                // Uses the given rectangle when present; otherwise uses the node's own bounds in
                // local coordinates, from the origin to its size. For example, a 100 by 40 node
                // gives Rect(0, 0, 100, 40), and a detached node yields null.
                val toSize = closedReceiver as Rect?
                    ?: (closedArg as BringIntoViewRequesterNode).let {
                        val coords = if (it.isAttached) it.requireLayoutCoordinates() else null
                        if (coords != null) coords.size.toSize().toRect() else null
                    }
                toSize
            }

            6 -> {
                // (Compose's file-private CacheDrawModifierNodeImpl build lambda: CacheDrawHolder exists
                // nowhere, and nothing builds kind 6.)
                Unit
            }

            7 -> {
                // Replays the movable content held by the reference on the composer, passing the
                // reference's composition locals and parameter along with it.
                val movableContentStateReference =
                    closedArg as MovableContentStateReference
                val content =
                    movableContentStateReference.content
                val locals = movableContentStateReference.locals
                val parameter = movableContentStateReference.parameter
                (closedReceiver as ComposerImpl).invokeMovableContentLambda(
                    content,
                    locals,
                    parameter,
                    true,
                )
                Unit
            }

            // Unregisters the listener from the controller's constraint tracker so it stops
            // receiving constraint changes.
            8 -> {
                (closedReceiver as ConstraintController<Any?>)
                    .tracker
                    .removeListener(closedArg as ConstraintListener<Any?>)
                Unit
            }

            9 -> {
                (closedReceiver as LegacyTextFieldState).onImeActionPerformed.invoke(
                    (closedArg as ImeOptions).imeAction,
                )
                // Reports the IME action as handled by returning true once the callback has run.
                true
            }

            // Resolves the delegate's file name to its data store File under the application's
            // files directory.
            10 -> {
                val context = closedReceiver as Context
                val delegate = closedArg as DataStoreSingletonDelegate<*>
                val name = delegate.fileName
                context.dataStoreFile(name)
            }

            // Asks the dialog navigator to dismiss the given back stack entry.
            11 -> {
                (closedReceiver as DialogNavigator).dismiss(closedArg as NavBackStackEntry)
                Unit
            }

            // LiveData.removeObserver must run on the main thread. Removal is therefore launched
            // on Dispatchers.Main.immediate, which runs it at once when already on the main thread
            // and dispatches it otherwise. GlobalScope ties the launch to no caller's lifetime.
            12 -> {
                val liveData = closedReceiver as LiveData<Any?>
                val observer = closedArg as Observer<Any?>
                GlobalScope.launch(
                    Dispatchers.Main.immediate,
                    block = { liveData.removeObserver(observer) },
                )
                Unit
            }

            // Stores the node's current focus properties in the shared ref, so the caller reads
            // them after invoke returns.
            13 -> {
                val fetchFocusProperties =
                    (closedArg as FocusTargetNode).fetchFocusProperties()
                (closedReceiver as Ref.ObjectRef<Any?>).element = fetchFocusProperties
                Unit
            }

            // Same hand-back through the ref as kind 13, here for the pinnable container the node
            // currently reads from LocalPinnableContainer.
            14 -> {
                val currentValueOf = (closedArg as PinnableModifierNode).currentValueOf(
                    LocalPinnableContainer,
                )
                (closedReceiver as Ref.ObjectRef<Any?>).element = currentValueOf
                Unit
            }

            // Marks each entry whose transition is still in progress as complete; the collection
            // is read once from the state's current value before the loop.
            15 -> {
                val navigatorState = closedReceiver as NavigatorState
                val collection = (navigatorState.transitionsInProgress.value as Iterable<NavBackStackEntry>)

                for (entry in collection) {
                    // Level 2 is Log.VERBOSE, so the entry and fragment are stringified only when
                    // verbose fragment logging is on.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(entry)
                        Objects.toString(closedArg as Fragment)
                    }
                    navigatorState.markTransitionComplete(entry)
                }

                Unit
            }

            16 -> {
                // Collects semantics from a layout node's modifier chain into the configuration
                // held by closedArg. It visits nodes from tail to head and, inside each node,
                // every delegate that carries semantics.
                val nodes = (closedReceiver as LayoutNode).nodes
                val semanticsKind = NodeKind<SemanticsModifierNode>(8).mask
                // aggregateChildKindSet covers the whole chain, so a chain with no semantics node
                // is skipped without being walked.
                if ((nodes.aggregateChildKindSet and semanticsKind) != 0) {
                    var tail: Modifier.Node? = nodes.tail
                    while (tail != null) {
                        if ((tail.kindSet and semanticsKind) != 0) {
                            var delegatableNode: Modifier.Node? = tail
                            // Holds extra semantics delegates that wait to be visited; it is
                            // created only when one node has two or more such delegates.
                            var mutableVector: MutableVector<Modifier.Node>? = null
                            while (delegatableNode != null) {
                                if (delegatableNode is SemanticsModifierNode) {
                                    val semanticsNode = delegatableNode
                                    val shouldClear = semanticsNode.shouldClearDescendantSemantics
                                    val objectRef = closedArg as Ref.ObjectRef<SemanticsConfiguration>
                                    // A clearing node replaces the configuration with a fresh one
                                    // marked as clearing. This discards whatever nodes visited
                                    // earlier, nearer the tail, had applied.
                                    if (shouldClear) {
                                        val configuration = SemanticsConfiguration()
                                        objectRef.element = configuration
                                        configuration.isClearingSemantics = true
                                    }
                                    // The merging flag goes on whichever configuration is current
                                    // after any clearing step.
                                    if (semanticsNode.shouldMergeDescendantSemantics) {
                                        objectRef.element.isMergingSemanticsOfDescendants = true
                                    }
                                    // Lets the semantics node write its own properties into the
                                    // current configuration.
                                    with(semanticsNode) {
                                        objectRef.element.applySemantics()
                                    }
                                } else if ((delegatableNode.kindSet and semanticsKind) != 0 &&
                                    delegatableNode is DelegatingNode
                                ) {
                                    // Scans the delegate list. A single semantics delegate becomes
                                    // the next node directly, without touching the vector. With
                                    // two or more, all of them, the first included, are pushed;
                                    // for example, delegates A and B give the vector [A, B], and B
                                    // is visited before A.
                                    var delegate: Modifier.Node? = delegatableNode.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and semanticsKind) != 0) {
                                            count++
                                            if (count == 1) {
                                                delegatableNode = delegate
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (delegatableNode != null) {
                                                    mutableVector.add(delegatableNode)
                                                    delegatableNode = null
                                                }
                                                mutableVector.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one match, loop back and visit it now instead
                                    // of popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Otherwise take the next pending node; when pop yields null the
                                // inner loop ends and the walk moves on.
                                delegatableNode = mutableVector.pop()
                            }
                        }
                        // Move one node toward the head of the chain.
                        tail = tail.parent
                    }
                }
                Unit
            }

            17 -> {
                val value = (closedReceiver as State<LazyGridIntervalContent>).value
                val lazyGridState = closedArg as LazyGridState
                val nearestRangeKeyIndexMap =
                    NearestRangeKeyIndexMap(lazyGridState.nearestRange, value)
                // (The grid's item provider is Compose's file-private LazyGridItemProviderImpl;
                // GridItemProvider exists nowhere, and nothing builds kind 17.)
                null
            }

            18 -> {
                val value = (closedReceiver as State<LazyLayoutIntervalContent<PagerIntervalContent>>)
                    .value
                val pagerState = closedArg as PagerState
                // Maps item keys to indices only around the pager's nearest range, then wraps the
                // state, the content and that map into the pager's item provider.
                val nearestRangeKeyIndexMap =
                    NearestRangeKeyIndexMap(pagerState.nearestRange, value)
                PagerLazyLayoutItemProvider(pagerState, value, nearestRangeKeyIndexMap)
            }

            19 -> {
                // Invokes the provider lambda on each call, then chooses by scroll position. Below
                // the maximum offset the result is computed from the item count; at or past it,
                // the current scroll offset is returned.
                val provider = (closedReceiver as Function0<LazyLayoutItemProvider>)
                    .invoke()
                val lazyLayoutSemanticState = closedArg as LazyLayoutSemanticState
                if (lazyLayoutSemanticState.scrollOffset < lazyLayoutSemanticState.maxScrollOffset) {
                    provider.itemCount + 1.0f
                } else {
                    lazyLayoutSemanticState.scrollOffset
                }
            }

            20 -> {
                val lazyStaggeredGridIntervalContent =
                    (closedReceiver as State<LazyStaggeredGridIntervalContent>)
                        .value
                val lazyStaggeredGridState =
                    closedArg as LazyStaggeredGridState
                val nearestRangeKeyIndexMap =
                    NearestRangeKeyIndexMap(
                        lazyStaggeredGridState.nearestRange,
                        lazyStaggeredGridIntervalContent,
                    )
                // (Compose's file-private LazyStaggeredGridItemProviderImpl; LazyStaggeredGridItemProvider2
                // exists nowhere, and nothing builds kind 20.)
                null
            }

            // Removes the observer directly on the calling thread, unlike kind 12, which
            // dispatches the removal to the main thread.
            21 -> {
                (closedReceiver as Lifecycle)
                    .removeObserver(closedArg as LifecycleObserver)
                Unit
            }

            22 -> {
                // (The spacing of Compose's file-private MarqueeModifierNode, whose widths are private;
                // MarqueeSpacingArgs exists nowhere, and nothing builds kind 22.)
                null
            }

            // Creates a drawer state that starts at the given value, with the predicate deciding
            // whether each value change is accepted.
            23 -> {
                DrawerState(
                    (closedReceiver as DrawerValue),
                    (closedArg as Function1<DrawerValue, Boolean>),
                )
            }

            // Draws the coordinator's contained draw modifiers onto the given canvas, with no
            // graphics layer supplied.
            24 -> {
                (closedReceiver as NodeCoordinator).drawContainedDrawModifiers(
                    closedArg as Canvas,
                    null,
                )
                Unit
            }

            // Preferences counterpart of kind 10: resolves the delegate's name to its preferences
            // data store File.
            25 -> {
                (closedReceiver as Context).preferencesDataStoreFile(
                    (closedArg as PreferenceDataStoreSingletonDelegate).name,
                )
            }

            26 -> {
                // (Compose 1.7 hands the written values as a set, no longer an IdentityArraySet.)
                val identityArraySet = closedReceiver as Iterable<Any>
                // Records each written value on the composition, in the order the collection
                // iterates.
                for (value in identityArraySet) {
                    (closedArg as ControlledComposition).recordWriteOf(value)
                }
                Unit
            }

            // Evaluates the closure and stores its Boolean in the shared ref. The branch itself
            // yields Unit, and a non-Boolean result throws ClassCastException.
            27 -> {
                ((closedArg as Function0<Any?>).invoke() as Boolean).let {
                    (closedReceiver as Ref.BooleanRef).element = it
                }
            }

            28 -> {
                // Gives the top inset of the window insets at this density plus the fixed search
                // bar padding, both in Dp. For example, a 24 dp top inset gives 24 dp plus that
                // padding.
                val searchBarVerticalPadding =
                    SearchBarVerticalPadding
                (closedReceiver as WindowInsets)
                    .asPaddingValues(closedArg as Density)
                    .calculateTopPadding() + searchBarVerticalPadding
            }

            else -> {
                // Reached by kind 1 and by any number outside 0 to 28. It posts a kind-27
                // DispatchRunnable2 over the ref and pointer holder to the main looper, so that
                // work runs later on the main thread rather than inside invoke.
                Handler(Looper.getMainLooper()).post(
                    DispatchRunnable2(
                        27,
                        closedReceiver as Ref.BooleanRef,
                        closedArg as PointerHolder,
                    ),
                )
                Unit
            }
        }
}
