/*
 * Lazily yields one of three values for the given fragment, picked by the selector fixed at
 * construction: the serialized callback from its arguments, the title string from its arguments,
 * or a freshly inflated and bound view tree. Each invoke call recomputes its value rather than
 * caching it.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

class DeleteConfirmArgumentSupplier(
  private val fragment: DeleteConfirmBottomSheetFragment,
  private val selector: Int,
) : BaseLambda(0), ValueProvider {
  override fun invoke(): Any? {
    // Any selector other than 0 or 1 falls through to inflating the layout.
    when (this.selector) {
      0 -> {
        val arguments = this.fragment.arguments
        return arguments?.getSerializable("ArgsButtonActions") as DeleteConfirmCallback
      }

      1 -> {
        val arguments = this.fragment.arguments
        return arguments?.getString("ArgsDeleteTitle")
      }

      else -> {
        val view = this.fragment.layoutInflater.inflate(2131558451, null, false)
        val bodyContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362356)
        val rootView: LinearLayoutCompat = view as LinearLayoutCompat
        // Holds the ID currently being looked up, so the exception names the first required child
        // that was not found.
        var missingId: Int = 2131364205
        val btnDelete = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364205)
        if (btnDelete != null) {
          missingId = 2131364217
          val btnDeleteDescription = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364217)
          if (btnDeleteDescription != null) {
            missingId = 2131364218
            val btnDeleteTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364218)
            if (btnDeleteTitle != null) {
              missingId = 2131364458
              val handleView = ViewBindings.findChildViewById<View>(view, 2131364458)
              if (handleView != null) {
                return DeleteConfirmBottomSheetBinding(rootView, rootView, btnDelete, btnDeleteDescription, btnDeleteTitle, handleView)
              }
            }
          }
        }

        // Reached only when a lookup returned null; if the second text view is absent, missingId
        // still holds its ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
      }
    }
  }
}
