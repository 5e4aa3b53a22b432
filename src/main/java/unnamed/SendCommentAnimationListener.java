package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import ir.zennetro.mybook.fragments.SendCommentNewFragment;

/**
 * Listener for the send-comment animation sequence; arity selects which step this instance reacts
 * to, at both start and end: 2 level1 to level2 (the send button slides in, level2 fades in),
 * 0 level2 to level3 (level2's parts fade out, level3 fades in), 1 and 3 back from level3 to level2.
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
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).sendButton.setText(sendCommentNewFragment.getString(2131951657));
                // Step 0 ends by setting the send button's text and then fading level3 in over 100 ms.
                // The AnimatorEndAction tagged 22 runs after that fade.
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).level3ScrollView.animate().alpha(1.0f).setDuration(100).setListener(new AnimatorEndAction(this, 22));
                return;
            case 1:
                sendCommentNewFragment = this.fragment;
                // Cases 1 and default only set the send button's text. Case 2 sets the same text and then
                // fades level2 in over 100 ms.
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).sendButton.setText(sendCommentNewFragment.getString(2131951953));
                return;
            case 2:
                sendCommentNewFragment = this.fragment;
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).sendButton.setText(sendCommentNewFragment.getString(2131951953));
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).level2ScrollView.animate().alpha(1.0f).setDuration(100).setListener(new AnimatorEndAction(this, 23));
                return;
            default:
                sendCommentNewFragment = this.fragment;
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).sendButton.setText(sendCommentNewFragment.getString(2131951953));
        }
    }

    /** The next level's fade-in ended (AnimatorEndAction 22: level3, 23: level2): the level left behind goes. */
    public void onFadeInEnd(int kind) {
        FragmentLayoutBinding binding = SendCommentNewFragment.getLayoutBinding(fragment);
        (kind == 22 ? binding.level2ScrollView : binding.level1ScrollView).setVisibility(android.view.View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (this.arity) {
            case 0:
                SendCommentNewFragment sendCommentNewFragment = this.fragment;
                // Step 0 fades level2's five parts out together over 100 ms, in parallel with the
                // animation this listener watches.
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).level2TitleText.animate().alpha(0.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).level2SubtitleText.animate().alpha(0.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).level2RatingBar.animate().alpha(0.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).level2RateDetailsLayout.animate().alpha(0.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).commentInfoLayout.animate().alpha(0.0f).setDuration(100);
                return;
            case 1:
                sendCommentNewFragment = this.fragment;
                // Cases 1 and default fade the same five parts back in over 100 ms.
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).level2TitleText.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).level2SubtitleText.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).level2RatingBar.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).level2RateDetailsLayout.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).commentInfoLayout.animate().alpha(1.0f).setDuration(100);
                return;
            case 2:
                sendCommentNewFragment = this.fragment;
                // Step 2 fades level1's bar and title out, then slides the send button from the offset
                // given by the dimension to its resting place.
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).level1RatingBar.animate().alpha(0.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).level1TitleText.animate().alpha(0.0f).setDuration(100);
                TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, sendCommentNewFragment.getResources().getDimension(2131166305), 0.0f);
                // The slide waits 300 ms and runs 300 ms, so it ends 600 ms after start. fillAfter
                // keeps the button at its final position afterwards.
                translateAnimation2.setStartOffset(300);
                translateAnimation2.setDuration(300);
                translateAnimation2.setFillAfter(true);
                translateAnimation2.setAnimationListener(new AnimationEndListener(this, 7));
                // The button is made visible but set to alpha 0 before the slide starts; its alpha is
                // raised when the slide starts (AnimationEndListener type 7).
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).sendButton.setVisibility(View.VISIBLE);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).sendButton.setAlpha(0.0f);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment).sendButton.startAnimation(translateAnimation2);
                return;
            default:
                SendCommentNewFragment sendCommentNewFragment2 = this.fragment;
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment2).level2TitleText.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment2).level2SubtitleText.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment2).level2RatingBar.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment2).level2RateDetailsLayout.animate().alpha(1.0f).setDuration(100);
                SendCommentNewFragment.getLayoutBinding(sendCommentNewFragment2).commentInfoLayout.animate().alpha(1.0f).setDuration(100);
        }
    }
}
