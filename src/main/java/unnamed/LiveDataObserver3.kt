package unnamed

import androidx.lifecycle.Observer

/**
 * An Observer that hands each non-null value to a function (a null value is skipped); a one-shot
 * ResourceState hands on only its content not yet handled.
 */
class LiveDataObserver3<T>(private val onValue: (T) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        if (value is ResourceState) value.getContentIfNotHandled()?.let { onValue(it as T) } else if (value != null) onValue(value)
    }
}
