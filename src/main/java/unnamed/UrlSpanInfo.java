/*
 * Holds a URLSpan, its url and its start and end text offsets.
 */
package unnamed;

import android.text.style.URLSpan;

public final class UrlSpanInfo {
   public URLSpan span;
   public String url;
   public int start;
   public int end;
}
