/*
 * Listens for a bottom sheet dialog being shown and sets the sheet's peek height to its measured
 * height, so that the collapsed state already shows the whole sheet. It then asks the
 * coordinator's parent to lay out again so the new peek height takes effect. Every kind value,
 * including unknown ones, runs the same steps.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Each kind belongs to a different bottom sheet; all of them are expanded to the sheet's full height.
class BottomSheetShowListener(val kind: Int) : DialogInterface.OnShowListener {
    /**
     * Runs once the dialog is shown, when the sheet view has a measured height; earlier its height
     * could still be zero.
     */
    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                // The casts throw if the dialog is not a BottomSheetDialog or the material sheet
                // container is missing.
                val view = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from<View>(view)
                // Peek height equal to the view's full height removes the partly collapsed stop.
                behavior.setPeekHeight(view.height)
                (view.parent as CoordinatorLayout).parent.requestLayout()
            }
            1 -> {
                // Same container lookup as kind 0.
                val view = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from<View>(view)
                behavior.setPeekHeight(view.height)
                (view.parent as CoordinatorLayout).parent.requestLayout()
            }
            2 -> {
                // Same container lookup as kind 0.
                val view = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from<View>(view)
                behavior.setPeekHeight(view.height)
                (view.parent as CoordinatorLayout).parent.requestLayout()
            }
            else -> {
                // Any kind other than 0, 1 or 2 falls through to this branch.
                val view = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from<View>(view)
                behavior.setPeekHeight(view.height)
                (view.parent as CoordinatorLayout).parent.requestLayout()
            }
        }
    }
}
