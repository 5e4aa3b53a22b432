package unnamed;

/** The three animators of BigCoverDialogFragment's close animation and its target scale. */
public final class AnimatorHolder {
    public float scale;
    public Object translationXAnimator;
    public Object translationYAnimator;
    public Object scaleAnimator;
}
