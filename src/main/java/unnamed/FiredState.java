/*
 * Mutable holder of a single fired flag with value-based equality; hashCode uses the same
 * constants 1231 and 1237 as Boolean.hashCode.
 */
package unnamed;

public final class FiredState {

	public boolean fired;

	public FiredState() {
		fired = false;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FiredState)) {
			return false;
		}
		FiredState other = (FiredState) obj;
		return this.fired == other.fired;
	}

	@Override
	public final int hashCode() {
		return fired ? 1231 : 1237;
	}

	@Override
	public final String toString() {
		return "FireWrapper(fired=" + fired + ")";
	}
}
