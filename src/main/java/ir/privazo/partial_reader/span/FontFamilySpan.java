/*
 * A TypefaceSpan built from a Triple: the first element is the base Typeface, the second an
 * optional bold Typeface, and the third the family name handed to TypefaceSpan and printed by
 * toString. The bold and italic flags are public and mutable, and they are read again each time
 * the paint is prepared for measuring or drawing.
 */
package ir.privazo.partial_reader.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.Triple;

//////////////////////////////////////////////////////////////////////////////////////////
//			The code below this line is used to set font family types			        //
//////////////////////////////////////////////////////////////////////////////////////////

public class FontFamilySpan extends TypefaceSpan
{
	public final Triple spec;
	
	public boolean bold, italic;
	
	
	
	public FontFamilySpan(Triple spec) {
		super((String) spec.getThird());
		
		this.spec = spec;
	}
	
	@Override
	public final String toString() {
		StringBuilder buf = new StringBuilder().append("{").append("\n");
		
		buf.append("  font-family: ").append( (String) spec.getThird() ).append("\n");
		buf.append("  bold: ").append(bold).append("\n");
		buf.append("  italic: ").append(italic).append("\n");
		
		buf.append("}");
		return buf.toString();
	}
	
	@Override public final void updateDrawState(TextPaint dp) {applyFont(dp, spec);}
	@Override public final void updateMeasureState(TextPaint dp) {applyFont(dp, spec);}
	public final void applyFont(TextPaint dp, Triple spec) {
		dp.setAntiAlias(true);
		dp.setTypeface((Typeface) spec.getFirst());
		
		if (bold) {
			// With no separate bold face, bold falls back to synthetic emboldening of the base
			// face set just above.
			Typeface tf = (Typeface) spec.getSecond();
			
			if (tf == null) {
				dp.setFakeBoldText(true);
			}
			else {
				dp.setTypeface(tf);
			}
		}
		
		if (italic) {
			// Italic is always made by shearing the glyphs, never by a real italic face; a
			// negative skew leans the glyph tops to the right.
			dp.setTextSkewX(-0.25f);
		}
	}
}
