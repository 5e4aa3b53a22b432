package unnamed

import androidx.lifecycle.Observer

/** An Observer that hands each non-null value to a function (a null value is skipped). */
class LiveDataObserver3<T>(private val onValue: (T) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        if (value != null) onValue(value)
    }
}
