/*
 * Lets several screens share one touch listener whose behavior depends on the type code. Each
 * branch's return value tells whether the event is consumed: true stops further handling, and
 * false lets the view process it too. Type 7 has no branch of its own, so it falls to else, which
 * treats the target as a BookCoverViewActivity.
 */
package unnamed

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.DragStartHelper
import carbon.widget.TextView
import ir.zennetro.mybook.slider.IntroSliderActivity

// Shared touch listener; `type` selects what kind of object `target` is.
class SwitchingTouchListener(val target: Any, val type: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                return (target as DragStartHelper).onTouch(view, event)
            }
            1 -> {
                with(target as NameEditDialog) {
                    // Consumes every touch but dismisses the dialog only when the finger lifts.
                    if (event.action == MotionEvent.ACTION_UP) dismiss()
                    return true
                }
            }
            2 -> {
                // Hides the keyboard on any action, including ACTION_DOWN, and leaves the event
                // for the view.
                CommonUtilities.hideKeyboard(
                    (target as SearchDialogFragment).binding.dialogSearchEditText,
                )
                return false
            }
            3 -> {
                // Bold font while pressed, regular font on release or cancel
                with(target as TextView) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> setTypeface(FontCache.getTypeface(context, "NazanintarB"))
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setTypeface(FontCache.getTypeface(context, "Nazanintar"))
                    }
                    return false
                }
            }
            4 -> {
                // A touch on the skip view area leaves the intro from the last slide
                with(target as IntroSliderView) {
                    // The hit area is as wide as the skip text at the right screen edge and as
                    // tall as it at the top. A null skipText throws here through the non-null
                    // assertion.
                    if (event.x > CommonUtilities.getDisplayMetricsCompat(activity).widthPixels - skipText?.width!! &&
                        event.y < (skipText?.height ?: 0)
                    ) {
                        // Leaving is allowed only from the last page, meaning index 2 of three
                        // slides or index 0 of a single slide. Any other slide count never
                        // navigates.
                        if (splashResponse.slides?.size == 3 && lastPage == 2 ||
                            splashResponse.slides?.size == 1 && lastPage == 0
                        ) {
                            (activity as IntroSliderActivity).navigateToMain()
                        }
                    }
                    return false
                }
            }
            5 -> {
                return with(target as BookItemView2) {
                    gestureDetector.onTouchEvent(event)
                }
            }
            6 -> {
                // A touch near the start edge clears the text
                with(target as EditTextHolder) {
                    // 33 dp is converted to pixels for the screen density, for example 99 px at
                    // density 3. Down and move events in this zone are also consumed, so the field
                    // never receives them.
                    if (event.x < CommonUtilities.dpToPixels(33f, editText.context)) {
                        return if (event.action == MotionEvent.ACTION_UP) {
                            editText.setText("")
                            inputLayout.error = null
                            true
                        } else return true
                    } else return false
                }
            }
            8 -> {
                with(target as SearchResultViewHolder2) {
                    CommonUtilities.hideKeyboard(searchInput)
                    return false
                }
            }
            else -> {
                // Touches are consumed while the activity cannot animate.
                return !(target as BookCoverViewActivity).canAnimate
            }
        }
    }

}
