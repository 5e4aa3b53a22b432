/*
 * Fills the inherited title and description views from string resources chosen by type, an int
 * fixed at construction. Most cases set two plain strings. Type 5 sets only the title and hides
 * the description. Types 2 and 6 build a description with a tinted icon placed between two
 * strings. Types 0, 2, 4 and 6, and any value not listed, share one title resource, and types 0
 * and 4 are identical.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import ir.privazo.generics.base.MservicesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MessageViewBinder extends ActivityTextAction {

    public final int type;

    public MessageViewBinder(int type) {
        this.type = type;
    }

    @Override
    public final void bind(MservicesActivity mservicesActivity) {
        switch (this.type) {
            case 0:
                this.titleView.setText(mservicesActivity.getString(2131952032));
                this.descriptionView.setText(mservicesActivity.getString(2131952834));
                return;
            case 1:
                this.titleView.setText(mservicesActivity.getString(2131952026));
                this.descriptionView.setText(mservicesActivity.getString(2131952833));
                return;
            case 2: {
                this.titleView.setText(mservicesActivity.getString(2131952032));
                String string = mservicesActivity.getString(2131952835);
                String string2 = mservicesActivity.getString(2131952836);
                // The end index string.length() + string2.length() + 3 covers both strings plus
                // the three-space separator passed to join; for "ab" and "cd" the text is "ab
                // cd" and the end is 7.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(MessageFormatter.join(string, "   ", string2), 0, string.length() + string2.length() + 3);
                Drawable drawable = ContextCompat.getDrawable(mservicesActivity, 2131231458);
                // Bounds of 20 dp by 12 dp, converted to pixels, give the icon its size, since an
                // ImageSpan draws its drawable at its bounds.
                drawable.setBounds(0, 0, DimensionUtils.dpToPixelsWithContext(20.0f, mservicesActivity), DimensionUtils.dpToPixelsWithContext(12.0f, mservicesActivity));
                Drawable wrap = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrap, ThemeUtils.getInstance().resolveTintColor(mservicesActivity));
                // The span covers one character starting at string.length() + 1, the middle of the
                // three spaces, so the icon has one space on each side; for "ab   cd" it covers
                // index 3.
                spannableStringBuilder.setSpan(new ImageSpan(wrap, 1), string.length() + 1, string.length() + 2, 17);
                this.descriptionView.setSpannableStringBuilder(spannableStringBuilder);
                return;
            }
            case 3:
                // Only this case checks the context for null, throwing with the name context
                // before any resource is read.
                Intrinsics.checkNotNullParameter(mservicesActivity, "context");
                this.titleView.setText(mservicesActivity.getString(2131952259));
                this.descriptionView.setText(mservicesActivity.getString(2131952522));
                return;
            case 4:
                this.titleView.setText(mservicesActivity.getString(2131952032));
                this.descriptionView.setText(mservicesActivity.getString(2131952834));
                return;
            case 5:
                this.titleView.setText(mservicesActivity.getString(2131952539));
                // The description is hidden, not cleared, so any text it had stays set.
                this.descriptionView.setVisibility(8);
                return;
            case 6: {
                this.titleView.setText(mservicesActivity.getString(2131952032));
                String string = mservicesActivity.getString(2131952837);
                String string2 = mservicesActivity.getString(2131952838);
                // Uses the same layout as type 2, with a different pair of description strings.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(MessageFormatter.join(string, "   ", string2), 0, string.length() + string2.length() + 3);
                Drawable drawable = ContextCompat.getDrawable(mservicesActivity, 2131231458);
                drawable.setBounds(0, 0, DimensionUtils.dpToPixelsWithContext(20.0f, mservicesActivity), DimensionUtils.dpToPixelsWithContext(12.0f, mservicesActivity));
                Drawable wrap = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrap, ThemeUtils.getInstance().resolveTintColor(mservicesActivity));
                spannableStringBuilder.setSpan(new ImageSpan(wrap, 1), string.length() + 1, string.length() + 2, 17);
                this.descriptionView.setSpannableStringBuilder(spannableStringBuilder);
                return;
            }
            case 7:
                this.titleView.setText(mservicesActivity.getString(2131952037));
                this.descriptionView.setText(mservicesActivity.getString(2131952839));
                return;
            default:
                this.titleView.setText(mservicesActivity.getString(2131952032));
                this.descriptionView.setText(mservicesActivity.getString(2131952840));
                return;
        }
    }
}
