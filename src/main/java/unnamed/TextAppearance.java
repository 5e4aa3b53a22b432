package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;

public final class TextAppearance {

  public final int textStyle;
  public final int typefaceIndex;
  public final int fontId;
  public final String fontFamily;
  public final boolean hasLetterSpacing;

  public float textSize;
  public ColorStateList textColor;
  public final ColorStateList shadowColor;
  public final float letterSpacing;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public boolean fontLoaded = false;
  public Typeface typeface;

  public TextAppearance(Context context, int id) {
    TypedArray a = context.obtainStyledAttributes(id, Styleables.TEXT_APPEARANCE);
    this.textSize = a.getDimension(0, 0.0f);
    this.textColor = AttributeResolver.getColorStateList(context, a, 3);
    AttributeResolver.getColorStateList(context, a, 4);
    AttributeResolver.getColorStateList(context, a, 5);

    textStyle = a.getInt(2, 0);
    typefaceIndex = a.getInt(1, 1);
    int fontNameId =
        a.hasValue(16)
            ? 16
            : 11;
    this.fontId = a.getResourceId(fontNameId, 0);
    this.fontFamily = a.getString(fontNameId);
    a.getBoolean(18, false);
    this.shadowColor = AttributeResolver.getColorStateList(context, a, 6);
    this.shadowDx = a.getFloat(7, 0.0f);
    this.shadowDy = a.getFloat(8, 0.0f);
    this.shadowRadius = a.getFloat(9, 0.0f);
    a.recycle();
    TypedArray a2 = context.obtainStyledAttributes(id, Styleables.LETTER_SPACING);
    hasLetterSpacing = a2.hasValue(0);
    letterSpacing = a2.getFloat(0, 0.0f);
    a2.recycle();
  }

  public final void createFallbackTypeface() {
    if (typeface == null) {
      if (fontFamily != null) {
        typeface = Typeface.create(fontFamily, textStyle);
      }
    }
    if (typeface == null) {
      switch (typefaceIndex) {
        case 1:
          typeface = Typeface.SANS_SERIF;
          break;
        case 2:
          typeface = Typeface.SERIF;
          break;
        case 3:
          typeface = Typeface.MONOSPACE;
          break;
        default:
          typeface = Typeface.DEFAULT;
          break;
      }
      typeface = Typeface.create(typeface, textStyle);
    }
  }

  public final Typeface getFont(Context context) {
    if (fontLoaded) {
      return typeface;
    }
    if (!context.isRestricted()) {
      try {
        typeface = ResourcesCompat.getFont(context, fontId);
        if (typeface != null) {
          typeface = Typeface.create(typeface, textStyle);
        }
      } catch (Exception e) {
        // Do not fail if we cannot load the font.
      }
    }
    createFallbackTypeface();
    fontLoaded = true;
    return typeface;
  }

  public final void fetchFont(final Context context, final FontCallback fontCallback) {
    if (fontId != 0 && ResourcesCompat.getCachedFont(context, fontId) != null) {
      getFont(context);
    } else {
      createFallbackTypeface();
    }
    if (fontId == 0) {
      fontLoaded = true;
    }
    if (fontLoaded) {
      fontCallback.onFontRetrieved(typeface, true);
      return;
    }
    try {
      ResourcesCompat.getFont(
          context,
          fontId,
          new FontLoadCallback(this, fontCallback),
          null);
    } catch (Resources.NotFoundException e) {
      fontLoaded = true;
      fontCallback.onFontRetrievalFailed(1);
    } catch (Exception e) {
      fontLoaded = true;
      fontCallback.onFontRetrievalFailed(-3);
    }
  }

  public final void updateDrawState(
      Context context, TextPaint textPaint, FontCallback callback) {
    updateMeasureState(context, textPaint, callback);
    ColorStateList textColor = this.textColor;
    int defaultColor = Color.BLACK;
    int[] drawableState = textPaint.drawableState;
    int textColorInt =
        textColor != null ? textColor.getColorForState(drawableState, textColor.getDefaultColor())
            : defaultColor;
    textPaint.setColor(textColorInt);
    ColorStateList shadowColor = this.shadowColor;
    int shadowColorInt =
        shadowColor != null
            ? shadowColor.getColorForState(drawableState, shadowColor.getDefaultColor())
            : 0;
    textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorInt);
  }

  public final void updateMeasureState(
      final Context context,
      final TextPaint textPaint,
      final FontCallback fontCallback) {
    if (fontId != 0) {
      Typeface loadedFont = ResourcesCompat.getCachedFont(context, fontId);
      if (loadedFont != null) {
        applyFontToPaint(textPaint, getFont(context));
        return;
      }
    }
    createFallbackTypeface();
    applyFontToPaint(textPaint, typeface);
    fetchFont(
        context,
        new TypefaceCallbackDelegate(
            this, textPaint, fontCallback));
  }

  public final void applyFontToPaint(
      TextPaint textPaint, Typeface font) {
    textPaint.setTypeface(font);

    int fakeStyle = textStyle & ~font.getStyle();
    textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
    textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);

    textPaint.setTextSize(textSize);
    if (hasLetterSpacing) {
      textPaint.setLetterSpacing(letterSpacing);
    }
  }
}
