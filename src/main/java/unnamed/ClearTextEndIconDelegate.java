/*
 * Drives a clear-text end icon on a TextInputLayout. a() sets the icon, its description and its
 * click handler, registers two listeners, and builds a show animator set and a hide animator.
 * animateIcon plays one or the other of these, and c reaches it only when suffix text is set. The
 * animators exist only after a() has run, so a() must come before any call to c or animateIcon.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearTextEndIconDelegate extends r71 {

    public AnimatorSet showAnimator;
    public ValueAnimator hideAnimator;
    public final gd0 textWatcher = new gd0(this, 0);
    public final hd0 focusChangeListener = new hd0(this, 0);
    public final id0 editTextAttachedListener = new id0(this, 0);
    public final jd0 endIconChangedListener = new jd0(this, 0);

    public ClearTextEndIconDelegate(TextInputLayout textInputLayout, int i) {
        super(textInputLayout, i);
    }

    /**
     * Returns true only when the layout has an EditText, that EditText or c has focus, and its
     * text is non-empty; a null EditText returns false.
     */
    public static boolean isEditTextFocusedWithText(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        EditText editText = clearTextEndIconDelegate.a.getEditText();
        return editText != null && (editText.hasFocus() || clearTextEndIconDelegate.c.hasFocus()) && editText.getText().length() > 0;
    }

    /**
     * The two animators start together, so the set lasts 150 ms: one runs 0.8 to 1.0 over 150 ms
     * and the other 0 to 1 over 100 ms. A kind-0 kd0 listener watches the whole set.
     */
    private static AnimatorSet createAnimatorSet(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        ofFloat.setInterpolator(eb.d);
        ofFloat.setDuration(150L);
        ofFloat.addUpdateListener(new ld0(clearTextEndIconDelegate, 1));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        LinearInterpolator linearInterpolator2 = eb.a;
        ofFloat2.setInterpolator(linearInterpolator2);
        ofFloat2.setDuration(100L);
        ofFloat2.addUpdateListener(new ld0(clearTextEndIconDelegate, 0));
        animatorSet.playTogether(ofFloat, ofFloat2);


        animatorSet.addListener(new kd0(clearTextEndIconDelegate, 0));

        return animatorSet;
    }

    @Override
    public final void a() {
        // When d is 0, a fixed default drawable resource is used instead.
        int i = this.d;
        if (i == 0) {
            i = 2131231673;
        }
        TextInputLayout textInputLayout = this.a;
        textInputLayout.setEndIconDrawable(i);
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(2131951836));
        textInputLayout.setEndIconOnClickListener(new ov(this, 4));
        textInputLayout.r0.add(this.editTextAttachedListener);
        // Besides being added to r0, the attached listener runs once right now when e is non-null.
        if (textInputLayout.e != null) {
            this.editTextAttachedListener.a(textInputLayout);
        }
        textInputLayout.v0.add(this.endIconChangedListener);
        this.showAnimator = createAnimatorSet(this);

        // The hide animator runs 1 to 0 over 100 ms through a kind-0 ld0 listener, like the show
        // set's 0-to-1 animator, so hiding runs that update in reverse.
        this.hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.hideAnimator.setInterpolator(eb.a);
        this.hideAnimator.setDuration(100L);
        this.hideAnimator.addUpdateListener(new ld0(this, 0));
        this.hideAnimator.addListener(new kd0(this, 1));


    }

    @Override
    public final void c(boolean z) {
        if (this.a.getSuffixText() == null) {
            return;
        }
        animateIcon(z);
    }

    public final void animateIcon(boolean z) {
        // z2 is true when a.g() already equals z, and then the newly started animator is ended at
        // once so it jumps to its final value. A show request is ignored while the show set is
        // still running, but a hide request always cancels showing and restarts hiding.
        boolean z2 = this.a.g() == z;
        if (z && !this.showAnimator.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimator.start();
            if (z2) {
                this.showAnimator.end();
                return;
            }
            return;
        }
        if (!z) {
            this.showAnimator.cancel();
            this.hideAnimator.start();
            if (z2) {
                this.hideAnimator.end();
            }
        }
    }
}
