/*
 * Defers view work until a global layout pass, when sizes and text layouts exist. The action code
 * picks one of several jobs. One cuts a TextView to its max lines and ends it with "...". Another
 * reaches a bottom sheet fragment's BottomSheetBehavior and configures it. A third loads a bitmap
 * into a SignaturePad. Every branch removes this listener from the observer of the view it works
 * on, so one registration does its work once.
 */
package unnamed

import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewTreeObserver

import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomsheet.BottomSheetBehavior

import ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment
import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment
import ir.zennetro.presentation.views.TextView

class GlobalLayoutAction : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout; the signature constructor fixes it at 6, while the
     * general constructor takes it from the caller.
     */
    val action: Int
    /**
     * The view whose layout is awaited, or the Bitmap in the signature case; each branch casts it
     * to the type it expects, so a mismatch throws ClassCastException.
     */
    val target: Any
    /**
     * Extra object a branch needs: the bottom sheet fragment for codes 2 and 5, the SignaturePad
     * for code 6; the truncation branches ignore it.
     */
    val payload: Any

    constructor(view: View, action: Int, payload: Any) {
        this.action = action
        this.target = view
        this.payload = payload
    }

    /**
     * Stores the pad as payload and the bitmap as target, the reverse of the general constructor's
     * roles; branch 6 reads them this way round.
     */
    constructor(signaturePadView: SignaturePad, bitmap: Bitmap) {
        this.action = 6
        this.payload = signaturePadView
        this.target = bitmap
    }

    /**
     * Runs after a layout pass while registered; each branch returns when done, so exactly one
     * branch runs per call.
     */
    override fun onGlobalLayout() {
        when (this.action) {
            0 -> {
                val textView = this.target as TextView
                // Unregister before changing the text: new text makes the view lay out again, and
                // a listener still attached would fire again on that pass.
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val maxTextLines = textView.maxLines
                val textLayout = textView.layout

                // Cuts only when the laid-out text runs past maxLines; a null layout means the
                // view has no layout yet, and it is left as it is.
                if (textLayout != null && textLayout.lineCount > maxTextLines) {
                    // getLineEnd(maxLines - 1) is the character offset just past the last line
                    // allowed to show.
                    val lastLineVisibleEnd = textLayout.getLineEnd(maxTextLines - 1)
                    val fullText = textView.text
                    // Cut the end of the last visible line to make room for an ellipsis
                    val cutIndex = lastLineVisibleEnd - 3
                    // Example: with maxLines 2 and the second line ending at offset 40, cutIndex
                    // is 37, and characters 0 to 36 plus "..." make 40 again; an end offset under
                    // 3 gives a negative cutIndex and the whole text is kept.
                    val builder = if (cutIndex >= 0 && cutIndex <= fullText.length) {
                        SpannableStringBuilder(fullText.subSequence(0, cutIndex)).append("...")
                    } else {
                        SpannableStringBuilder(fullText)
                    }
                    // The view always receives a fresh builder, cut or whole.
                    textView.setSpannableStringBuilder(builder)
                }
                return
            }

            // Branches 1, 3, 4 and the fallback repeat branch 0's truncation unchanged.
            1 -> {
                val textView = this.target as TextView
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val maxTextLines2 = textView.maxLines
                val textLayout2 = textView.layout

                if (textLayout2 != null && textLayout2.lineCount > maxTextLines2) {
                    val lastLineVisibleEnd2 = textLayout2.getLineEnd(maxTextLines2 - 1)
                    val fullText2 = textView.text
                    // Cut the end of the last visible line to make room for an ellipsis
                    val cutIndex2 = lastLineVisibleEnd2 - 3
                    val builder2 = if (cutIndex2 >= 0 && cutIndex2 <= fullText2.length) {
                        SpannableStringBuilder(fullText2.subSequence(0, cutIndex2)).append("...")
                    } else {
                        SpannableStringBuilder(fullText2)
                    }
                    textView.setSpannableStringBuilder(builder2)
                }
                return
            }

            2 -> {
                val view = this.target as View
                val deskMoreBottomSheetFragment = this.payload as DeskMoreBottomSheetFragment
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // dialog is null until the fragment's dialog exists; the safe calls carry that
                // null on, and bottomSheet!! then throws, as it also does when the dialog has no
                // design_bottom_sheet view.
                val bottomSheet =
                    (deskMoreBottomSheetFragment.dialog as BottomSheetDialogImpl?)?.findViewById<View>(R.id.design_bottom_sheet)
                // BottomSheetBehavior.from throws IllegalArgumentException unless the sheet's
                // layout params carry a BottomSheetBehavior.
                val mBehavior = BottomSheetBehavior.from(bottomSheet!!)
                mBehavior.k(3)
                return
            }

            3 -> {
                val textView2 = this.target as TextView
                textView2.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val maxTextLines3 = textView2.maxLines
                val textLayout3 = textView2.layout

                if (textLayout3 != null && textLayout3.lineCount > maxTextLines3) {
                    val lastLineVisibleEnd3 = textLayout3.getLineEnd(maxTextLines3 - 1)
                    val fullText3 = textView2.text
                    // Cut the end of the last visible line to make room for an ellipsis
                    val cutIndex3 = lastLineVisibleEnd3 - 3
                    val builder3 = if (cutIndex3 >= 0 && cutIndex3 <= fullText3.length) {
                        SpannableStringBuilder(fullText3.subSequence(0, cutIndex3)).append("...")
                    } else {
                        SpannableStringBuilder(fullText3)
                    }
                    textView2.setSpannableStringBuilder(builder3)
                }
                return
            }

            4 -> {
                val textView3 = this.target as TextView
                textView3.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val maxTextLines4 = textView3.maxLines
                val textLayout4 = textView3.layout

                if (textLayout4 != null && textLayout4.lineCount > maxTextLines4) {
                    val lastLineVisibleEnd4 = textLayout4.getLineEnd(maxTextLines4 - 1)
                    val fullText4 = textView3.text
                    // Cut the end of the last visible line to make room for an ellipsis
                    val cutIndex4 = lastLineVisibleEnd4 - 3
                    val builder4 = if (cutIndex4 >= 0 && cutIndex4 <= fullText4.length) {
                        SpannableStringBuilder(fullText4.subSequence(0, cutIndex4)).append("...")
                    } else {
                        SpannableStringBuilder(fullText4)
                    }
                    textView3.setSpannableStringBuilder(builder4)
                }
                return
            }

            5 -> {
                val view2 = this.target as View
                val reminderBottomSheetFragment = this.payload as ReminderBottomSheetFragment
                view2.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val bottomSheetDialog =
                    reminderBottomSheetFragment.dialog as BottomSheetDialogImpl?
                val touchOutsideView =
                    bottomSheetDialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)
                // touch_outside is the Material dialog's area around the sheet; clearing its click
                // listener stops a tap there from running the dialog's own handler.
                touchOutsideView?.setOnClickListener(null)

                // Same lookup as branch 2, so the same null and !! rules apply.
                val bottomSheet2 = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
                val mBehavior2 = BottomSheetBehavior.from(bottomSheet2!!)
                mBehavior2.k(3)
                mBehavior2.E = true
                mBehavior2.i(false)

                mBehavior2.F = false
                return
            }

            6 -> {
                val signaturePadView = this.payload as SignaturePad
                // Here the pad, not the target, holds the listener, matching the roles set by the
                // signature constructor.
                signaturePadView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val bitmap2 = this.target as Bitmap
                // Applied only after the pad has been laid out.
                signaturePadView.setSignatureBitmap(bitmap2)

                return
            }

            else -> {
                // Any action code not matched above falls back to truncation.
                val textView4 = this.target as TextView
                textView4.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val maxTextLines5 = textView4.maxLines
                val textLayout5 = textView4.layout

                if (textLayout5 != null && textLayout5.lineCount > maxTextLines5) {
                    val lastLineVisibleEnd5 = textLayout5.getLineEnd(maxTextLines5 - 1)
                    val fullText5 = textView4.text
                    // Cut the end of the last visible line to make room for an ellipsis
                    val cutIndex5 = lastLineVisibleEnd5 - 3
                    val builder5 = if (cutIndex5 >= 0 && cutIndex5 <= fullText5.length) {
                        SpannableStringBuilder(fullText5.subSequence(0, cutIndex5)).append("...")
                    } else {
                        SpannableStringBuilder(fullText5)
                    }
                    textView4.setSpannableStringBuilder(builder5)
                }
                return
            }
        }
    }
}
