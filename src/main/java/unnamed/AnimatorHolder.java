package unnamed;

/**
 * The three animators of BigCoverDialogFragment's close animation and its target scale (the role that
 * first-commit file gives the name; the left-out ExtendedFabShowBehavior and ModeAnimatorListener's cut
 * case 5 use the name for another version's animator tracker).
 */
public final class AnimatorHolder {
    public float scale;
    public Object translationXAnimator;
    public Object translationYAnimator;
    public Object scaleAnimator;
}
