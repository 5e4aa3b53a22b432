package unnamed;

/**
 * A callback with two roles, as the decompiled callers use it: a task that its holder starts
 * (execute, e.g. OrderPaymentTask) and the choice of one entry in ChooseDeviceDialog's device list
 * (onDeviceSelected with the entry's position). Each implementer overrides the role it plays.
 */
public interface ExecutableTask {

    /** Runs the task. */
    default void execute() {
    }

    /** The device at this position of the list was chosen. */
    default void onDeviceSelected(int index) {
    }
}
