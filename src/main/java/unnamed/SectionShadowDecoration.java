/*
 * RecyclerView decoration that paints gradient shadows above and below rows of a ProfileAdapter.
 * onDraw derives a shadow color from the fragment's profile section color. For each laid-out child
 * it then looks up the ProfileRow and calls drawShadow for the row's topEdge and bottomEdge pairs.
 * drawShadow reads the shadow length from dimension resources and caches two LinearGradients,
 * rebuilding them only when the color or length changes. The Paint and Matrix are shared by every
 * call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.fragments.BaseProfileFragment;

public final class SectionShadowDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gradient stop positions: the dark set puts its middle color at 45% of the shadow length, and
     * the light set at 55%.
     */
    public static final float[] DARK_STOPS = {0.0f, 0.45f, 1.0f};
    public static final float[] LIGHT_STOPS = {0.0f, 0.55f, 1.0f};

    public final BaseProfileFragment fragment;
    public final Paint paint;
    public final Matrix matrix;

    /**
     * The color and length the cached gradients were built for; any mismatch in drawShadow causes
     * a rebuild.
     */
    public int shadowColor;
    public float shadowHeight;
    public LinearGradient lightGradient;
    public LinearGradient darkGradient;

    public SectionShadowDecoration(BaseProfileFragment fragment) {
        this.fragment = fragment;
        this.paint = new Paint();
        this.matrix = new Matrix();
    }

    public final void drawShadow(Canvas canvas, Resources res,
                                 int baseColor, IntPair anchors,
                                 float left, float right, float edgeY,
                                 boolean above) {
        // The pair holds two dimension resource ids, and a zero second id means this edge has no
        // shadow.
        if (anchors == null || anchors.second == 0) return;

        float anchorTop = res.getDimension(anchors.second);
        float anchorBottom = res.getDimension(anchors.first);
        // The shadow length is the smaller of the two dimensions. For example, 16px and 24px give
        // 16px, and a result of zero or less draws nothing.
        float shadowLength = Math.min(anchorTop, anchorBottom);
        if (shadowLength <= 0) return;

        // onDraw calls this twice per child on each frame, so the gradients are only rebuilt when
        // the color or length differs from the cached values.
        if (lightGradient == null || baseColor != shadowColor || shadowLength != shadowHeight) {
            shadowColor = baseColor;
            shadowHeight = shadowLength;

            int transparent = 0;
            // semi keeps the base color at 32% of its alpha. For a base alpha of 140, that is
            // (int)(140×0.32) = 44.
            int semi = Color.argb(
                    (int) (Color.alpha(baseColor) * 0.32f),
                    Color.red(baseColor),
                    Color.green(baseColor),
                    Color.blue(baseColor)
            );
            int gradientColors[] = new int[] {baseColor, semi, transparent};

            // The light gradient runs transparent → semi → base from 0 to shadowLength, so it is
            // darkest at the bottom. It is used above a row, which puts the dark end against the
            // row's top.
            lightGradient = new LinearGradient(
                    0, 0,
                    0, shadowLength,
                    new int[] {gradientColors[2], gradientColors[1], gradientColors[0]},
                    LIGHT_STOPS,
                    Shader.TileMode.CLAMP
            );

            // The dark gradient runs base → semi → transparent, darkest at the top, and is used
            // below a row.
            darkGradient = new LinearGradient(
                    0, 0,
                    0, shadowLength,
                    gradientColors,
                    DARK_STOPS,
                    Shader.TileMode.CLAMP
            );
        }

        Shader gradient = above ? lightGradient : darkGradient;
        if (gradient == null) return;

        Matrix mat = matrix;
        // The gradients are defined from y 0, so the local matrix moves them to the top of the
        // shadow rectangle.
        float y = above ? (edgeY - shadowLength) : edgeY;
        mat.setTranslate(0, y);
        gradient.setLocalMatrix(mat);

        Paint p = paint;
        p.setShader(gradient);

        if (above) {
            canvas.drawRect(
                    left, edgeY - shadowLength,
                    right, edgeY,
                    p
            );
        } else {
            canvas.drawRect(
                    left, edgeY,
                    right, edgeY + shadowLength,
                    p
            );
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        RecyclerView.Adapter adapter = parent.getAdapter();
        // Only ProfileAdapter supplies per-row edge data; with any other adapter, nothing is
        // drawn.
        ProfileAdapter profileAdapter = adapter instanceof ProfileAdapter ? (ProfileAdapter) adapter : null;
        if (profileAdapter == null) {
            return;
        }

        int sectionBg = this.fragment.theme().getProfileSectionColor(parent.getContext());
        // A fully transparent section color turns shadows off.
        if (Color.alpha(sectionBg) == 0) {
            return;
        }

        // The shadow base is the section color at 55% of its alpha: alpha 255 gives
        // (int)(255×0.55) = 140, and drawShadow then takes 32% of that for its middle stop.
        int shadowBase = Color.argb(
                (int) (Color.alpha(sectionBg) * 0.55f),
                Color.red(sectionBg),
                Color.green(sectionBg),
                Color.blue(sectionBg)
        );

        Resources res = parent.getResources();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            // Children without an adapter position, such as rows being removed, are skipped.
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }

            ProfileRow row = null;
            if (pos >= 0 && pos < profileAdapter.getItemCount()) {
                row = profileAdapter.getItem(pos);
            }

            IntPair above = row != null ? row.topEdge : null;
            IntPair below = row != null ? row.bottomEdge : null;
            if (above == null && below == null) {
                continue;
            }

            float transY = child.getTranslationY();
            // The child's 0–1 alpha is mapped to 0–255 and clamped, so shadows fade together with
            // their rows; the shader set later keeps this paint alpha.
            int alpha = Math.max(0, Math.min(255, (int) (child.getAlpha() * 255)));
            paint.setAlpha(alpha);

            float left = child.getLeft();
            float right = child.getRight();
            // Translation is added so the shadows follow rows that are moved by item animations.
            float top = child.getTop() + transY;
            float bottom = child.getBottom() + transY;

            drawShadow(canvas, res, shadowBase, above, left, right, top, true);
            drawShadow(canvas, res, shadowBase, below, left, right, bottom, false);
        }
    }
}
