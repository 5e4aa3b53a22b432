/*
 * Renders a subscription summary card into the container passed as rootView, using the data in
 * subscriptionInfo. Each time bind runs, it clears the container and colours the card from a
 * ThemeProvider. It then formats the book count with the number bold and enlarged, and adds the
 * card. For desk states 1, 2 and 3 it rebuilds the card with a renew link and the subscription
 * message, styled by applyMessageSpans. The constructor's own bind call finds subscriptionInfo
 * still null and returns, so content appears only once the field is set and bind or applyTheme
 * runs.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.ItemMemberTopInfinityBinding;

public final class SubscriptionInfinityHolder extends BaseViewHolder2 { // BoxAdapter's row holders are BaseViewHolder2s
    public final ItemMemberTopInfinityBinding binding;

    public final MainActivity activity;
    
    public final View rootView;

    public GetEverythingResponse subscriptionInfo; // the everyThing page (BookResponse in older code)

    /**
     * rootView is the container the card is placed into, and getRootView() hands it back unchanged.
     */
    public SubscriptionInfinityHolder(final View rootView, final MainActivity activity) {
        super(activity);
        this.rootView = rootView;
        this.activity = activity;
        // The card is inflated without a parent. Its root is attached only later, by bind, into
        // rootView.
        binding = ItemMemberTopInfinityBinding.inflate(LayoutInflater.from(activity));
        final ThemeProvider themeProvider = ThemeManager.getCurrentTheme();
        if (binding == null) return;
        bind(themeProvider);
    }

    @Override
    public final View getRootView() {
        return rootView;
    }

    /**
     * Styles the leading number of subscriptionMessage, which must be non-null. The builder must
     * hold that same message text, because every span end is measured by the message's length.
     */
    public final void applyMessageSpans(SpannableStringBuilder spannableStringBuilder, ThemeProvider themeProvider) {
        Pair<Boolean, Integer> pair;
        boolean hasDigitsAtStart = false;

        int index = 0;
        String message = subscriptionInfo.subscriptionMessage;

        StringBuilder number = new StringBuilder();

        String[] words = message.split(" ");

        // Collect the leading numeric words of the message
        while (true) {
            if (index < words.length) {
                String word = words[index];

                try {
                    if (word.length() != 0) {
                        Integer.parseInt(word);
                        number.append(word);
                        hasDigitsAtStart = true;
                        index++;
                        continue;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // When the first word is empty or not a number, the pair is (false, 0) and no
                // prefix is styled.
                if (!hasDigitsAtStart) {
                    try {
                        if (word.length() != 0) {
                            Integer.parseInt(word);
                            index++;
                            continue;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    pair = new Pair<>(false, 0);
                    break;
                }
                number.append(word);
            }
            // Adding one to the concatenated length stands in for the space between the number and
            // its word. So 7 covers "30 days" in the example above.
            pair = new Pair<>(true, number.length() + 1);
            break;
        }

        if (pair.first)
        {

            // The cut point never passes the message end. Before it the text is coloured and bold,
            // after it the text gets the other colour. With a 12-character message and a cut at 7,
            // the size-1.0 span covers 7 to 10.
            int spanIndex = Math.min(pair.second, subscriptionInfo.subscriptionMessage.length());
            spannableStringBuilder.setSpan(new ForegroundColorSpan(themeProvider.getThemeSize114(activity)), 0, spanIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spanIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(themeProvider.getThemeSize74(activity)), spanIndex, subscriptionInfo.subscriptionMessage.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The enlarged size reaches one character past the prefix, or up to the message end,
            // and is inclusive at both ends, so text typed at either edge is enlarged too.
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.4f), 0, Math.min(spanIndex + 1, subscriptionInfo.subscriptionMessage.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.0f), spanIndex, Math.max(spanIndex, subscriptionInfo.subscriptionMessage.length() - 2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // With no leading number, the whole message gets a single colour and no size or bold
            // span.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(themeProvider.getThemeSize74(activity)), 0, subscriptionInfo.subscriptionMessage.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /** BoxAdapter binds the row through this: the app's themes are ThemeProviders. */
    @Override
    public void applyTheme(ThemeResourceProvider theme) {
        // The cast throws ClassCastException for a theme that is not a ThemeProvider.
        bind((ThemeProvider) theme);
    }

    public final void bind(ThemeProvider themeProvider) {
        // Nothing is drawn until subscriptionInfo has been set.
        if (subscriptionInfo == null) return;
        // The container is cast to LinearLayout, so rootView must be one, or a ClassCastException
        // follows.
        final ViewGroup rootView = (LinearLayout) SubscriptionInfinityHolder.this.rootView;
        binding.rootStateNormal.setVisibility(View.GONE);
        // Clearing the container first makes a repeated bind replace the card rather than add
        // another copy.
        rootView.removeAllViews();
        SubscriptionInfinityHolder.this.rootView.setPadding(0, 0, 0, 0);
        // Update background colors
        binding.mainRoot.setVisibility(View.VISIBLE);
        binding.mainRoot.setBackgroundColor(themeProvider.getThemeSize53(activity));
        binding.divider.setBackgroundColor(themeProvider.getThemeSize99(activity));

        // SPANNABLE BOOK COUNT
        String number = String.valueOf(subscriptionInfo.subscriptionBooksCount);
        String template = rootView.getResources().getString(R.string.member_book_count);
        String format = String.format(template, number);
        // The span offsets below are measured on number and template, not on this converted text.
        // They line up only while the conversion keeps every character's position.
        format = DigitUtils.convertDigits(format);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
        // These spans assume the formatted text begins with the count, so a template with text
        // before its placeholder would style the wrong characters.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(themeProvider.getThemeSize35(activity)), 0, number.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, number.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The enlarged span reaches one character past the number and is inclusive at both ends.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.4f), 0, number.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        int start = number.length();
        // Subtracting 2 accounts for the two-character %s placeholder. For example, template "%s
        // books" (8 characters) with number "120" gives endIndex 8+3-2 = 9, the length of "120
        // books".
        int endIndex = template.length() + start - 2;

        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, as in the spans above.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(themeProvider.getThemeSize35(activity)), start, endIndex, 17);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(0.9f), start, endIndex,  17);
        binding.txtBookInfinity.setSpannableStringBuilder(spannableStringBuilder);
        binding.imageBookInfinity.setColorFilter(themeProvider.getThemeSize117(activity));
        rootView.addView(binding.getRoot());

        /* CONDITION DETAIL */
        if (subscriptionInfo.deskState == 1 || subscriptionInfo.deskState == 2 || subscriptionInfo.deskState == 3) {
            // The card was added above, and a view that already has a parent cannot be added
            // again. It is therefore detached here and added back once the state-specific views
            // are set.
            rootView.removeAllViews();
            binding.divider.setBackgroundColor(themeProvider.getThemeSize99(activity));
            // The three states differ only in the icon tint and text colour, white for 3 and the
            // alert message colour for 1 and 2. They also differ in the number passed to
            // ClickDispatcher2: 1 for state 3, 0 for state 2 and 2 for state 1.
            switch (subscriptionInfo.deskState) {
                case 3:
                    binding.rootStateNormal.setVisibility(View.VISIBLE);
                    binding.rootStateNormal.setBackground(themeProvider.getThemeIcon116(activity));
                    Drawable drawable2 = ContextCompat.getDrawable(activity, R.drawable.more_infinity_icon);
                    // The renew link text and click listener are set only when the icon drawable
                    // loads. The message below is set either way.
                    if (drawable2 != null) {
                        // mutate gives this wrapped drawable its own state, so the tint does not
                        // change other uses of the same resource.
                        DrawableCompat.setTint(DrawableCompat.wrap(drawable2).mutate(), ContextCompat.getColor(activity, R.color.white));
                        // A null or empty extend title falls back to the default renew string
                        // resource.
                        String res = AppUtils.isNullOrEmpty(subscriptionInfo.subscriptionExtendTitle)
                                ? activity.getResources().getString(R.string.member_renew_subscription_empty)
                                : subscriptionInfo.subscriptionExtendTitle;
                        SpannableString spannableString = DeviceUtils.createSpannableWithIcon(activity, res, drawable2);
                        // The colour span stops one character before the end, leaving the last
                        // character of the spannable uncoloured.
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.white)), 0, spannableString.length() - 1, 17);
                        binding.txtRenewSubscription.setText(spannableString);
                        binding.txtRenewSubscription.setOnClickListener(new ClickDispatcher2(this, 1));
                    }
                    // Set spannableString message
                    SpannableStringBuilder spannableString1 = new SpannableStringBuilder(subscriptionInfo.subscriptionMessage);
                    applyMessageSpans(spannableString1, themeProvider);
                    binding.txtSubscriptionRemainingTime.setSpannableStringBuilder(spannableString1);
                    break;
                case 2:
                    binding.rootStateNormal.setVisibility(View.VISIBLE);
                    binding.rootStateNormal.setBackground(themeProvider.getThemeIcon116(activity));
                    Drawable drawable3 = ContextCompat.getDrawable(activity, R.drawable.more_infinity_icon);
                    if (drawable3 != null) {
                        DrawableCompat.setTint(DrawableCompat.wrap(drawable3).mutate(), ContextCompat.getColor(activity, R.color.alert_dialog_message_color));
                        String res = AppUtils.isNullOrEmpty(subscriptionInfo.subscriptionExtendTitle)
                                ? activity.getResources().getString(R.string.member_renew_subscription_empty)
                                : subscriptionInfo.subscriptionExtendTitle;
                        SpannableString spannableString = DeviceUtils.createSpannableWithIcon(activity, res, drawable3);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.alert_dialog_message_color)), 0, spannableString.length() - 1, 17);
                        binding.txtRenewSubscription.setText(spannableString);
                        binding.txtRenewSubscription.setOnClickListener(new ClickDispatcher2(this, 0));
                    }
                    // Set spannableString message
                    SpannableStringBuilder spannableString2 = new SpannableStringBuilder(subscriptionInfo.subscriptionMessage);
                    applyMessageSpans(spannableString2, themeProvider);
                    binding.txtSubscriptionRemainingTime.setSpannableStringBuilder(spannableString2);
                    break;
                case 1:
                    binding.rootStateNormal.setVisibility(View.VISIBLE);
                    binding.rootStateNormal.setBackground(themeProvider.getThemeIcon116(activity));
                    Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.more_infinity_icon);
                    if (drawable != null) {
                        DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), ContextCompat.getColor(activity, R.color.alert_dialog_message_color));
                        String res = AppUtils.isNullOrEmpty(subscriptionInfo.subscriptionExtendTitle)
                                ? activity.getResources().getString(R.string.member_renew_subscription_empty)
                                : subscriptionInfo.subscriptionExtendTitle;
                        SpannableString spannableString = DeviceUtils.createSpannableWithIcon(activity, res, drawable);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.alert_dialog_message_color)), 0, spannableString.length() - 1, 17);
                        binding.txtRenewSubscription.setText(spannableString);
                        binding.txtRenewSubscription.setOnClickListener(new ClickDispatcher2(this, 2));
                    }
                    // Set spannableString message
                    SpannableStringBuilder spannableString3 = new SpannableStringBuilder(subscriptionInfo.subscriptionMessage);
                    applyMessageSpans(spannableString3, themeProvider);
                    binding.txtSubscriptionRemainingTime.setSpannableStringBuilder(spannableString3);
            }
            rootView.addView(binding.getRoot());
        }
    }
}
