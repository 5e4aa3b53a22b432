package ir.privazo.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;
import ir.privazo.register.databinding.ItemLoginBinding;

import unnamed.EmptySerializable;
import unnamed.RegisterPageChangeCallback;
import unnamed.RegisterPagerAdapter;
import unnamed.ThemeResourceProvider;

/**
 * Reads the launch options from the intent and sets up the paged login content.
 */
public final class RegisterActivity extends Hilt_RegisterActivity {
    public static final int DEFAULT_VALUE;
    /** Request code of the register screen when it is started for a result. */
    public static final int requestCode = 1001;

    /**
     * Opens the register screen. clearTask starts it as a new task; newUserJoined opens its first
     * screen on the sign-up form (LoginFragment's "signUp" argument); forResult starts it for a
     * result (requestCode); isProfile opens it at the login step for a signed-in user's password
     * change (the "isProfile" argument of the register screens); handler is kept for after the
     * login ("REGISTER_HANDLER"): given by the intro only, it also marks the flow as the intro's
     * (the register screens' "splash" argument), whose login opens the main screen.
     */
    public static void startActivity(android.app.Activity activity, boolean clearTask, boolean newUserJoined,
                                     boolean forResult, boolean isProfile, EmptySerializable handler) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("isProfile", isProfile);
        intent.putExtra("signUp", newUserJoined);
        if (handler != null) {
            intent.putExtra("REGISTER_HANDLER", handler);
            intent.putExtra("splash", true);
        }
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (forResult) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /** The profile's "change password": the register screen at the login step for this user. */
    public static void startChangePassword(android.app.Activity activity) {
        startActivity(activity, false, false, true, true, null);
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // When "REGISTER_HANDLER" is absent, pendingSession becomes null. A Serializable of
            // any other type throws ClassCastException here.
            EmptySerializable emptySerializable = (EmptySerializable) intent.getSerializableExtra("REGISTER_HANDLER");
            this.pendingSession = emptySerializable;
            // Defaults to false when the intent has no "isProfile" extra.
            this.startAtLogin = intent.getBooleanExtra("isProfile", false);
        }
    }

    @Override
    public final void syncTheme(ThemeResourceProvider themeProvider) {
        getBinding().getRoot().setBackgroundColor(themeProvider.getBackgroundColor(this));
        getBinding().back.setColorFilter(themeProvider.getIconColor(this));
        getBinding().txtTitle.setTextColor(themeProvider.getPrimaryTextColor(this));
    }

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewPager is a nullable binding field and is null when the inflated item_login variant
        // lacks it. The whole setup is skipped in that case.
        if (getBinding().frameLayout.viewPager != null) {
            RegisterPagerAdapter registerPagerAdapter = new RegisterPagerAdapter();
            RegisterPageChangeCallback registerPageChangeListener = new RegisterPageChangeCallback(this);
            ItemLoginBinding frameLayout = getBinding().frameLayout;
            ViewPager2 viewPager4 = frameLayout.viewPager;
            if (viewPager4 != null) {
                viewPager4.setAdapter(registerPagerAdapter);
            }
            ViewPager2 viewPager5 = frameLayout.viewPager;
            if (viewPager5 != null) {
                viewPager5.registerOnPageChangeCallback(registerPageChangeListener);
            }
            ViewPager2 viewPager6 = frameLayout.viewPager;
            if (viewPager6 != null) {
                // Always opens on the first page, whatever state was saved before.
                viewPager6.setCurrentItem(0);
            }
            // indicator may also be missing from a variant. It is attached after the adapter and
            // callback are set on the pager.
            CircleIndicator3 indicator = frameLayout.indicator;
            if (indicator != null) {
                indicator.setViewPager(frameLayout.viewPager);
            }
        }
    }

    /**
     * The slides scrolled: the description under them fades out towards the middle of a swipe and
     * back in as the next slide settles.
     */
    public final void onViewpagerScrolled(int position, float positionOffset) {
        if (getBinding().frameLayout.txtDescription != null) {
            getBinding().frameLayout.txtDescription.setAlpha(Math.abs(1f - 2f * positionOffset));
        }
    }
}
