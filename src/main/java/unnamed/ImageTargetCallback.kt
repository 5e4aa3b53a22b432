/*
 * Routes the stages of one image load to the view of the screen object it was built with.
 * onBitmapLoaded always passes the bitmap to applyBitmap, which writes it into that object's image
 * view. onPrepareLoad and onLoadStarted set placeholders, and onBitmapFailed sets a fallback
 * avatar. The target is cast on each call, so a type code paired with the wrong target fails with
 * ClassCastException only when a callback fires.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import java.io.File

// Shared image load callback; `type` selects what kind of object `target` is.
class ImageTargetCallback(val target: Any, val type: Int) : BitmapLoadTarget() {
    /**
     * Any type outside 0 to 3 is treated as an artwork loader, so the else branch covers type 4
     * and every other number.
     */
    fun applyBitmap(bitmap: Bitmap) {
        when (type) {
            0 -> {
                with(target as ProfileAvatarPlaceholder) {
                    imageView.setImageBitmap(bitmap)
                }
            }
            1 -> {
                with(target as ReadingTimeFragment) {
                    logoView.setImageBitmap(bitmap)
                    // After setting the logo, starts a new thread that runs a BookSwapRunnable,
                    // passing 5, this callback and the bitmap.
                    Thread(BookSwapRunnable(5, this@ImageTargetCallback, bitmap)).start()
                }
            }
            2 -> {
                with(target as CheckInPrizeFragment) {
                    binding.imgCheckInPrize.setImageBitmap(bitmap)
                }
            }
            3 -> {
                with(target as ProfileAvatarHolder) {
                    binding.cimgProfileAvatar.setImageBitmap(bitmap)
                }
            }
            else -> {
                with(target as ArtworkLoader) {
                    // Artwork and notification update only while the playback state is not a
                    // PlaceholderState. A null controller makes the state null, which also passes
                    // this check.
                    if (service.playbackController?.state !is PlaceholderState) {
                        applyArtwork(bitmap)
                        refresh()
                        service.playbackController?.notificationHelper?.refresh()
                    }
                }
            }
        }
    }

    /**
     * Only type 3 reacts to a failure, by restoring the placeholder avatar. Other types keep
     * whatever the view already shows.
     */
    override fun onBitmapFailed(errorDrawable: Drawable?) {
        when (type) {
            3 -> {
                with(target as ProfileAvatarHolder) {
                    binding.cimgProfileAvatar.setImageResource(R.drawable.ic_avatar_placeholder_user)
                }
            }
            else -> {
            }
        }
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        when (type) {
            3 -> {
                with(target as ProfileAvatarHolder) {
                    binding.cimgProfileAvatar.setImageResource(R.drawable.ic_avatar_placeholder_user)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Every branch calls applyBitmap, so the actual dispatch on type happens there.
     */
    override fun onBitmapLoaded(bitmap: Bitmap, transition: ImageTransition?) {
        when (type) {
            0 -> applyBitmap(bitmap)
            1 -> applyBitmap(bitmap)
            2 -> applyBitmap(bitmap)
            3 -> applyBitmap(bitmap)
            else -> applyBitmap(bitmap)
        }
    }

    /**
     * Unlike applyBitmap, only exactly 4 means an artwork loader here, and type 0 or any number
     * above 4 does nothing.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        when (type) {
            1 -> {
                with(target as ReadingTimeFragment) {
                    // The dark logo path is read while holding a lock on preferences, but the
                    // light path comes from preferences.imageUrl without the lock. Either path is
                    // loaded as a local file into logoView.
                    if (this.useDarkLogo)
                        CommonUtilities.imageLoader(hostContext).load(
                            File(
                                synchronized(preferences) {
                                    preferences.sharedPreferences.getString("PREFS_IMAGE_URL_DARK", "")
                                },
                            ),
                        ).into(logoView)
                    else
                        CommonUtilities.imageLoader(hostContext).load(File(preferences.imageUrl)).into(logoView)
                }
            }
            2 -> {
                with(target as CheckInPrizeFragment) {
                    binding.imgCheckInPrize.setImageDrawable(
                        ContextCompat.getDrawable(
                            hostContext,
                            R.drawable.library_image500_placeholder_dark,
                        ),
                    )
                }
            }
            3 -> {
                with(target as ProfileAvatarHolder) {
                    binding.cimgProfileAvatar.setImageResource(R.drawable.ic_avatar_placeholder_user)
                }
            }
            4 -> {
                with(target as ArtworkLoader) {
                    if (service.playbackController?.state !is PlaceholderState) {
                        // If the drawable cannot be found, the result is null and is passed to
                        // applyArtwork unchanged.
                        applyArtwork(
                            ContextCompat.getDrawable(
                                service.baseContext,
                                R.drawable.ic_local_artwork,
                            )?.toBitmap(),
                        )
                        refresh()
                        service.playbackController?.notificationHelper?.refresh()
                    }
                }
            }
            else -> {
            }
        }
    }
}
