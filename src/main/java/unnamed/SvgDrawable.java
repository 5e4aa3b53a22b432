/*
 * Drawable that renders an SVG document once into an ARGB_8888 bitmap sized to its bounds, then
 * draws that bitmap through the paint held in its SvgState. Size, paint, colour filter and tint
 * all live in the SvgState, which is also returned as the constant state, so drawables sharing it
 * share those settings until mutate() gives this one its own copy. Documents parsed from resources
 * are cached in a static SparseArray keyed by resource id. setBounds drops the bitmap on a size
 * change so the next draw re-renders it, and setState and draw reapply the filter so the tint
 * follows the view state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.caverock.androidsvg.SVGParseException;

public final class SvgDrawable extends Drawable implements StatefulColorSource, TintAwareDrawable {

    /**
     * Shared by every instance and nothing here removes entries, so a resource id always reuses
     * the document parsed the first time.
     */
    public static final SparseArray<SvgDocument> cache = new SparseArray<>();

    public SvgState state;

    public Bitmap bitmap;

    private boolean mutated;

    public SvgDrawable(SvgDocument document,
                       int width,
                       int height) {
        this.state = new SvgState(document, width, height);
        // state must be assigned first, because setBounds reads state.document.
        setBounds(0, 0, state.width, state.height);
    }

    public SvgDrawable(Resources res,
                       int id) {
        // With id 0 state stays null; a resource that fails to parse throws to the caller.
        if (id == 0) return;
        try {
            SvgDocument document = cache.get(id);
            if (document == null) {
                document = SvgDocument.getFromResource(res, id);
                cache.put(id, document);
            }
            float density = res.getDisplayMetrics().density;
            float documentWidth = document.getBounds().width();
            float documentHeight = document.getBounds().height();
            // Document bounds are scaled by display density and truncated; e.g. a 24 by 24
            // document at density 2.75 gives 66 by 66 pixels.
            int width = (int) (documentWidth * density);
            int height = (int) (documentHeight * density);
            this.state = new SvgState(document, width, height);
            setBounds(0, 0, state.width, state.height);
        } catch (SVGParseException e) {
            // Parse failures reach the caller as a NotFoundException naming the id in hex.
            throw new Resources.NotFoundException("SVG resource 0x" + Integer.toHexString(id) + " does not parse", e);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int bw = getBounds().width();
        int bh = getBounds().height();
        // Zero or negative bounds draw nothing and allocate no bitmap.
        if (bw > 0 && bh > 0) {
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
                Canvas temp = new Canvas(bitmap);
                // The size is set on the document object itself, which may be the cached one
                // shared with other instances.
                state.document.setWidth(bw);
                state.document.setHeight(bh);
                state.document.renderTo(temp);
            }
            applyColorFilter();
            canvas.drawBitmap(bitmap, getBounds().left, getBounds().top, state.paint);
        }
    }

    @Override
    public boolean isStateful() {
        // Returning true makes the framework call setState on view state changes, which lets the
        // tint list follow them.
        return true;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        state.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // An explicit colour filter replaces any tint, and a later tint call clears the filter in
        // turn.
        state.colorFilter = cf;
        state.tintList = null;
        state.tintMode = null;
    }

    @Override
    public void setTint(int tintColor) {
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.colorFilter = null;
        state.tintList = tint;
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        state.colorFilter = null;
        state.tintMode = tintMode;
    }

    @Override
    public int getAlpha() {
        return state.paint.getAlpha();
    }

    @Override
    public int getIntrinsicWidth() {
        return state.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.height;
    }

    @Override
    public boolean setState(int[] state) {
        boolean result = super.setState(state);
        applyColorFilter();
        return result;
    }

    public void applyColorFilter() {
        if (state.colorFilter != null) {
            state.paint.setColorFilter(state.colorFilter);
        } else if (state.tintList != null && state.tintMode != null) {
            // Tint applies only when both list and mode are set; the colour is picked for the
            // current state, with the list's default colour as fallback.
            state.paint.setColorFilter(new PorterDuffColorFilter(state.tintList.getColorForState(getState(), state.tintList.getDefaultColor()), state.tintMode));
        } else {
            state.paint.setColorFilter(null);
        }
    }

    @Override
    public void setBounds(int left,
                          int top,
                          int right,
                          int bottom) {
        int width = right - left;
        int height = bottom - top;
        // With no document or a zero width or height, the call is ignored and the previous bounds
        // stay.
        if (state.document != null && width != 0 && height != 0) {
            // Drop the cached bitmap only when the size actually changes
            if (bitmap == null ||
                    bitmap.getWidth() != width ||
                    bitmap.getHeight() != height) {
                bitmap = null;
            }
            super.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public Drawable mutate() {
        // This drawable takes its own state with the same document reference and size.
        if (!mutated) {
            SvgState old = state;
            state = new SvgState(old.document,
                    old.width,
                    old.height);
            state.colorFilter = old.colorFilter;
            state.tintList = old.tintList;
            state.tintMode = old.tintMode;
            // Alpha lives in the paint, so it is copied onto the new state's paint; the mutated
            // flag makes later calls return this without copying again.
            state.paint.setAlpha(old.paint.getAlpha());
            mutated = true;
        }
        return this;
    }
}
