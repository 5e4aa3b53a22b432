/*
 * A two-way table between Priority constants and integer codes, built once in the static
 * initializer. The EnumMap maps priority to code, and the SparseArray is filled from it in
 * reverse. Lookups in either direction throw when no entry exists.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.EnumMap;

public abstract class PriorityMapping {

    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static final EnumMap<Priority, Integer> valueByPriority = new EnumMap<>(Priority.class);

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // The reverse array is filled by walking the EnumMap, so with distinct codes each code
        // maps back to one priority; for example, 2 gives HIGHEST.
        for (EnumMap.Entry<Priority, Integer> entry : valueByPriority.entrySet()) {
            priorityByValue.append(entry.getValue(), entry.getKey());
        }
    }

    public static int getValue(final Priority priority) {
        Integer value = valueByPriority.get(priority);
        // Only DEFAULT, VERY_LOW and HIGHEST are entered, so any other Priority constant reaches
        // this IllegalStateException.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority getPriority(final int value) {
        Priority priority = priorityByValue.get(value);
        // SparseArray.get returns null for absent keys, so any code other than 0, 1 or 2 (for
        // example 5 or -1) throws here.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
