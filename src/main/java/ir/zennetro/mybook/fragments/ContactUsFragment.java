package ir.zennetro.mybook.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.profile.ProfileTheme;
import unnamed.LoginUtils;
import unnamed.RegisterBottomSheetRequest;
import unnamed.ThemeResourceProvider;

/**
 * Contact us: send a message to support (in the app), call support (only when a support number
 * is known), the help pages, the message history and suggesting a book (signed-in users; a guest
 * is asked to sign in first).
 */
@AndroidEntryPoint
public class ContactUsFragment extends Hilt_ContactUsFragment {
    private View root;
    private LinearLayout rows;
    private String supportPhoneNumber = "";
    /** The rows' actions (help pages, message history, book suggestion). */
    private final ContactUsActions handler = new ContactUsActions(this);

    @Override
    public int getFragmentID() {
        return 1017;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.profile_contact_us);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public boolean isActionBarLineVisible() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_contact_us, container, false);
        rows = root.findViewById(R.id.contact_us_rows);
        synchronized (commonServiceProxy) {
            Object stored = commonServiceProxy.cache.get("PREFS_SUPPORT_PHONE");
            supportPhoneNumber = stored == null ? "" : String.valueOf(stored).trim();
        }
        buildRows(inflater);
        return root;
    }

    private void buildRows(LayoutInflater inflater) {
        rows.removeAllViews();
        addRow(inflater, R.string.profile_direct_message, R.string.contact_us_message_hint, R.drawable.social_ic_profile_message,
                v -> requireLogin(() -> getMActivity().startFragment(SendDirectMessageFragment.getInstance())));
        if (!TextUtils.isEmpty(supportPhoneNumber)) {
            addRow(inflater, R.string.contact_us_call, 0, R.drawable.social_ic_profile_phone, v -> {
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + supportPhoneNumber)));
                } catch (RuntimeException ignored) {
                    // no dialer
                }
            });
        }
        addRow(inflater, R.string.profile_help, R.string.contact_us_help_hint, R.drawable.social_ic_profile_help,
                v -> handler.openFaq());
        addRow(inflater, R.string.contact_us_history, 0, R.drawable.social_ic_profile_newsletters,
                v -> handler.openMessageHistory());
        addRow(inflater, R.string.profile_book_suggestion, R.string.contact_us_suggestion_hint, R.drawable.social_ic_profile_suggestion,
                handler::suggestBook);
        if (!TextUtils.isEmpty(supportPhoneNumber)) {
            // The number itself under the call row.
            View call = rows.getChildAt(1);
            ((TextView) call.findViewById(R.id.profile_row_value)).setText(supportPhoneNumber);
            call.findViewById(R.id.profile_row_value_container).setVisibility(View.VISIBLE);
        }
    }

    private void addRow(LayoutInflater inflater, int title, int subtitle, int icon, View.OnClickListener click) {
        View row = inflater.inflate(R.layout.profile_row_nav, rows, false);
        ProfileTheme theme = ProfileTheme.current();
        ((TextView) row.findViewById(R.id.profile_row_title)).setText(title);
        ((TextView) row.findViewById(R.id.profile_row_title)).setTextColor(theme.rowTitleColor(getMActivity()));
        ImageView iconView = row.findViewById(R.id.profile_row_icon);
        iconView.setImageResource(icon);
        TextView value = row.findViewById(R.id.profile_row_value);
        value.setTextColor(theme.rowValueColor(getMActivity()));
        if (subtitle != 0) {
            value.setText(subtitle);
        } else {
            row.findViewById(R.id.profile_row_value_container).setVisibility(View.GONE);
        }
        row.findViewById(R.id.profile_row_badge).setVisibility(View.GONE);
        row.findViewById(R.id.profile_row_value_icon).setVisibility(View.GONE);
        row.findViewById(R.id.profile_row_divider).setVisibility(View.GONE);
        row.setBackground(theme.rowBackground(getMActivity()));
        row.setOnClickListener(click);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) row.getLayoutParams();
        lp.topMargin = getResources().getDimensionPixelSize(R.dimen.social_profile_edge) / 2;
        rows.addView(row, lp);
    }

    /** Signed-in users go on; a guest signs in first (the action runs after the login). */
    private void requireLogin(Runnable action) {
        if (LoginUtils.isLoggedIn()) {
            action.run();
            return;
        }
        Object activity = getMActivity();
        if (activity instanceof ir.zennetro.mybook.core.MainActivity) {
            ((ir.zennetro.mybook.core.MainActivity) activity).startRegisterBottomSheetActivity(new RegisterBottomSheetRequest() {
                @Override
                public void onSuccess() {
                    if (isAdded()) {
                        action.run();
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMActivity().turnOnActionbarElevation();
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        if (root != null) {
            root.setBackgroundColor(theme.getBackgroundColor(getMActivity()));
            buildRows(LayoutInflater.from(getMActivity()));
        }
    }
}
