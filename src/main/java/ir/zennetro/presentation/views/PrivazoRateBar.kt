/*
 * A rating bar that rebuilds its progress drawable once, during construction. It walks the layer
 * tree and turns vector layers into bitmaps. Each bitmap layer becomes a rounded shape filled with
 * a tiling bitmap shader. The progress and secondary-progress layers are wrapped in horizontal
 * clips so the rating level reveals only part of the row. The first bitmap it meets is kept, and
 * onMeasure uses it to request a width of one bitmap per star.
 */
package ir.zennetro.presentation.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.VectorDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Rating bar that draws its star layers as bitmap-shaded rounded shapes.
 */
class PrivazoRateBar : AppCompatRatingBar {
    private var cachedBitmap: Bitmap? = null
    private val roundRectShape: RoundRectShape

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The eight values are x/y radius pairs for the four corners, 5px each. The shape must
        // exist before styleDrawable runs, because every bitmap layer uses it.
        val outerR = floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f)
        roundRectShape = RoundRectShape(outerR, null, null)
        this.progressDrawable = this.styleDrawable(this.progressDrawable, false) as LayerDrawable
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val outerR = floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f)
        roundRectShape = RoundRectShape(outerR, null, null)
        this.progressDrawable = this.styleDrawable(this.progressDrawable, false) as LayerDrawable
    }

    private fun styleDrawable(drawable: Drawable, clip: Boolean): Drawable {
        var modifiedDrawable: Drawable
        if (drawable is LayerDrawable) {
            val vectorModifiedDrawable = drawable
            val drawFrame = vectorModifiedDrawable.numberOfLayers
            val layers = arrayOfNulls<Drawable>(drawFrame)
            for (l in 0 until drawFrame) {
                val drawableId = vectorModifiedDrawable.getId(l)
                val layerDrawable = vectorModifiedDrawable.getDrawable(l)
                // Only the progress and secondaryProgress layers are clipped, so the background
                // layer always shows the full row of stars.
                layers[l] = this.styleDrawable(
                        layerDrawable,
                        drawableId == android.R.id.progress || drawableId == android.R.id.secondaryProgress
                )
            }
            // A LayerDrawable built from an array carries no layer ids, so they are copied back
            // afterwards; without them the rating bar could not find its progress layers by id.
            val vectorModifiedDrawable2 = LayerDrawable(layers)
            for (l in 0 until drawFrame) {
                vectorModifiedDrawable2.setId(l, vectorModifiedDrawable.getId(l))
            }
            modifiedDrawable = vectorModifiedDrawable2
        } else if (drawable is BitmapDrawable) {
            val androidBitmap = drawable.bitmap
            // Only the first bitmap reached, usually from the first layer, is kept; later layers
            // never replace it.
            if (cachedBitmap == null) {
                cachedBitmap = androidBitmap
            }
            // REPEAT tiles the star bitmap across the bar's width, one star per bitmap width,
            // while CLAMP stretches the edge pixels vertically.
            val shader = BitmapShader(androidBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            val vectorModifiedDrawable = ShapeDrawable(roundRectShape)
            vectorModifiedDrawable.paint.shader = shader
            // Copying the color filter keeps any tint the original bitmap layer had.
            vectorModifiedDrawable.paint.colorFilter = drawable.paint.colorFilter
            modifiedDrawable = if (clip) {
                // The clip shows a fraction of the shape from the start edge, set by the drawable
                // level from 0 to 10000 (for example, 5000 shows half).
                ClipDrawable(vectorModifiedDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
            } else {
                vectorModifiedDrawable
            }
        } else if (drawable is VectorDrawable) {
            // The vector is rasterized and passed back through the bitmap branch.
            modifiedDrawable = styleDrawable(toBitmapDrawable(drawable), clip)
        } else if (drawable is VectorDrawableCompat) {
            modifiedDrawable = styleDrawable(toBitmapDrawable(drawable), clip)
        } else {
            modifiedDrawable = drawable
        }
        return modifiedDrawable
    }

    private fun toBitmapDrawable(drawable: Drawable): BitmapDrawable {
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The drawable's bounds are set to the whole bitmap, so the vector is drawn at its
        // intrinsic size.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDrawable(this.resources, bitmap)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (cachedBitmap != null) {
            // The desired width is the bitmap width times numStars, for example 24px × 5 = 120px,
            // clamped by the width spec; the height that super measured is kept.
            setMeasuredDimension(View.resolveSizeAndState(cachedBitmap!!.width * numStars, widthMeasureSpec, 0), measuredHeight)
        }
    }
}
