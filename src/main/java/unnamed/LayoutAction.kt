/*
 * Combines many unrelated single-argument callbacks in one class: each companion constant is a
 * shared instance, and its kind picks a branch in invoke. The branches cover layout-node
 * invalidation requests, weak-reference emptiness checks, building a pager state, running a passed
 * action, error reporting, calls on objects of type `a`, and wrapping raw values in text style
 * types. Callers pass an untyped argument, and invoke casts it to the type its branch expects, so
 * a wrong type throws ClassCastException. The file-level suppression lets it reach internal
 * library members such as PagerStateImpl and LayoutNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerStateImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.paging.AccessorState.BlockState
import androidx.paging.LoadType
import androidx.paging.a
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

// Shared single-argument callback; `kind` selects which behaviour runs.
class LayoutAction(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda(arity),
    Function1<Any?, Any?> {

    /**
     * Every constant uses arity 1 to match Function1. Kinds 0 through 29 each appear exactly once,
     * and kind 29 is served by invoke's else branch.
     */
    companion object {
        @JvmField
        val LOOKAHEAD_RELAYOUT = LayoutAction(arity = 1, kind = 0)

        @JvmField
        val LOOKAHEAD_REMEASURE = LayoutAction(arity = 1, kind = 1)

        @JvmField
        val REMEASURE = LayoutAction(arity = 1, kind = 2)

        @JvmField
        val SEMANTICS_INVALIDATE = LayoutAction(arity = 1, kind = 3)

        /**
         * Kinds 4 and 5 run the same check; both return true once the referent has been cleared.
         */
        @JvmField
        val WEAK_REFERENCE_EMPTY = LayoutAction(arity = 1, kind = 4)

        @JvmField
        val WEAK_REFERENCE_EMPTY_CHECK = LayoutAction(arity = 1, kind = 5)

        /**
         * Expects a three-element list of an Int, a Float and an Int. The last one is read inside
         * the lambda each time it runs, not when the state is built.
         */
        @JvmField
        val PAGER_STATE_FACTORY = LayoutAction(arity = 1, kind = 6)

        @JvmField
        val INVOKE_ACTION = LayoutAction(arity = 1, kind = 7)

        @JvmField
        val GRAPHICS_LAYER_NOOP = LayoutAction(arity = 1, kind = 8)

        @JvmField
        val POINTER_ICON_NOOP = LayoutAction(arity = 1, kind = 9)

        @JvmField
        val CONTEXT_NOOP = LayoutAction(arity = 1, kind = 10)

        /**
         * Kinds 11, 12, 14 and 16 pass the throwable to ErrorLogger.log, while kinds 13, 15 and 17
         * print its stack trace instead.
         */
        @JvmField
        val LOG_ERROR_A = LayoutAction(arity = 1, kind = 11)

        @JvmField
        val LOG_ERROR_B = LayoutAction(arity = 1, kind = 12)

        @JvmField
        val PRINT_STACK_A = LayoutAction(arity = 1, kind = 13)

        @JvmField
        val LOG_ERROR_C = LayoutAction(arity = 1, kind = 14)

        @JvmField
        val PRINT_STACK_B = LayoutAction(arity = 1, kind = 15)

        @JvmField
        val LOG_ERROR_D = LayoutAction(arity = 1, kind = 16)

        @JvmField
        val PRINT_STACK_C = LayoutAction(arity = 1, kind = 17)

        @JvmField
        val ACCESSOR_SET_DIRTY = LayoutAction(arity = 1, kind = 18)

        @JvmField
        val ACCESSOR_SET_BLOCKS = LayoutAction(arity = 1, kind = 19)

        @JvmField
        val ACCESSOR_CHECK = LayoutAction(arity = 1, kind = 20)

        @JvmField
        val ACCESSOR_FIND_REFRESH = LayoutAction(arity = 1, kind = 21)

        @JvmField
        val INVOKE_ACTION_2 = LayoutAction(arity = 1, kind = 22)

        @JvmField
        val MAP_TO_WRAPPER = LayoutAction(arity = 1, kind = 23)

        /**
         * Returns the argument unchanged, null included.
         */
        @JvmField
        val IDENTITY = LayoutAction(arity = 1, kind = 24)

        /**
         * Kinds 25 to 29 wrap a raw value taken, in order, as a Float, a ULong, an Int, a String
         * and an Int.
         */
        @JvmField
        val BASELINE_SHIFT_BOX = LayoutAction(arity = 1, kind = 25)

        @JvmField
        val COLOR_BOX = LayoutAction(arity = 1, kind = 26)

        @JvmField
        val FONT_WEIGHT_BOX = LayoutAction(arity = 1, kind = 27)

        @JvmField
        val LOCALE_BOX = LayoutAction(arity = 1, kind = 28)

        @JvmField
        val TEXT_DECORATION_BOX = LayoutAction(arity = 1, kind = 29)
    }

    /**
     * Side-effect kinds return Unit and the rest return a value. For kinds 0 to 3, a node whose
     * isValidOwnerScope is false is skipped without error and still yields Unit.
     */
    override fun invoke(param1: Any?): Any? = when (kind) {
        0 -> {
            val node = param1 as LayoutNode
            if (node.isValidOwnerScope) {
                node.requestLookaheadRelayout()
            }
            Unit
        }
        1 -> {
            val node = param1 as LayoutNode
            if (node.isValidOwnerScope) {
                node.requestLookaheadRemeasure()
            }
            Unit
        }
        2 -> {
            val node = param1 as LayoutNode
            if (node.isValidOwnerScope) {
                node.requestRemeasure()
            }
            Unit
        }
        3 -> {
            val node = param1 as LayoutNode
            if (node.isValidOwnerScope) {
                node.invalidateSemantics()
            }
            Unit
        }
        // Returns true when the referent is gone and false while it is still reachable.
        4 -> (param1 as WeakReference<*>).get() == null
        5 -> (param1 as WeakReference<*>).get() == null
        6 -> {
            val props = param1 as List<Any?>
            PagerStateImpl(
                props[0] as Int,
                props[1] as Float,
            ) { props[2] as Int }
        }
        7 -> {
            (param1 as Function0<*>).invoke()
            Unit
        }
        8 -> {
            // Kinds 8 and 9 only check the argument's type: a wrong type throws, otherwise nothing
            // happens.
            param1 as GraphicsLayerScope
            Unit
        }
        9 -> {
            param1 as PointerIcon
            Unit
        }
        10 -> {
            param1 as Context
            // Returns a new empty list for any Context.
            emptyList<Any?>()
        }
        11 -> {
            param1 as Throwable
            ErrorLogger.log(param1)
            Unit
        }
        12 -> {
            param1 as Throwable
            ErrorLogger.log(param1)
            Unit
        }
        13 -> {
            (param1 as Throwable).printStackTrace()
            Unit
        }
        14 -> {
            param1 as Throwable
            ErrorLogger.log(param1)
            Unit
        }
        15 -> {
            (param1 as Throwable).printStackTrace()
            Unit
        }
        16 -> {
            param1 as Throwable
            ErrorLogger.log(param1)
            Unit
        }
        17 -> {
            (param1 as Throwable).printStackTrace()
            Unit
        }
        18 -> {
            (param1 as a).d = true
            Unit
        }
        19 -> {
            (param1 as a).apply {
                // Both append and prepend are set to REQUIRES_REFRESH, append first.
                d(LoadType.APPEND, BlockState.REQUIRES_REFRESH)
                d(LoadType.PREPEND, BlockState.REQUIRES_REFRESH)
            }
            Unit
        }
        20 -> (param1 as a).c()
        // Yields null when no element of c has load type REFRESH, or when the first such element's
        // pagingState is null.
        21 -> (param1 as a).c.firstOrNull { it.loadType == LoadType.REFRESH }?.pagingState
        22 -> {
            (param1 as Function0<*>).invoke()
            Unit
        }
        // The cast accepts any key and value types.
        23 -> MapWrapper(param1 as Map<*, *>)
        24 -> param1
        25 -> BaselineShift(param1 as Float)
        26 -> Color(param1 as ULong)
        27 -> FontWeight(param1 as Int)
        28 -> Locale(param1 as String)
        else -> TextDecoration(param1 as Int)
    }
}
