/*
 * Justifies a laid-out TextView by widening the spaces on each line with ScaleXSpan, then sets the
 * spanned copy back on the view. For each eligible line it trims trailing spaces and measures the
 * gap to the layout width. It spreads that gap over the inner spaces in whole pixels, then adjusts
 * the total one pixel at a time until the measured line width meets the layout width. Lines ending
 * in a newline, centered lines, lines shorter than five characters, and lines without inner spaces
 * are left as they are. The last line is only justified when justifyLastLine is true.
 */
package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ScaleXSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextJustifier {
  public static final Pattern SPACE_PATTERN = Pattern.compile(" ");

  public static void justify(TextView textView, boolean justifyLastLine) {
    // The view must already be laid out, because getLayout returns null before layout and the
    // layout is dereferenced below.
    Layout layout = textView.getLayout();
    CharSequence rawText = textView.getText();
    // Only Spannable text is processed; plain text returns unchanged.
    if (!(rawText instanceof Spannable)) {
      return;
    }
    Spannable text = (Spannable) rawText;
    if (text.length() == 0) {
      return;
    }
    SpannableString justifiedText = new SpannableString(text);
    final int lineCount = layout.getLineCount();
    final int width = layout.getWidth();
    final float spaceWidth = layout.getPaint().measureText(" ", 0, 1);
    final ArrayList<Integer> spaces = new ArrayList<>();
    // Lines that would need their spaces scaled more than G times are skipped.
    final int G = 10;
    for (int line = 0; line < lineCount; line++) {
      if (line == lineCount - 1 && !justifyLastLine) {
        continue;
      }
      spaces.clear();
      int lineStart = layout.getLineStart(line);
      int lineEnd = layout.getLineEnd(line);

      // Empty lines, and lines ending in a hard newline such as paragraph ends, are not stretched.
      if (lineEnd != lineStart && justifiedText.charAt(lineEnd - 1) != '\n') {
        boolean supported = false;
        for (AlignmentSpan span : justifiedText.getSpans(lineStart, lineEnd, AlignmentSpan.class)) {
          if (span.getAlignment() == Layout.Alignment.ALIGN_CENTER) {
            supported = true;
            break;
          }
        }
        if (supported) {
          continue;
        }

        int realLineEnd = lineEnd;
        // Trailing spaces are trimmed from the end so that they are neither counted nor widened.
        while (realLineEnd > 0 && justifiedText.charAt(realLineEnd - 1) == ' ') {
          realLineEnd--;
        }
        if (realLineEnd == lineStart) {
          continue;
        }

        // The gap is the layout width minus the line width without its trailing spaces. For
        // example, with width 300, line width 280 and two trailing 5px spaces: 300 − (280 − 10) =
        // 30.
        float gapWidth = width - (layout.getLineWidth(line) - (lineEnd - realLineEnd) * spaceWidth);
        int gapPixels = (int) Math.floor(gapWidth);
        if (gapPixels <= 0) {
          continue;
        }

        CharSequence lineString = justifiedText.subSequence(lineStart, realLineEnd);
        // Lines with fewer than five visible characters are left ragged.
        if (lineString.length() < 5) { //line string is too short
          continue;
        }

        if (realLineEnd < lineEnd) {
          // Trailing spaces are scaled to zero width, so they cannot push the justified line past
          // the edge.
          justifiedText.setSpan(new ScaleXSpan(0f), realLineEnd, lineEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        Matcher spaceMatcher = SPACE_PATTERN.matcher(lineString);
        float totalSpacesWidth = 0;
        while (spaceMatcher.find()) {
          int index = spaceMatcher.start();
          // A space at index 0 is not widened, so leading indentation keeps its width.
          if (index == 0) {
            continue;
          }
          totalSpacesWidth += spaceWidth;
          spaces.add(index);
        }

        if (totalSpacesWidth == 0) { // do not justify there is no space
          continue;
        }
        // This is the average stretch factor. For example, a 30px gap over three 5px spaces gives
        // 30/15 + 1 = 3, which is within G.
        float scale = (gapPixels / totalSpacesWidth) + 1f;
        if (scale > G) {  // justify excessively !
          continue;
        }

        // Whole pixels are split evenly, and the remainder goes one pixel each to the first m
        // spaces. For example, 30px over four 5px spaces gives gap 7 and m 2, so the scales are
        // 1+8/5, 1+8/5, 1+7/5 and 1+7/5.
        int gap = gapPixels / spaces.size();
        int m = gapPixels % spaces.size();
        for (int i = 0; i < spaces.size(); ++i) {
          if (i < m) {
            scale = 1f + (gap + 1) / spaceWidth;
          } else {
            scale = 1f + gap / spaceWidth;
          }
          // Space indices are relative to lineString, so lineStart turns them into positions in
          // the whole text.
          justifiedText.setSpan(new ScaleXSpan(scale), spaces.get(i) + lineStart, spaces.get(i) + lineStart + 1,
                  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Flooring and integer division can leave the line short, so every span is rebuilt with
        // one more pixel until the measured width reaches the layout width.
        while (Layout.getDesiredWidth(justifiedText, lineStart, realLineEnd, layout.getPaint()) < width) {
          for (ScaleXSpan span : justifiedText.getSpans(lineStart, lineEnd, ScaleXSpan.class)) {
            justifiedText.removeSpan(span);
          }
          gapPixels++;
          gap = gapPixels / spaces.size();
          m = gapPixels % spaces.size();
          for (int i = 0; i < spaces.size(); ++i) {
            if (i < m) {
              scale = 1f + (gap + 1) / spaceWidth;
            } else {
              scale = 1f + gap / spaceWidth;
            }
            justifiedText.setSpan(new ScaleXSpan(scale), spaces.get(i) + lineStart, spaces.get(i) + lineStart + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          }
        }

        // If the line now overshoots, pixels are taken away one at a time until it fits within the
        // width.
        while (Layout.getDesiredWidth(justifiedText, lineStart, realLineEnd, layout.getPaint()) > width) {
          for (ScaleXSpan span : justifiedText.getSpans(lineStart, lineEnd, ScaleXSpan.class)) {
            justifiedText.removeSpan(span);
          }
          gapPixels--;
          gap = gapPixels / spaces.size();
          m = gapPixels % spaces.size();
          for (int i = 0; i < spaces.size(); ++i) {
            if (i < m) {
              scale = 1f + (gap + 1) / spaceWidth;
            } else {
              scale = 1f + gap / spaceWidth;
            }
            justifiedText.setSpan(new ScaleXSpan(scale), spaces.get(i) + lineStart, spaces.get(i) + lineStart + 1,
                    Spanned.SPAN_POINT_MARK);
          }
        }
      }
    }
    // BufferType.SPANNABLE keeps the text as a Spannable, so the view lays it out again with the
    // spans.
    textView.setText(justifiedText, TextView.BufferType.SPANNABLE);
  }
}
