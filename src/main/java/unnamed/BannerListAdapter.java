/*
 * Binds each banner of a BannerConfig section to a RecyclerView row that holds an image and two
 * text lines. onCreateViewHolder inflates the row, wires its views once and colours the texts from
 * the current theme. onBindViewHolder then sizes the row, image and text from the section's shape
 * flags, loads the image through Glide, and sends taps to the context's actOnBoxClicked. The
 * context passed in must also be an AppCompatActivity, since binding casts it to that.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import ir.zennetro.presentation.views.TextView;

public final class BannerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainActivityInterface context;

    /**
     * Mutable; getItemCount treats null as an empty list.
     */
    public BannerConfig bannerSection;

    public BannerListAdapter(MainActivityInterface context, BannerConfig bannerSection) {
        this.context = context;
        this.bannerSection = bannerSection;
    }

    @Override
    public int getItemCount() {
        if (this.bannerSection == null) {
            return 0;
        }
        return this.bannerSection.getBanners().length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Banner banner;
        BannerItemHolder bannerViewHolder = (BannerItemHolder) holder;
        // The interface object is used as a Context for resources, sizing and Glide, so this cast
        // fails if it is not one.
        Context appCompatActivity = (Context) this.context;
        // A position past the end yields a null banner, and the holder keeps whatever it showed
        // before.
        if (this.bannerSection.getBanners().length > position) {
            banner = this.bannerSection.getBanners()[position];
        } else {
            banner = null;
        }
        if (banner == null) {
            return;
        }
        boolean isLargeBanner = this.bannerSection.isLargeShapeBanner();
        Context rootContext = bannerViewHolder.binding.root.getContext();
        // Large-shape sections use the first dimension of each pair. The sizes are raw pixels.
        float footerTextSize = rootContext.getResources().getDimension(isLargeBanner ? 2131166832 : 2131166831);
        bannerViewHolder.footer.setTextSize(TypedValue.COMPLEX_UNIT_PX, footerTextSize);
        float subfooterTextSize = rootContext.getResources().getDimension(isLargeBanner ? 2131166830 : 2131166829);
        bannerViewHolder.subfooter.setTextSize(TypedValue.COMPLEX_UNIT_PX, subfooterTextSize);
        int num;
        int dpToPx;
        // Vertical sections take the image side from InsetsHolder and use no side padding. Other
        // sections use a square of 135 dp for the large shape or 95 dp otherwise, converted with
        // the layoutConfig's context, plus the default margin on each side.
        if (this.bannerSection.isVerticalBanner()) {
            num = InsetsHolder.getInsets(appCompatActivity, this.bannerSection).size;
            dpToPx = 0;
        } else {
            isLargeBanner = this.bannerSection.isLargeShapeBanner();
            LayoutWidthProvider themeProvider = BoxAdapter.layoutConfig;
            int dpToPx2 = 0;
            // While no layoutConfig is set, the image side stays 0.
            if (themeProvider != null) {
                dpToPx2 = AppUtils3.dpToPx(isLargeBanner ? 135.0f : 95.0f, themeProvider.context);
            }
            num = dpToPx2;
            dpToPx = appCompatActivity.getResources().getDimensionPixelSize(R.dimen.default_margin_padding_size);
        }
        // Clears any horizontal offset that a recycled row may still carry.
        bannerViewHolder.binding.root.setTranslationX(0.0f);
        ViewGroup.LayoutParams layoutParams = bannerViewHolder.binding.root.getLayoutParams();
        if (layoutParams != null) {
            // -1 is MATCH_PARENT for vertical sections. Otherwise the row spans the image plus
            // padding on both sides; for example, a 270 px image with 16 px padding gives 302 px.
            layoutParams.width = this.bannerSection.isVerticalBanner() ? -1 : dpToPx * 2 + num;
        }
        bannerViewHolder.binding.root.setPadding(dpToPx, bannerViewHolder.binding.root.getPaddingTop(), dpToPx, bannerViewHolder.binding.root.getPaddingBottom());
        int parseColorSafe = AppHelper.parseColorSafe(banner.backgroundColor);
        bannerViewHolder.image.setBackgroundColor(parseColorSafe);

        // The image is a square of side num, and num also goes into the image URL built below.
        bannerViewHolder.image.getLayoutParams().width = num;
        bannerViewHolder.image.getLayoutParams().height = num;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)  bannerViewHolder.image.getLayoutParams();
        // Only a vertical section that shows neither text line drops the gap under the image.
        if (this.bannerSection.isVerticalBanner() && !this.bannerSection.showFooter && !this.bannerSection.showSubfooter) {
            marginLayoutParams.bottomMargin = 0;
        } else {
            marginLayoutParams.bottomMargin = appCompatActivity.getResources().getDimensionPixelSize(R.dimen.default_margin_padding_size);
        }
        // A radius of half the side turns the square into a circle; other shapes get 5 dp corners.
        if (this.bannerSection.isCircleBanner()) {
            bannerViewHolder.image.setCornerRadius(num / 2.0f);
        } else {
            bannerViewHolder.image.setCornerRadius(AppUtils3.dpToPx(5.0f, appCompatActivity));
        }
        // Collects the visible texts for accessibility, joining footer and subfooter with no
        // separator.
        StringBuilder sb = new StringBuilder();
        if (this.bannerSection.showFooter) {
            bannerViewHolder.footer.setText(banner.footer);
            bannerViewHolder.footer.setVisibility(View.VISIBLE);
            sb.append(banner.footer);
        } else {
            bannerViewHolder.footer.setVisibility(View.GONE);
        }
        if (this.bannerSection.showSubfooter) {
            bannerViewHolder.subfooter.setText(banner.subfooter);
            bannerViewHolder.subfooter.setVisibility(View.VISIBLE);
            sb.append(banner.subfooter);
        } else {
            bannerViewHolder.subfooter.setVisibility(View.GONE);
        }
        if (this.bannerSection.showFooter || this.bannerSection.showSubfooter) {
            bannerViewHolder.image.setContentDescription(sb.toString());
        } else {
            // With no visible text, a fixed string resource describes the image instead.
            bannerViewHolder.image.setContentDescription(((AppCompatActivity) this.context).getString(R.string.description_banner_image));
        }
        // The request URL is derived from num, so the fetched image matches the square bound
        // above.
        AppUtils3.getGlideRequestManager(appCompatActivity).load(AppHelper.buildSizedUrl(0, num, banner.imageUrl)).into(bannerViewHolder.image);
        // Type 0 destinations leave the image unclickable; other types route a tap to
        // actOnBoxClicked with this banner's destination.
        if (banner.getDestination().type == 0) {
            bannerViewHolder.image.setClickable(false);
        } else {
            bannerViewHolder.image.setClickable(true);
            // Opening a banner acts on its destination (the decompiled ActionClickListener code 28).
            final Banner clicked = banner;
            bannerViewHolder.image.setOnClickListener(v -> this.context.actOnBoxClicked(clicked.getDestination()));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent so layout params exist, but does not attach; onBindViewHolder
        // later edits these params.
        View inflate = LayoutInflater.from((Context)this.context).inflate(R.layout.banner, viewGroup, false);
        // i2 always holds the id looked up last, so the exception below names the first required
        // view that was missing.
        int i2 = R.id.banner_subtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.banner_subtitle);
        if (textView != null) {
            i2 = R.id.banner_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.banner_title);
            if (textView2 != null) {
                i2 = R.id.item_banner;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.item_banner);
                if (imageView != null) {
                    LinearLayout layout = (LinearLayout) inflate;
                    BannerBinding banner = new BannerBinding(layout, textView, textView2, imageView, 1);
                    BannerItemHolder bannerHolder = new BannerItemHolder(layout);
                    bannerHolder.binding = banner;
                    bannerHolder.image = imageView;
                    bannerHolder.footer = textView2;
                    bannerHolder.subfooter = textView;
                    // Text colours come from the theme current at creation; binding never resets
                    // them.
                    ThemeResourceProvider themeProvider = ThemeManager.getCurrentTheme();
                    textView2.setTextColor(themeProvider.primaryTextColor(layout.getContext()));
                    textView.setTextColor(themeProvider.secondaryTextColor(layout.getContext()));
                    return bannerHolder;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
