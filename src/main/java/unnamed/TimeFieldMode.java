package unnamed;

/**
 * Which part of a time a FarsiTimePickerEditText holds, for its TimeInputWatcher: kind 0 is the
 * hour (0-23), any other kind the minute (0-59).
 */
public final class TimeFieldMode {
    public final int kind;

    public TimeFieldMode(int kind) {
        this.kind = kind;
    }
}
