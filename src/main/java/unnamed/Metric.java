/*
 * Abstract named metric: subclasses compute value(), toString returns the name, and the stored
 * value field starts at -1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Metric {
	public final String name;
	public final boolean hasCount;
	public MetricGroup parent;
	public long value;

	@Override
	public final String toString() {
		return this.name;
	}

	public Metric(String name, boolean hasCount) {
		Intrinsics.checkNotNullParameter(name, "name");
		this.name = name;
		this.hasCount = hasCount;
		this.value = -1L;
	}

	public abstract long value();
}
