/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.pdf.Matrix (not served): the scale and offset a page
 * is drawn with. The stand-in's Page.RenderToBmp scales the page to the bitmap; the offset shifts it.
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
