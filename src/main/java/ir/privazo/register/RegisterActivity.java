package ir.privazo.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import ir.zennetro.presentation.components.indicator.CircleIndicator3;
import ir.privazo.register.databinding.ItemLoginBinding;

import unnamed.EmptySerializable;
import unnamed.RegisterPageChangeListener;
import unnamed.RegisterPagerAdapter;
import unnamed.ThemeResourceProvider;

/**
 * Reads the launch options from the intent and sets up the paged login content.
 */
public final class RegisterActivity extends Hilt_RegisterActivity {
    public static final int DEFAULT_VALUE;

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
            RegisterPageChangeListener registerPageChangeListener = new RegisterPageChangeListener(this);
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
}
