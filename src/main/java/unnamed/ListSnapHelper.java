/*
 * Subclasses LinearSnapHelper without overriding anything, so it keeps the library's snapping.
 */
package unnamed;

import androidx.recyclerview.widget.LinearSnapHelper;

public final class ListSnapHelper extends LinearSnapHelper {}
