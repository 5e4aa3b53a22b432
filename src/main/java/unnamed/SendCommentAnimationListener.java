package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import ir.zennetro.mybook.fragments.SendCommentNewFragment;

/**
 * Listener for the send-comment animation sequence; arity selects which step this instance reacts
 * to, at both start and end.
 */
public final class SendCommentAnimationListener implements Animation.AnimationListener {

    public final int arity;
    public final SendCommentNewFragment fragment;

    public SendCommentAnimationListener(SendCommentNewFragment sendCommentNewFragment, int i) {
        this.arity = i;
        this.fragment = sendCommentNewFragment;
    }

    private void onAnimationIdle(Animation animation) {
    }

    private void onAnimationPaused(Animation animation) {
    }

    private void onAnimationCancel(Animation animation) {
    }

    private void onAnimationReset(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SendCommentNewFragment sendCommentNewFragment;
        switch (this.arity) {
            case 0:
                sendCommentNewFragment = this.fragment;
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).statusText.setText(sendCommentNewFragment.getString(2131951657));
                // Step 0 ends by setting the status text and then fading sentIcon in over 100 ms.
                // The AnimatorEndAction tagged 22 runs after that fade.
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).sentIcon.animate().alpha(1.0f).setDuration(100).setListener(new AnimatorEndAction(this, 22));
                return;
            case 1:
                sendCommentNewFragment = this.fragment;
                // Cases 1 and default only set the status text. Case 2 sets the same text and then
                // fades resultIcon in over 100 ms.
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).statusText.setText(sendCommentNewFragment.getString(2131951953));
                return;
            case 2:
                sendCommentNewFragment = this.fragment;
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).statusText.setText(sendCommentNewFragment.getString(2131951953));
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).resultIcon.animate().alpha(1.0f).setDuration(100).setListener(new AnimatorEndAction(this, 23));
                return;
            default:
                sendCommentNewFragment = this.fragment;
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).statusText.setText(sendCommentNewFragment.getString(2131951953));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (this.arity) {
            case 0:
                SendCommentNewFragment sendCommentNewFragment = this.fragment;
                // Step 0 fades all five form parts out together over 100 ms, in parallel with the
                // animation this listener watches.
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).formHeader.animate().alpha(0.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).formBody.animate().alpha(0.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).formInput.animate().alpha(0.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).formFooter.animate().alpha(0.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).formActions.animate().alpha(0.0f).setDuration(100);
                return;
            case 1:
                sendCommentNewFragment = this.fragment;
                // Cases 1 and default fade the same five form parts back in over 100 ms.
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).formHeader.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).formBody.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).formInput.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).formFooter.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).formActions.animate().alpha(1.0f).setDuration(100);
                return;
            case 2:
                sendCommentNewFragment = this.fragment;
                // Step 2 fades the progress views out, then slides the status text from the offset
                // given by the dimension to its resting place.
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).progressIcon.animate().alpha(0.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).progressLabel.animate().alpha(0.0f).setDuration(100);
                TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, sendCommentNewFragment.getResources().getDimension(2131166305), 0.0f);
                // The slide waits 300 ms and runs 300 ms, so it ends 600 ms after start. fillAfter
                // keeps the text at its final position afterwards.
                translateAnimation2.setStartOffset(300);
                translateAnimation2.setDuration(300);
                translateAnimation2.setFillAfter(true);
                translateAnimation2.setAnimationListener(new AnimationEndListener(this, 7));
                // The text is made visible but set to alpha 0 before the slide starts, so it moves
                // in unseen until its alpha is raised later.
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).statusText.setVisibility(0);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).statusText.setAlpha(0.0f);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).statusText.startAnimation(translateAnimation2);
                return;
            default:
                SendCommentNewFragment sendCommentNewFragment2 = this.fragment;
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment2).formHeader.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment2).formBody.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment2).formInput.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment2).formFooter.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment2).formActions.animate().alpha(1.0f).setDuration(100);
        }
    }
}
