/*
 * Sets up the shared login screen for e-mail entry, with sign-up or sign-in wording chosen by
 * mode. setupViews sets the input field to e-mail, shows the Google row, the divider and one
 * other-method row, and fills their labels for the mode. It ends by building a two-colour prompt
 * line that leads to the opposite flow.
 */
package unnamed;

import android.content.res.Resources;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import ir.privazo.register.base.BaseRegisterActivity;
import ir.privazo.register.databinding.FragmentLoginBinding;
import ir.zennetro.mybook.R;

import kotlin.jvm.functions.Function1;

/** The e-mail modes of the login screen: mode 0 signs up, mode 1 signs in. */
public final class EmailLoginStrategy extends LoginStrategy {
    /**
     * Any value other than 0 takes the sign-in branch in every choice below.
     */
    public final int mode;

    public EmailLoginStrategy(BaseRegisterActivity activity, FragmentLoginBinding binding, Function1 onInputChanged, int mode) {
        super(activity, binding, onInputChanged);
        this.mode = mode;
    }

    @Override
    public final void setupViews() {
        if (mode == 0) {
            // The last two texts are the same for both modes; only the first two differ.
            setTexts(2131953329, 2131953328, 2131952113, 2131952112);
        } else {
            setTexts(2131952617, 2131952616, 2131952113, 2131952112);
        }
        // Both flags together make the keyboard offer its e-mail layout.
        binding.edtLoginInputLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.linearGoogle.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
        binding.linearOtherMethod.setVisibility(View.VISIBLE);
        binding.txtOtherMethod2.setVisibility(View.GONE);
        // The rows' words, as LoginFragment's phone branches give them (sign-up: REGISTER_PHONE, login: LOGIN_PHONE),
        // save that the login's other-method row offers the phone (LOGIN_PHONE's offers the e-mail).
        Resources res = activity.getResources();
        binding.txtOtherMethod1.setText(res.getString(mode == 0 ? R.string.login_other_method_label : R.string.login_with_phone));
        binding.txtGoogle.setText(res.getString(mode == 0 ? R.string.register_with_google : R.string.login_with_google));
        binding.imgGoogle.setImageDrawable(ContextCompat.getDrawable(activity, com.google.android.gms.base.R.drawable.googleg_standard_color_18));
        binding.rules.setText(res.getString(R.string.login_rules_text));
        binding.rules.setTextColor(ContextCompat.getColor(activity, R.color.social_link_color));
        // The dimension comes back in pixels, so it is converted to dp to match the
        // COMPLEX_UNIT_DIP unit.
        binding.rules.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppUtils3.pxToDp(res.getDimension(R.dimen.social_rules_text_size), activity));
        String txt1 = res.getString(mode == 0 ? R.string.register_have_account : R.string.login_no_account);
        String txt2 = res.getString(mode == 0 ? R.string.register_sheet_login : R.string.login_title);
        // The span offsets assume the formatted text is txt1, one space, then txt2.
        SpannableStringBuilder link = new SpannableStringBuilder(MessageFormatter.format(txt1, " ", txt2));
        link.setSpan(new ForegroundColorSpan(ThemeManager.getInstance().getTextColor(activity)), 0, txt1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // With a txt1 of 10 characters and a txt2 of 5, the theme colour covers 0 to 10 and the
        // link colour covers 11 to 16, which skips the space at 10.
        link.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.social_link_color)),
                txt1.length() + 1, txt1.length() + 1 + txt2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.txtLogin.setSpannableStringBuilder(link);
    }
}
