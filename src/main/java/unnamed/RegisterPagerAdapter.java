/*
 * Supplies the pager's pages: each page inflates a login-slider binding and shows the drawable at
 * its position in SLIDES.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.register.databinding.LoginSliderBinding;

/** The picture slides shown above the login form on large screens, one image per page. */
public final class RegisterPagerAdapter extends RecyclerView.Adapter<LoginSliderViewHolder> {
    /**
     * All three entries name the same drawable, so every page shows the same picture; getItemCount
     * and onBindViewHolder both read this array, so its length sets the page count.
     */
    public static final int[] SLIDES = {ir.zennetro.mybook.R.drawable.social_logo, ir.zennetro.mybook.R.drawable.social_logo,
            ir.zennetro.mybook.R.drawable.social_logo};

    @Override
    public final LoginSliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the page itself.
        return new LoginSliderViewHolder(LoginSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(LoginSliderViewHolder holder, int position) {
        holder.binding.image.setImageResource(SLIDES[position]);
    }

    @Override
    public final int getItemCount() {
        return SLIDES.length;
    }
}
