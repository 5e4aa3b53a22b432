/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.pdf.Matrix (not served): the scale and offset a page
 * is drawn with. A page point (x, y; points, y up) lands on the bitmap pixel
 * (scaleX * x + x0, scaleY * y + y0): a negative scaleY with y0 at the bitmap's height draws the
 * page upright (Page.RenderToBmp).
 */
package com.radaee.pdf;

public class Matrix {
    final float scaleX;
    final float scaleY;
    final float x0;
    final float y0;

    public Matrix(float scaleX, float scaleY, float x0, float y0) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.x0 = x0;
        this.y0 = y0;
    }

    public void Destroy() {
    }
}
