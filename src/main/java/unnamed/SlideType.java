/*
 * Two-valued choice between no slide and a slide.
 */
package unnamed;

public enum SlideType {
    None, Slide;

    private SlideType() {
    }
}
