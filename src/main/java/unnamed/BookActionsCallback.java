package unnamed;

/**
 * What the reading desk's view model is told a desk change on: the desk list it updates
 * (ReadingDeskController), handed on by the desk sheet and its dialogs as ReadingDeskActions.
 */
public interface BookActionsCallback {
}
