/*
 * Handles a click on one of the genre-selection dialog's buttons; the fixed action code picks what
 * happens: dismiss, leave according to the dialog's state string, reload genres, or confirm the
 * selection. Confirming reads isNetworkAvailable and the type of host activity, and without a
 * network the host shows a connection error instead.
 */
package unnamed

import android.content.Intent
import android.view.View
import ir.zennetro.mybook.R
import ir.zennetro.mybook.core.MainActivity
import ir.zennetro.mybook.selectgenre.SelectGenreViewModel
import ir.zennetro.mybook.slider.IntroSliderActivity

class DialogClickListener2(val dialog: SelectInterestDialogFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {

        // 0: close, 1: skip, 2: reload, otherwise: confirm the selected genres
        when (action) {
            0 -> dialog.dismissAllowingStateLoss()
            // Profile and store states only dismiss; any state string not listed does nothing.
            1 ->
                when (dialog.state) {
                    "STATE_PROFILE" -> dialog.dismissAllowingStateLoss()
                    "STATE_STORE" -> dialog.dismissAllowingStateLoss()
                    "STATE_INTRO" -> {
                        val intent = Intent(dialog.hostActivity, MainActivity::class.java)
                        dialog.startActivity(intent)
                        // Finishing the host after starting MainActivity keeps Back from returning
                        // to the intro.
                        dialog.hostActivity.finish()
                    }
                }
            2 -> dialog.loadGenres()
            else -> if (isNetworkAvailable) {
                val selectedGenres = dialog.viewModel.getSelectedGenreIds(dialog.response)
                // With no genre selected, the click is ignored.
                if (selectedGenres.isNotEmpty()) {
                    if (isGenreSelectionFlow) {
                        // saveGenres receives the whole response, not just the selected ids.
                        dialog.viewModel.saveGenres(dialog.response)
                    } else {
                        val activity = dialog.hostActivity
                        if (activity is IntroSliderActivity) {
                            activity.showAlert(false, false)
                        } else if (activity is MainActivity) {
                            launch(activity, false, false, false, null)
                        }
                    }
                }
            } else {
                val activity = dialog.hostActivity
                // An intro host builds its own connection-error message through MessageHelper.
                if (activity is IntroSliderActivity) {
                    val message = activity.resources.getString(R.string.connection_error)
                    MessageHelper.showMessage(activity, message)
                    MessageHelper.showAlert(activity.resources.getString(R.string.ok_uppercase), null)
                    MessageHelper.dismiss()
                } else if (activity is MainActivity) {
                    activity.showConnectionError()
                }
            }
        }
    }
}
