/*
 * An abstract marker that adds nothing to DiffUtil.ItemCallback; subclasses still implement both
 * comparisons.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ItemDiffCallback2<T> extends DiffUtil.ItemCallback<T> {
}
