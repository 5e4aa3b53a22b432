/*
 * Pairs a spannable text and a span with a kind code and orders entries by kind first, then by
 * text.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.io.Serializable;

public final class SpanEntry implements Comparable, Serializable {

  public final int kind;
  public final Spannable text;
  public final Object span;

  public SpanEntry(int kind, SpannableStringBuilder text, Object span) {
    this.kind = kind;
    this.text = text;
    this.span = span;
  }

  @Override
  public final int compareTo(Object o) {
    SpanEntry other = (SpanEntry) o;
    int otherKind = other.kind;
    int result;
    if (this.kind != otherKind) {
      result = this.kind - otherKind;
    } else {
      CharSequence thisText = this.text;
      CharSequence otherText = other.text;
      // For kind 1, shorter texts sort first, so lengths 3 and 5 give -2. Other kinds, and kind 1
      // texts of equal length, compare their plain strings lexicographically.
      if (this.kind == 1 && thisText.length() != otherText.length()) {
        result = thisText.length() - otherText.length();
      } else {
        result = thisText.toString().compareTo(otherText.toString());
      }
    }
    return result;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality depends only on the text, not on kind or span.
    Spannable otherText = ((SpanEntry) obj).text;
    return this.text.equals(otherText);
  }
}
