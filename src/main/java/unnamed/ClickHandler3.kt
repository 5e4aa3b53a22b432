package unnamed

import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.common.api.ResolvableApiException
import ir.zennetro.mybook.R
import ir.zennetro.mybook.core.MainActivity
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity
import ir.zennetro.mybook.slider.IntroSliderActivity
import ir.zennetro.presentation.views.ButtonWithLoading
import ir.zennetro.presentation.views.EditText
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.LibraryUserCategory
import ir.privazo.generics.base.MservicesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * `kind` decides how both `target` and `payload` are cast; a mismatched pair throws
 * ClassCastException on click.
 */
class ClickHandler3(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            6 -> {
                val loading = target as ButtonWithLoading
                val state = payload as RetryView

                loading.showLoading()

                // With no listener, the loader stays shown and nothing is retried.
                if (state.onRetryClickedListener != null) {
                    val activity = state.onRetryClickedListener as IntroSliderActivity

                    if (FeatureFlags.isAvailable()) {
                        activity.networkAvailable()
                    }

                    // The loader stops 800 ms later on the main thread, whether or not
                    // networkAvailable ran.
                    Handler(Looper.getMainLooper()).postDelayed({
                        loading.hideLoading()
                    }, 800)
                }
            }

            // Kinds 7 (sort dialog), 9 (location-settings resolution) and 12 (paged list retry) are cut: their classes exist nowhere in this version and their only builders are left out.

            // The other kinds belonged to screens that are left out or that no caller builds;
            // kind 6 (the intro's retry button) is the one built.
            else -> throw IllegalStateException("ClickHandler3 kind $kind")
        }
    }
}
