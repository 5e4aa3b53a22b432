package unnamed;

/**
 * A state that a view model hands its screen once (InProgressState, OnSuccess, ErrorState2 ...),
 * usually wrapped in a ResourceState so that it is handled only once.
 */
public abstract class Event2 {
}
