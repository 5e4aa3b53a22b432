/*
 * Binds a four-view card layout to one model variable. setVariable and invalidateAll set dirty
 * bits and request a rebind; executeBindings takes and clears those bits under the lock, then
 * empties the text and image views when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public final class CardItemDataBinding extends DataBindingBase {

	/** Maps the views' identifiers to their indices in the mapped bindings. */
	public static final SparseIntArray viewIdIndex;

	public CardItemDataBinding(DataBindingComponent bindingComponent, View rootView) {
		// viewIdIndex places the barrier at index 3; the private constructor reads indices 0 to 3
		// as root layout, image, text and marker.
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdIndex));
	}

	private CardItemDataBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindingPair) {
		super(bindingComponent, rootView, (TextView) bindingPair[2]);
		final TextMarker marker = (TextMarker) bindingPair[3];
		((TextView) textView).setTag(null);
		((RelativeLayout) bindingPair[0]).setTag(null);

		imageView = (ImageView) bindingPair[1];
		imageView.setTag(null);

		setRootTag(rootView);
		invalidateAll();
	}

	/** Clears the text and the image whenever the bound variable has changed. */
	@Override
	public final void executeBindings() {
		final long flags;
		synchronized (this) {
			// Taking and zeroing the flags under the lock keeps a bit that setVariable sets
			// meanwhile for the next pass.
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}

		// Throws while model is still null, even on a rebind requested by invalidateAll alone.
		kotlin.jvm.internal.Intrinsics.checkNotNull(model);
		// Mask 3 covers bit 1 (setVariable) and bit 2 (invalidateAll): after construction the
		// flags are 2, after a setVariable they are 3.
		if ((flags & 3L) != 0L) {
			TextViewBindingAdapter.setText((TextView) textView, null);
			ImageViewBindingAdapter.setImageDrawable(imageView, null);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int seq, Object value, int fieldId) {
		return false;
	}

	/** The bound image view. */
	public final ImageView imageView;
	/** Bit flags of the bindings that still have to be executed. */
	public long dirtyFlags = -1L;

	/** Accepts variable id 4 and schedules a rebind; other ids are not handled. */
	@Override
	public final boolean setVariable(int varId, Object value) {
		if (4 == varId) {
			// A null value throws before any flag is set.
			kotlin.jvm.internal.Intrinsics.checkNotNull(value);
			this.model = castModel(value);
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			notifyPropertyChanged(4);
			super.requestRebind();
			return true;
		} else {
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T castModel(Object value) {
		return (T) value;
	}

	static {
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(R.id.barrier, 3);
	}

}
