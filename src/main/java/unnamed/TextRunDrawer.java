/*
 * Draws consecutive text runs on an SVG canvas renderer along one baseline and moves the x
 * position forward after each run.
 */
package unnamed;

public class TextRunDrawer extends ma3 {
    public final SvgCanvasRenderer canvasHolder;
    public float positionX;
    public float positionY;

    public TextRunDrawer(SvgCanvasRenderer canvasHolder, float positionX, float positionY) {
        this.canvasHolder = canvasHolder;
        this.positionX = positionX;
        this.positionY = positionY;
    }

    @Override
    public void D(String textRun) {
        float textAdvance;
        SvgCanvasRenderer renderer = canvasHolder;
        // Fill is painted before stroke, so the outline sits on top of the filled glyphs.
        if (renderer.isVisible()) {
            if (renderer.state.hasFill) {
                renderer.canvas.drawText(textRun, positionX, positionY, renderer.state.fillPaint);
            }

            if (renderer.state.hasStroke) {
                renderer.canvas.drawText(textRun, positionX, positionY, renderer.state.strokePaint);
            }
        }
        // The advance uses the fill paint even when nothing was drawn. A 30-pixel run at x 10
        // leaves the next run at 40.
        textAdvance = renderer.state.fillPaint.measureText(textRun);
        positionX += textAdvance;
    }
}
