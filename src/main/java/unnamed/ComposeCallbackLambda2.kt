/*
 * Bundles thirty one-argument callbacks for Compose text editing, semantics, state restoring and
 * Dp animation into one class, where an integer kind picks the branch of a single when. The
 * companion object holds one shared instance per kind for use wherever a (Any?) -> Any? function
 * is expected. Builder branches return a new object or null, while the rest cast or change the
 * argument and yield Unit.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed per instance and never changes, so each object always runs the same branch; every
 * shared instance passes arity 1 to Lambda.
 */
internal class ComposeCallbackLambda2(arity: Int, private val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    companion object {
        @JvmField val returnTrue = ComposeCallbackLambda2(1, 0)
        @JvmField val ignoreFieldValue = ComposeCallbackLambda2(1, 1)

        @JvmField val collapseLeft = ComposeCallbackLambda2(1, 2)
        @JvmField val collapseRight = ComposeCallbackLambda2(1, 3)
        @JvmField val deleteIfSelected = ComposeCallbackLambda2(1, 4)
        @JvmField val restoreScrollerPosition = ComposeCallbackLambda2(1, 5)
        @JvmField val clearSemantics = ComposeCallbackLambda2(1, 6)
        @JvmField val deleteBeforeWord = ComposeCallbackLambda2(1, 7)
        @JvmField val deleteAfterWord = ComposeCallbackLambda2(1, 8)
        @JvmField val deleteBeforeLine = ComposeCallbackLambda2(1, 9)
        @JvmField val deleteAfterLine = ComposeCallbackLambda2(1, 10)
        @JvmField val savedScrollerPosition = ComposeCallbackLambda2(1, 11)

        @JvmField val onValueChange = ComposeCallbackLambda2(1, 12)
        @JvmField val onValueChangeIgnored = ComposeCallbackLambda2(1, 13)
        @JvmField val onListChange = ComposeCallbackLambda2(1, 14)
        @JvmField val onImeAction = ComposeCallbackLambda2(1, 15)
        @JvmField val onKeyboardList = ComposeCallbackLambda2(1, 16)
        @JvmField val onImeActionEnd = ComposeCallbackLambda2(1, 17)

        @JvmField val onTextLayoutStart = ComposeCallbackLambda2(1, 18)
        @JvmField val onTextLayoutEnd = ComposeCallbackLambda2(1, 19)
        @JvmField val onTextLayoutTop = ComposeCallbackLambda2(1, 20)
        @JvmField val onTextLayoutBottom = ComposeCallbackLambda2(1, 21)

        @JvmField val containerSemantics = ComposeCallbackLambda2(1, 22)
        @JvmField val clearAndSetSemantics = ComposeCallbackLambda2(1, 23)
        @JvmField val clearAndSetSemanticsOther = ComposeCallbackLambda2(1, 24)

        @JvmField val topAppBarStateRestorer = ComposeCallbackLambda2(1, 25)
        @JvmField val dpOffsetToVector = ComposeCallbackLambda2(1, 26)
        @JvmField val vectorToDpOffset = ComposeCallbackLambda2(1, 27)
        @JvmField val dpToVector = ComposeCallbackLambda2(1, 28)
        @JvmField val vectorToDp = ComposeCallbackLambda2(1, 29)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?): Any? {
        // Branches without their own return end at return Unit below; their casts still fail on
        // null or on a wrong type.
        when (kind) {
            0 -> return true
            1 -> p1 as TextFieldValue
            2 -> (p1 as TextFieldPreparedSelection).moveCursorLeft()
            3 -> (p1 as TextFieldPreparedSelection).moveCursorRight()
            4 -> return (p1 as TextFieldPreparedSelection).run {
                // Deletes from the preceding character index up to the selection end: end 5 with
                // preceding index 4 removes one character before the cursor and none after.
                DeleteSurroundingTextCommand(
                    selection.end - getPrecedingCharacterIndex(),
                    0
                )
            }

            5 -> return (p1 as TextFieldPreparedSelection).run {
                val nextCharacterIndex = getNextCharacterIndex()
                // An index of -1 means there is no next character, so null is returned instead of
                // a command; end 5 with next index 6 deletes one character after the cursor.
                if (nextCharacterIndex != -1) {
                    DeleteSurroundingTextCommand(
                        0,
                        nextCharacterIndex - selection.end
                    )
                } else {
                    null
                }
            }

            6 -> return (p1 as TextFieldPreparedSelection).run {
                // A null word offset passes through as null; end 10 with offset 6 deletes four
                // characters before the cursor.
                getPreviousWordOffset()?.let {
                    DeleteSurroundingTextCommand(
                        selection.end - it,
                        0
                    )
                }
            }

            7 -> return (p1 as TextFieldPreparedSelection).run {
                // Same pattern toward the end: offset 14 with end 10 deletes four characters after
                // the cursor.
                getNextWordOffset()?.let {
                    DeleteSurroundingTextCommand(
                        0,
                        it - selection.end
                    )
                }
            }

            // The line-start and line-end branches follow the word branches, returning null when
            // no offset is found.
            8 -> return (p1 as TextFieldPreparedSelection).run {
                getLineStartByOffset()?.let {
                    DeleteSurroundingTextCommand(
                        selection.end - it,
                        0
                    )
                }
            }

            9 -> return (p1 as TextFieldPreparedSelection).run {
                getLineEndByOffset()?.let {
                    DeleteSurroundingTextCommand(
                        0,
                        it - selection.end
                    )
                }
            }

            10 -> p1 as TextFieldValue
            11 -> return (p1 as List<*>).run {
                // Index 1 picks the orientation, true meaning Vertical, and index 0 gives the
                // Float offset, so [12f, true] restores a vertical position at 12; other item
                // types fail the cast.
                TextFieldScrollerPosition(
                    if (get(1) as Boolean) Orientation.Vertical else Orientation.Horizontal,
                    get(0) as Float
                )
            }

            // Kinds 12 to 21 only check the argument type, so they act as callbacks with no
            // effect.
            12 -> p1 as TextFieldValue
            13 -> p1 as TextFieldValue
            14 -> p1 as List<*>
            15 -> p1 as ImeAction
            16 -> p1 as List<*>
            17 -> p1 as ImeAction

            18 -> p1 as TextLayoutResult
            19 -> p1 as TextLayoutResult
            20 -> p1 as TextLayoutResult
            21 -> p1 as TextLayoutResult

            22 -> (p1 as SemanticsPropertyReceiver).apply {
                // The receiver is changed in place: not a container, but a selectable group.
                isContainer = false
                selectableGroup()
            }

            // Kinds 23 and 24 add no properties to the receiver.
            23 -> p1 as SemanticsPropertyReceiver
            24 -> p1 as SemanticsPropertyReceiver

            25 -> return (p1 as List<*>).run {
                // toFloat accepts any Number, so [-200, 0, 0] given as Ints yields -200f, 0f and
                // 0f in list order.
                TopAppBarState(
                    (get(0) as Number).toFloat(),
                    (get(1) as Number).toFloat(),
                    (get(2) as Number).toFloat()
                )
            }

            // x and y go to v1 and v2 as raw dp values, and kind 27 maps them back unchanged.
            26 -> return (p1 as DpOffset).run { AnimationVector2D(x.value, y.value) }
            27 -> return (p1 as AnimationVector2D).run { DpOffset(Dp(v1), Dp(v2)) }
            // The else branch serves kind 29 and also any kind outside 0 to 28.
            28 -> return (p1 as Dp).run { AnimationVector1D(value) }

            else -> return (p1 as AnimationVector1D).run { Dp(value) }
        }
        return Unit
    }
}
