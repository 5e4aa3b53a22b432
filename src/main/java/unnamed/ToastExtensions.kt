package unnamed

import android.widget.Toast

/**
 * The toast with the message, ready to show (CommentRatingFragment's notices); the short length.
 * The icon of the original style is not drawn.
 */
fun Toast.createCustomToastWithIcon(message: CharSequence): Toast {
    setText(message)
    duration = Toast.LENGTH_SHORT
    return this
}
