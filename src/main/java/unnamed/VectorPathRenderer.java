/*
 * Draws a vector image onto a Canvas as a tree of groups and paths, scaling its viewport to a
 * given pixel size. Children of the root PathGroup are either nested groups, visited recursively
 * with their matrices stacked, or paths that are filled, stroked or used as clips. The renderer
 * holds one path pair, a scaled matrix, a PathMeasure and two Paints, and reuses them for every
 * path, resetting or reconfiguring each before use. A copy constructor duplicates the tree into a
 * new name map and copies the size, alpha and root name.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;

import androidx.collection.ArrayMap;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.graphics.PathParser;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.ArrayList;

public final class VectorPathRenderer {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public final Matrix scaledPathMatrix;
    public final PathGroup rootGroup;
    public final Path path;
    public final Path renderPath;
    public PathMeasure pathMeasure;
    public float baseWidth;
    public float baseHeight;
    public float viewportWidth;
    public float viewportHeight;
    public int rootAlpha;
    public String rootName;
    public Boolean stateful;
    /**
     * Maps names to drawable targets; the copy constructor fills a new one while copying the tree
     * and adds this renderer under rootName.
     */
    public final ArrayMap targetsByName;
    public Paint strokePaint;
    public Paint fillPaint;

    public VectorPathRenderer() {
        this.scaledPathMatrix = new Matrix();
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.stateful = null;
        this.targetsByName = new ArrayMap();
        this.rootGroup = new PathGroup();
        this.path = new Path();
        this.renderPath = new Path();
    }

    public final void drawGroupTree(PathGroup currentGroup, Matrix currentMatrix, Canvas canvas, int w, int h) {
        // Each group's stacked matrix is the parent's stacked matrix followed by its own local
        // matrix, stored on the group so its children build on it.
        currentGroup.stackedMatrix.set(currentMatrix);
        currentGroup.stackedMatrix.preConcat(currentGroup.localMatrix);
        // This save pairs with the restore at the end of the loop, so clip paths in this group
        // limit only later siblings and their subtrees, not anything drawn after the group
        // returns.
        canvas.save();
        int i = 0;
        while (true) {
            ArrayList children = currentGroup.children;
            if (i < children.size()) {
                PathNode child = (PathNode) children.get(i);
                if (child instanceof PathGroup) {
                    drawGroupTree((PathGroup) child, currentGroup.stackedMatrix, canvas, w, h);
                } else if (child instanceof VectorPath) {
                    VectorPath vectorPath = (VectorPath) child;
                    // Viewport-to-pixel scale per axis: a 24-unit viewport drawn at 48 by 96
                    // pixels gives 2 and 4, and the smaller value, 2, later scales stroke widths.
                    float scaleX = ((float) w) / this.viewportWidth;
                    float scaleY = ((float) h) / this.viewportHeight;
                    float min = Math.min(scaleX, scaleY);
                    Matrix matrix = currentGroup.stackedMatrix;
                    Matrix pathMatrix = this.scaledPathMatrix;
                    pathMatrix.set(matrix);
                    pathMatrix.postScale(scaleX, scaleY);
                    // The unit vectors (0,1) and (1,0) are mapped by the group matrix alone,
                    // without translation, to measure how much that matrix scales.
                    float[] unitVectors = {0.0f, 1.0f, 1.0f, 0.0f};
                    matrix.mapVectors(unitVectors);
                    float x0 = unitVectors[0];
                    float y0 = unitVectors[1];
                    float hypot = (float) Math.hypot((double) x0, (double) y0);
                    float x1 = unitVectors[2];
                    float y1 = unitVectors[3];
                    float hypot1 = (float) Math.hypot((double) x1, (double) y1);
                    // The determinant divided by the longer mapped vector gives the scale. A
                    // uniform scale of 2 maps to (0,2) and (2,0), the cross product is -4 and the
                    // max is 2, so the factor is 2. A pure rotation gives 1.
                    float cross = (x0 * y1) - (y0 * x1);
                    float max = Math.max(hypot, hypot1);
                    // Scale factor of the group matrix, applied to the stroke width.
                    float matrixScale = max > 0.0f ? Math.abs(cross) / max : 0.0f;
                    // A factor of 0, from a collapsed matrix, skips the path entirely, so it
                    // neither draws nor clips.
                    if (matrixScale != 0.0f) {
                        vectorPath.getClass();
                        Path path = this.path;
                        // The shared path is rebuilt from the node list for every path; with no
                        // nodes it stays empty.
                        path.reset();
                        PathParser.PathDataNode[] nodes = vectorPath.nodes;
                        if (nodes != null) {
                            PathParser.PathDataNode.nodesToPath(nodes, path);
                        }
                        Path renderPath = this.renderPath;
                        renderPath.reset();
                        // A clip path is never drawn. It only narrows the canvas clip, using the
                        // same transform as drawn paths, with fill rule 0 meaning winding and any
                        // other value even-odd.
                        if (vectorPath instanceof ClipVectorPath) {
                            renderPath.setFillType(vectorPath.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            renderPath.addPath(path, pathMatrix);
                            canvas.clipPath(renderPath);
                        } else {
                            FullVectorPath fullPath = (FullVectorPath) vectorPath;
                            float trimStart = fullPath.trimPathStart;
                            // Trimming runs unless start is 0 and end is 1; an offset alone, with
                            // that default range, does not trigger it.
                            if (!(trimStart == 0.0f && fullPath.trimPathEnd == 1.0f)) {
                                float trimOffset = fullPath.trimPathOffset;
                                // Both ends wrap into 0 to 1 after the offset. With start 0.6, end
                                // 1.0 and offset 0.2, start becomes 0.8 and end 0.2. With start
                                // 0.5, end 1.0 and no offset, end becomes 0, so the branch below
                                // takes half the length to the end plus an empty piece from 0.
                                float start = (trimStart + trimOffset) % 1.0f;
                                float end = (fullPath.trimPathEnd + trimOffset) % 1.0f;
                                if (this.pathMeasure == null) {
                                    this.pathMeasure = new PathMeasure();
                                }
                                this.pathMeasure.setPath(path, false);
                                float length = this.pathMeasure.getLength();
                                float startDistance = start * length;
                                float endDistance = end * length;
                                path.reset();
                                // A start past the end means the kept part crosses the path's
                                // start point, so it is built from the tail segment followed by
                                // the head segment.
                                if (startDistance > endDistance) {
                                    this.pathMeasure.getSegment(startDistance, length, path, true);
                                    this.pathMeasure.getSegment(0.0f, endDistance, path, true);
                                } else {
                                    this.pathMeasure.getSegment(startDistance, endDistance, path, true);
                                }
                                path.rLineTo(0.0f, 0.0f);
                            }
                            renderPath.addPath(path, pathMatrix);
                            if (fullPath.fillColor.willDraw()) {
                                ComplexColorCompat fillColor = fullPath.fillColor;
                                if (this.fillPaint == null) {
                                    // Made once and then shared by every filled path.
                                    Paint newFillPaint = new Paint(1);
                                    this.fillPaint = newFillPaint;
                                    newFillPaint.setStyle(Paint.Style.FILL);
                                }
                                Paint fill = this.fillPaint;
                                if (fillColor.isGradient()) {
                                    Shader shader = fillColor.getShader();
                                    // The gradient shader takes the path matrix so it follows the
                                    // same transform as the geometry; its opacity comes from the
                                    // paint alpha, for example fillAlpha 0.5 gives round(127.5) =
                                    // 128.
                                    shader.setLocalMatrix(pathMatrix);
                                    fill.setShader(shader);
                                    fill.setAlpha(Math.round(fullPath.fillAlpha * 255.0f));
                                } else {
                                    // For a solid color, the paint alpha goes back to 255 and
                                    // fillAlpha is folded into the color instead, so an alpha left
                                    // by an earlier gradient path does not carry over.
                                    fill.setShader((Shader) null);
                                    fill.setAlpha(255);
                                    fill.setColor(VectorDrawableCompat.applyAlpha(fillColor.getColor(), fullPath.fillAlpha));
                                }
                                fill.setColorFilter(null);
                                renderPath.setFillType(fullPath.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                                canvas.drawPath(renderPath, fill);
                            }
                            // The stroke is drawn after the fill, so it lies on top of it.
                            if (fullPath.strokeColor.willDraw()) {
                                ComplexColorCompat strokeColor = fullPath.strokeColor;
                                if (this.strokePaint == null) {
                                    Paint newStrokePaint = new Paint(1);
                                    this.strokePaint = newStrokePaint;
                                    newStrokePaint.setStyle(Paint.Style.STROKE);
                                }
                                Paint stroke = this.strokePaint;
                                Paint.Join join = fullPath.strokeLineJoin;
                                // Join and cap are set only when present, so a null keeps whatever
                                // the shared stroke paint last had.
                                if (join != null) {
                                    stroke.setStrokeJoin(join);
                                }
                                Paint.Cap cap = fullPath.strokeLineCap;
                                if (cap != null) {
                                    stroke.setStrokeCap(cap);
                                }
                                stroke.setStrokeMiter(fullPath.strokeMiterLimit);
                                if (strokeColor.isGradient()) {
                                    Shader strokeShader = strokeColor.getShader();
                                    strokeShader.setLocalMatrix(pathMatrix);
                                    stroke.setShader(strokeShader);
                                    stroke.setAlpha(Math.round(fullPath.strokeAlpha * 255.0f));
                                } else {
                                    stroke.setShader((Shader) null);
                                    stroke.setAlpha(255);
                                    stroke.setColor(VectorDrawableCompat.applyAlpha(strokeColor.getColor(), fullPath.strokeAlpha));
                                }
                                stroke.setColorFilter(null);
                                // Width scales with the smaller viewport scale and the group's
                                // factor: width 1.5 with scale 2 and factor 1 gives 3 pixels.
                                stroke.setStrokeWidth(fullPath.strokeWidth * (min * matrixScale));
                                canvas.drawPath(renderPath, stroke);
                            }
                        }
                    }
                }
                i++;
            } else {
                canvas.restore();
                return;
            }
        }
    }

    public float getAlpha() {
        return ((float) getRootAlpha()) / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(float alpha) {
        // Truncates: 0.5 becomes 127, which getAlpha then reports as about 0.498.
        setRootAlpha((int) (alpha * 255.0f));
    }

    public void setRootAlpha(int alpha) {
        this.rootAlpha = alpha;
    }

    public VectorPathRenderer(VectorPathRenderer other) {
        this.scaledPathMatrix = new Matrix();
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.stateful = null;
        ArrayMap targets = new ArrayMap();
        this.targetsByName = targets;
        this.rootGroup = new PathGroup(other.rootGroup, targets);
        // Path geometry is copied, but the paints and PathMeasure are not; the copy creates its
        // own on first draw.
        this.path = new Path(other.path);
        this.renderPath = new Path(other.renderPath);
        this.baseWidth = other.baseWidth;
        this.baseHeight = other.baseHeight;
        this.viewportWidth = other.viewportWidth;
        this.viewportHeight = other.viewportHeight;
        this.rootAlpha = other.rootAlpha;
        this.rootName = other.rootName;
        String name = other.rootName;
        if (name != null) {
            targets.put(name, this);
        }
        this.stateful = other.stateful;
    }
}
