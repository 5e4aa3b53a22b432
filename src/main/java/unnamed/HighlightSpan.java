package unnamed;

import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;

/**
 * The background of one highlight (or of the text being selected) in a page's text: color is the
 * highlight's color and id the stored highlight's id (-1 while the selection is not saved yet),
 * which lets the reader find a highlight's span again on the page.
 */
public class HighlightSpan extends BackgroundColorSpan {
    public int color;
    public int id = -1;

    public HighlightSpan(int color) {
        super(color);
        this.color = color;
    }

    @Override
    public int getBackgroundColor() {
        return color;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.bgColor = color;
    }
}
