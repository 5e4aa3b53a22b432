/*
 * Runs deferred work on a global layout pass: it either puts a saved bitmap back on a signature
 * pad or pins a reading-reminder bottom sheet open. The pad constructor always selects flag 0. The
 * dialog constructor keeps its owner in the shared any field, which onGlobalLayout casts to match
 * the flag. Both acting branches unregister the listener before doing their work, so it runs only
 * on the first pass.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.view.ViewTreeObserver
import com.github.gcacace.signaturepad.views.SignaturePad
import androidx.fragment.app.DialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class LayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    // 0 restores the signature bitmap, other values expand the dialog's bottom sheet
    private var flag = 0
    private var targetView: View? = null


    /**
     * Holds the signature pad or the dialog owner; its runtime type must match flag, or the casts
     * in onGlobalLayout throw.
     */
    private var any: Any? = null
    private var bitmap: Any? = null


    constructor(view: View?, owner: DialogFragment?, flag: Int) {
        this.flag = flag
        this.targetView = view
        this.any = owner
    }

    constructor(pad: SignaturePad?, bitmap: Bitmap?) {
        flag = 0
        this.bitmap = bitmap
        any = pad
    }

    override fun onGlobalLayout() {
        var sheet: View? = null
        when (flag) {
            0 -> {
                (any as SignaturePad)!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (any as SignaturePad)!!.setSignatureBitmap(bitmap as Bitmap?)
            }
            // Flag 1 targets an ExpandedBottomSheet; any other nonzero flag targets a
            // ReadingReminderBottomSheet.
            // cut: flag 1 (expanding an ExpandedBottomSheet's sheet): that class exists nowhere and nothing creates flag 1
            1 -> {}
            else -> {
                targetView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The owner must be a ReadingReminderBottomSheet. Clearing the touch_outside
                // listener stops taps outside the sheet from cancelling the dialog.
                val dialog =
                    (any!! as ReadingReminderBottomSheet).dialog as BottomSheetDialog?
                dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)
                    ?.setOnClickListener(null)
                if (dialog != null) {
                    sheet = dialog.findViewById(R.id.design_bottom_sheet)
                }
                // A null dialog leaves sheet null, and this cast then throws.
                val view: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from(sheet as View)
                // Expanded, skipping the collapsed state, not hideable and not draggable, the
                // sheet stays fully open.
                view.state = BottomSheetBehavior.STATE_EXPANDED
                view.skipCollapsed = true
                view.isHideable = false
                view.isDraggable = false
            }
        }
    }
}
