/*
 * Binds a review and its book into a list row: a title with an optional icon, plus a description
 * whose line limit follows the review's collapsed state. For view type 20 the book description is
 * converted from HTML when it contains tags. For right-to-left books its alignment spans and
 * leading character are then adjusted according to whether the text starts left-to-right. View
 * type 19 shows the review's own description as plain text, and a null review leaves the row
 * untouched.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.text.style.ParagraphStyle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextViewV2;
import ir.privazo.dataprovider.data.BookWrapper;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public final class BookDescriptionViewHolder extends InflaterViewHolder {
   public MainActivityInterface context;
   public View rootView;
   public TextView titleView;
   public ImageView iconView;
   /**
    * Max lines are set on every bind, but direction, gravity and justification only on type 20
    * binds, so a recycled row otherwise keeps them from an earlier bind.
    */
   public MyEllipsizeTextViewV2 descriptionView;
   public View divider;

   public BookDescriptionViewHolder(View view) {
      super(view);
   }

   /**
    * Covers the whole current text with one alignment span, so it must run after any insertion the
    * span should include.
    */
   public static void applyAlignment(SpannableStringBuilder builder, Layout.Alignment alignment) {
      builder.setSpan(new AlignmentSpan.Standard(alignment), 0, builder.length(), 33);
   }

   // True when the first strongly directional character is left-to-right.
   public static boolean startsWithLtr(CharSequence text) {
      int index = 0;

      while(true) {
         // Skips characters with any of the four listed directionality values, and the first other
         // character returns true only when its value is 0. Empty text, or text made only of
         // skipped characters, returns false.
         if (index < text.length()) {
            byte directionality = Character.getDirectionality(text.charAt(index));
            if (directionality == 9 || directionality == 13 || directionality == -1 || directionality == 12) {
               ++index;
               continue;
            }

            if (directionality == 0) {
               return true;
            }
         }

         return false;
      }
   }

   public final void bind(BookWrapper book, Review review, int viewType) {
      if (review == null) {
         return;
      }

      // Without a title the row shows a fixed string in the theme color and hides the icon without
      // loading any image.
      boolean noTitle = AppHelper.isNullOrEmpty(review.title);
      MainActivityInterface context = this.context;
      ImageView iconView = this.iconView;
      android.widget.TextView titleView = this.titleView;
      if (noTitle) {
         titleView.setText(2131952438);
         titleView.setTextColor(ThemeProvider.getInstance().getTextColor((Context) context));
         iconView.setVisibility(View.GONE);
      } else {
         titleView.setText(review.title);
         // With a title, its color comes from the review's color string, and the icon view is
         // shown only when an icon value exists.
         titleView.setTextColor(AppHelper.parseColorSafe(review.color));
         if (AppHelper.isNullOrEmpty(review.icon)) {
            iconView.setVisibility(View.GONE);
         } else {
            iconView.setVisibility(View.VISIBLE);
         }

         AppUtils3.getGlideRequestManager((Context) context).load(review.icon).into(iconView);
      }

      MyEllipsizeTextViewV2 descriptionView = this.descriptionView;
      if (review.isCollapsed()) {
         descriptionView.setMaxLines(5);
      } else {
         descriptionView.setMaxLines(1000);
      }

      if (viewType == 20) {
         boolean rtl = book.isRtl();
         String description = book.getDescription();
         CharSequence text = description;
         Pattern htmlPattern = NumberFormatter.htmlTagPattern;
         boolean isHtml;
         if (text == null) {
            isHtml = false;
         } else {
            // Any angle-bracketed run, with quoted parts allowed, counts as a tag, so "a <b> c" is
            // treated as HTML, while a null description never is.
            isHtml = Pattern.compile("<(?:\"[^\"]*\"['\"]*|'[^']*'['\"]*|[^'\">])+>").matcher(text).find();
         }

         if (isHtml) {
            if (rtl) {
               description = "<div dir=\"rtl\">" + description + "</div>";
               text = description;
            }

            // android.text.Html's own TagSoup conversion (the decompiled code had it inlined); its tag handler DescriptionHtmlHandler exists nowhere.
            SpannableStringBuilder spanned = (SpannableStringBuilder) Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY, null, null);
            text = spanned;

            // Trim a trailing blank line from each paragraph span.
            for (Object span : spanned.getSpans(0, spanned.length(), ParagraphStyle.class)) {
               int spanStart = spanned.getSpanStart(span);
               int spanEnd = spanned.getSpanEnd(span);
               // Example: a span over "Hi\n\n" from 0 to 4 has newlines at 3 and 2, so its end
               // drops to 3. A span ending at 1 skips the check because beforeLast is negative.
               int beforeLast = spanEnd - 2;
               if (beforeLast >= 0 && spanned.charAt(spanEnd - 1) == '\n' && spanned.charAt(beforeLast) == '\n') {
                  spanEnd--;
               }

               if (spanEnd == spanStart) {
                  spanned.removeSpan(span);
               } else {
                  spanned.setSpan(span, spanStart, spanEnd, 51);
               }
            }
         }

         if (rtl) {
            descriptionView.setTextDirection(View.TEXT_DIRECTION_RTL);
            descriptionView.setGravity(Gravity.TOP | Gravity.RIGHT);
         } else {
            descriptionView.setTextDirection(View.TEXT_DIRECTION_LTR);
            descriptionView.setGravity(Gravity.TOP | Gravity.LEFT);
         }

         // Direction fixes apply only to non-empty RTL text, so LTR books and empty descriptions
         // keep their text unchanged.
         if (text != null && text.length() != 0 && rtl) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            if (isHtml) {
               AlignmentSpan[] spans = builder.getSpans(0, builder.length(), AlignmentSpan.class);
               for (AlignmentSpan span : spans) {
                  if (span.getAlignment() != Layout.Alignment.ALIGN_CENTER) {
                     // Bounds are clamped before taking the subsequence. Centered spans are never
                     // touched, and any other span whose text starts left-to-right is replaced by
                     // ALIGN_OPPOSITE over the same range.
                     int start = Math.max(0, builder.getSpanStart(span));
                     int end = Math.min(builder.length(), builder.getSpanEnd(span));
                     if (start < end && startsWithLtr(builder.subSequence(start, end))) {
                        builder.removeSpan(span);
                        builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), start, end, 33);
                     }
                  }
               }

               // spans was read before the replacements, so this counts conversion spans only:
               // with none, a description that starts left-to-right is aligned opposite as a
               // whole.
               if (spans.length == 0 && startsWithLtr(builder)) {
                  applyAlignment(builder, Layout.Alignment.ALIGN_OPPOSITE);
               }
            }

            if (startsWithLtr(builder)) {
               builder.insert(0, "\u202b");
               // Plain text arrives as a builder made from a String, so it has no spans, and the
               // last branch aligns the whole text opposite, including the inserted character.
               if (!isHtml) {
                  AlignmentSpan[] spans = builder.getSpans(0, builder.length(), AlignmentSpan.class);
                  // When spans exist, a centered first span leaves alignment alone. Otherwise all
                  // alignment spans are dropped and the first one's NORMAL or OPPOSITE is flipped
                  // across the whole text.
                  if (spans.length <= 0 || spans[0].getAlignment() != Layout.Alignment.ALIGN_CENTER) {
                     for (AlignmentSpan span : spans) {
                        builder.removeSpan(span);
                     }

                     if (spans.length > 0) {
                        Layout.Alignment alignment = spans[0].getAlignment();
                        Layout.Alignment normal = Layout.Alignment.ALIGN_NORMAL;
                        if (alignment == normal) {
                           applyAlignment(builder, Layout.Alignment.ALIGN_OPPOSITE);
                        } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                           applyAlignment(builder, normal);
                        }
                     } else {
                        applyAlignment(builder, Layout.Alignment.ALIGN_OPPOSITE);
                     }
                  }
               }
            } else {
               // Text that does not start left-to-right only gets the other leading character and
               // keeps its spans.
               builder.insert(0, "\u200f");
            }

            text = builder;
         }

         descriptionView.setText(text, android.widget.TextView.BufferType.SPANNABLE);
         descriptionView.setContentDescription(book.getDescription());
         descriptionView.setOnClickListener(new DescriptionClickListener(this, book, review, 0));
         int sdkInt = Build.VERSION.SDK_INT;
         int justificationMode;
         // API 29 and up request mode 1 and older levels 0, but the mode is set only from API 26,
         // so levels 26 to 28 set 0 and older ones set nothing.
         if (sdkInt >= 29) {
            // SystemServices.prepareJustification cut: exists nowhere (an API-level helper; setJustificationMode below does the work)
            justificationMode = 1;
         } else {
            justificationMode = 0;
         }

         if (sdkInt >= 26) {
            descriptionView.setJustificationMode(justificationMode);
         }
      } else if (viewType == 19) {
         descriptionView.setText(review.description);
         descriptionView.setContentDescription(review.description);
         descriptionView.setOnClickListener(new DescriptionClickListener(this, book, review, 1));
      }

   }
}
