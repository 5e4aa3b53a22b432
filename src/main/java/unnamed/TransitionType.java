package unnamed;

/**
 * How a full-page screen enters (BaseFragment.getFragmentTransition): None shows it at once, Slide
 * slides it in (the account and password steps).
 */
public enum TransitionType {
    None,
    Slide
}
