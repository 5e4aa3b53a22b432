/*
 * Keeps a login slider item's view binding and uses its root as the RecyclerView item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.register.databinding.LoginSliderBinding;

public final class LoginSliderViewHolder extends RecyclerView.ViewHolder {
   public final LoginSliderBinding binding;

   public LoginSliderViewHolder(LoginSliderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
