/*
 * Gathers many unrelated one-argument function bodies into one Function1 class, where each
 * instance runs the branch picked by its caseIndex. The companion object creates one shared
 * instance for each index from 0 to 29. Callers pass these instances as callbacks for navigation
 * option builders, content transitions, view and context lookups, semantics blocks and Compose
 * node invalidation. invoke casts its argument to the type its case expects, so passing the wrong
 * type throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.SheetValue
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.ObserverNodeOwnerScope
import androidx.compose.ui.node.OwnerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

// Shared function class; caseIndex selects which body runs.
class CaseLambda(arity: Int, val caseIndex: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Branches whose block ends in a val declaration (8, 14, 15, 18, 20, 24, 25) only perform the
     * cast and evaluate to Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            // The sheet value is ignored and true is always returned, so every requested sheet
            // state change is accepted.
            0 -> { val value = p1 as SheetValue; true }
            // Indents by two spaces and prints the key's name, so a key named theme holding 2
            // becomes "  theme = 2".
            1 -> { val entry = p1 as Map.Entry<*, *>; "  ${(entry.key as Preferences.Key<*>).name} = ${entry.value}" }
            // Unwraps only one level: a plain Context that is not a ContextWrapper yields null.
            2 -> { val context = p1 as Context; if (context is ContextWrapper) context.baseContext else null }
            3 -> { val options = p1 as NavOptionsBuilder; options.restoreState = true; Unit }
            // Yields the parent only when this destination is its parent's start destination; for
            // example, parent start id 5 with d.id 5 gives the parent, while d.id 7 or no parent
            // gives null. Case 5 has the same body.
            4 -> { val d = p1 as NavDestination; d.parent?.let { par -> if (par.startDestinationId == d.id) d.parent else null } }
            5 -> { val destination = p1 as NavDestination; destination.parent?.let { parent -> if (parent.startDestinationId == destination.id) destination.parent else null } }
            // Sets both the enter and exit animation resource ids to 0, meaning no animation
            // resource.
            6 -> { val opts = p1 as AnimBuilder; opts.enter = 0; opts.exit = 0; Unit }
            7 -> { val builder = p1 as PopUpToBuilder; builder.saveState = true; Unit }
            8 -> { val navBackStackEntry = p1 as NavBackStackEntry; }
            9 -> { val backStackEntry = p1 as NavBackStackEntry; backStackEntry.id }
            // Cases 10 to 13 ignore the scope and differ only in fade direction; every fade runs
            // for 700 ms.
            10 -> { val scope = p1 as AnimatedContentTransitionScope<*>; fadeIn(tween(700)) }
            11 -> { val scope = p1 as AnimatedContentTransitionScope<*>; fadeOut(tween(700)) }
            12 -> { val scope = p1 as AnimatedContentTransitionScope<*>; fadeIn(tween(700)) }
            13 -> { val scope = p1 as AnimatedContentTransitionScope<Any?>; fadeOut(tween(700)) }
            14 -> { val popOptions = p1 as PopUpToBuilder }
            15 -> { val popOptions = p1 as PopUpToBuilder }
            // A safe cast, so a parent that is not a View, or a missing parent, gives null.
            16 -> { val v = p1 as View; v.parent as? View }
            17 -> { val view = p1 as View; Navigation.getViewNavController(view) }
            18 -> { val it = p1 as SemanticsPropertyReceiver }
            19 -> { val value = p1 as DrawerValue; true }
            20 -> { val `this$SemanticsModifierNode` = p1 as SemanticsPropertyReceiver }
            21 -> { val opts0 = p1 as NavOptionsBuilder; opts0.launchSingleTop = true; Unit }
            // When the coordinator has no layer, nothing is invalidated.
            22 -> { val layoutNodeCoordinator = p1 as NodeCoordinator; layoutNodeCoordinator.layer?.invalidate(); Unit }
            // The validity check keeps a node whose owner scope is no longer valid from being told
            // its observed reads changed.
            23 -> { val observerNodeOwnerScope = p1 as ObserverNodeOwnerScope; if (observerNodeOwnerScope.isValidOwnerScope) observerNodeOwnerScope.observerNode.onObservedReadsChanged(); Unit }
            24 -> { val it = p1 as SemanticsPropertyReceiver }
            25 -> { val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver }
            // The result is true for a stale scope, which is the inverse of its validity.
            26 -> { !(p1 as OwnerScope).isValidOwnerScope }
            // Cases 27 and 28 share this body, while the else branch (29, and any other index)
            // requests a lookahead relayout instead.
            27 -> { val layoutNode = p1 as LayoutNode; if (layoutNode.isValidOwnerScope) layoutNode.requestRelayout(); Unit }
            28 -> { val layoutNode = p1 as LayoutNode; if (layoutNode.isValidOwnerScope) layoutNode.requestRelayout(); Unit }
            else -> { val layoutNode = p1 as LayoutNode; if (layoutNode.isValidOwnerScope) layoutNode.requestLookaheadRelayout(); Unit }
        }

    /**
     * Every instance has arity 1, and each index from 0 to 29 is used exactly once, so callers
     * share these objects instead of allocating new ones.
     */
    companion object {
        @JvmField val sheetValueConfirm = CaseLambda(1, 0)
        @JvmField val preferenceEntryFormatter = CaseLambda(1, 1)
        @JvmField val baseContextUnwrapper = CaseLambda(1, 2)
        @JvmField val restoreStateOptions = CaseLambda(1, 3)
        @JvmField val parentNodeOrNull = CaseLambda(1, 4)
        @JvmField val parentNodeOrNullSecond = CaseLambda(1, 5)
        @JvmField val zeroEnterExitAnim = CaseLambda(1, 6)
        @JvmField val popUpToSaveState = CaseLambda(1, 7)
        @JvmField val backStackEntryNoOp = CaseLambda(1, 8)
        @JvmField val backStackEntryId = CaseLambda(1, 9)
        @JvmField val fadeInTransition = CaseLambda(1, 10)
        @JvmField val fadeOutTransition = CaseLambda(1, 11)
        @JvmField val contentFadeIn = CaseLambda(1, 12)
        @JvmField val contentFadeOut = CaseLambda(1, 13)
        @JvmField val popUpToNoOp = CaseLambda(1, 14)
        @JvmField val popUpToNoOpSecond = CaseLambda(1, 15)
        @JvmField val getParentViewOrNull = CaseLambda(1, 16)
        @JvmField val findViewTreeNextNavControllerOrNull = CaseLambda(1, 17)
        @JvmField val clearSemanticsNoOp = CaseLambda(1, 18)
        @JvmField val drawerValueConfirm = CaseLambda(1, 19)
        @JvmField val clearSemanticsNoOpSecond = CaseLambda(1, 20)
        @JvmField val singleTopOptions = CaseLambda(1, 21)
        @JvmField val coordinatorInvalidate = CaseLambda(1, 22)
        @JvmField val observerReadsChanged = CaseLambda(1, 23)
        @JvmField val semanticsNoOp = CaseLambda(1, 24)
        @JvmField val semanticsNoOpSecond = CaseLambda(1, 25)
        @JvmField val invalidOwnerScope = CaseLambda(1, 26)
        @JvmField val relayoutLayoutNode = CaseLambda(1, 27)
        @JvmField val relayoutLayoutNodeSecond = CaseLambda(1, 28)
        @JvmField val maybeRequestRemeasure = CaseLambda(1, 29)
    }
}
