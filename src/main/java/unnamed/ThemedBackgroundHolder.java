/*
 * Ignores the colour spec and sets the root background from the ThemeManager singleton; the
 * binding must be a ThemedBinding.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for a view whose binding only gets the themed background.
 */
public final class ThemedBackgroundHolder extends ThemedHolderBase {

    public ThemedBackgroundHolder(@NonNull Context context, @NonNull ViewBinding binding, @Nullable ds1 bindCallback) {
        super(context, binding, bindCallback);
    }

    @Override
    public final void bind(ThemeColors colorSpec) {
        // Any other binding type throws ClassCastException here.
        ThemedBinding binding = (ThemedBinding) this.binding;
        binding.root.setBackground(ThemeManager.getInstance().getBackgroundDrawable(context));
    }
}
