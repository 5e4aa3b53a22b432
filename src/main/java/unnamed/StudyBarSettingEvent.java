/*
 * Immutable value carrying one show flag; two instances are equal exactly when their flags match.
 */
package unnamed;

public final class StudyBarSettingEvent extends BaseState {
    public final boolean show;

    public StudyBarSettingEvent(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudyBarSettingEvent)) {
            return false;
        }
        StudyBarSettingEvent studyBarSettingEvent = (StudyBarSettingEvent) obj;
        return this.show == studyBarSettingEvent.show;
    }

    @Override
    public final int hashCode() {
        // Returns the same numbers as Boolean.hashCode, 1231 for true and 1237 for false, which
        // keeps it consistent with equals.
        boolean shown = this.show;
        if (shown) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return "StudyBarSettingHotEvent(show=" + this.show + ")";
    }
}
