/*
 * Shows a contact page whose rows and action handler come from a data binding. The handler is
 * created in the constructor and receives this fragment. When the view is created, the support
 * phone number is read from the shared service proxy's cache. That value then decides in
 * onViewCreated whether the phone row appears. syncTheme applies the current theme's backgrounds,
 * logos and colors to the rows.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Inject;

import unnamed.AppHelper;
import unnamed.FragmentContactUsBinding;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class ContactUsFragment extends Hilt_ContactUsFragment {


    @Inject
    EventFlowBus eventFlowBus;
    @Inject
    CommonServiceProxy commonServiceProxy;
    private FragmentContactUsBinding binding;
    private String supportPhoneNumber = "";
    private ContactUsActions handler;

    /**
     * The handler is bound in onCreateView, so it must exist before the view is created.
     */
    public ContactUsFragment() {
        this.handler = new ContactUsActions(this);
    }

    /**
     * Exposes the private phone number, which is filled in only after onCreateView has run.
     */
    public static String getSupportPhoneNumber(ContactUsFragment fragment) {
        return fragment.supportPhoneNumber;
    }

    @Override
    public int getFragmentID() {
        return 1017;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.common_contact_us);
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

        // The layout is inflated with no parent, and the handler is bound before the root is
        // returned.
        binding = FragmentContactUsBinding.inflate(inflater, null, false);
        binding.setHandler(handler);

        CommonServiceProxy proxy = commonServiceProxy;
        String phone;
        // The cache read is done while holding the proxy's monitor, and that is done here rather
        // than in the proxy.
        synchronized (proxy) {
            String storedPhone = (String) proxy.cache.get("PREFS_SUPPORT_PHONE");
            // A missing entry becomes an empty string and whitespace is trimmed, so a value of
            // only spaces counts as empty.
            phone = (storedPhone == null ? "" : storedPhone).trim();
        }
        supportPhoneNumber = phone;

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.turnOnActionbarElevation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Depends on onCreateView having read the number first; an empty or missing number hides
        // the phone row.
        if (!AppHelper.isNullOrEmpty(supportPhoneNumber)) {
            binding.phoneContainer.setVisibility(View.VISIBLE);
        } else {
            binding.phoneContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void syncTheme(ThemeResourceProvider rp) {
        // Root
        binding.getRoot().setBackgroundColor(rp.getPageBackgroundColor(mActivity));
        // Containers
        binding.firstContainer.setBackground(rp.getItemBackground(mActivity));
        // Every container gets the same item background from the theme.
        binding.phoneContainer.setBackground(rp.getItemBackground(mActivity));
        binding.thirdContainer.setBackground(rp.getItemBackground(mActivity));
        binding.fourthContainer.setBackground(rp.getItemBackground(mActivity));
        // Logos
        binding.fourthRowLogo.setImageResource(rp.getFourthContactLogo());
        binding.secondRowLogo.setImageResource(rp.getSecondContactLogo());
        binding.firstRowLogo.setImageResource(rp.getFirstContactLogo());
        binding.thirdRowLogo.setImageResource(rp.getThirdContactLogo());
        // Captions - Primary
        binding.fourthRowTitle.setTextColor(rp.getPrimaryTextColor(mActivity));
        binding.secondRowTitle.setTextColor(rp.getPrimaryTextColor(mActivity));
        binding.firstRowTitle.setTextColor(rp.getPrimaryTextColor(mActivity));
        binding.thirdRowTitle.setTextColor(rp.getPrimaryTextColor(mActivity));
        // Sub-Captions - Secondary
        binding.fourthRowSubtitle.setTextColor(rp.getSecondaryTextColor(mActivity));
        binding.secondRowSubtitle.setTextColor(rp.getSecondaryTextColor(mActivity));
        binding.firstRowSubtitle.setTextColor(rp.getSecondaryTextColor(mActivity));
        binding.thirdRowSubtitle.setTextColor(rp.getSecondaryTextColor(mActivity));
        // Icons - On Primary
        binding.fourthRowIcon.setColorFilter(rp.getPrimaryTextColor(mActivity));
        binding.secondRowIcon.setColorFilter(rp.getPrimaryTextColor(mActivity));
        binding.firstRowIcon.setColorFilter(rp.getPrimaryTextColor(mActivity));
    }

}
