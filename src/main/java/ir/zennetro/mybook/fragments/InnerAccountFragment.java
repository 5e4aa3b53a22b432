package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.R;
import unnamed.AccountScreenState;
import unnamed.InnerAccountBinding;
import unnamed.LogoutEvent;
import unnamed.ThemeResourceProvider;

/**
 * A sub-screen of the account tab (user account, my activities, settings, support, newsletters):
 * the same row list as the tab, for the AccountScreenState it was created with.
 */
@AndroidEntryPoint
public final class InnerAccountFragment extends Hilt_InnerAccountFragment {

    private static final String ARG_STATE = "profileSubScreen";

    private InnerAccountBinding binding;
    private boolean eventsSubscribed;

    public static InnerAccountFragment newInstance(AccountScreenState state) {
        InnerAccountFragment fragment = new InnerAccountFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATE, state.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AccountScreenState currentState() {
        Bundle args = getArguments();
        String name = args == null ? null : args.getString(ARG_STATE);
        if (name != null) {
            try {
                return AccountScreenState.valueOf(name);
            } catch (IllegalArgumentException ignored) {
                // falls through to the user account screen
            }
        }
        return AccountScreenState.USER_ACCOUNT;
    }

    @Override
    public Integer getActionBarLineColor() {
        return theme().getLineColor(getMActivity());
    }

    @Override
    public boolean isActionBarLineVisible() {
        return true;
    }

    @Override
    public int getFragmentID() {
        switch (currentState()) {
            case SUPPORT:
                return 10059;
            case NEWSLETTERS:
                return 10060;
            case MY_ACTIVITIES:
                return 10061;
            case SETTINGS:
                return 10062;
            default:
                return 10058;
        }
    }

    @Override
    public CharSequence getFragmentTitle() {
        int res;
        switch (currentState()) {
            case SUPPORT:
                res = R.string.profile_support;
                break;
            case NEWSLETTERS:
                res = R.string.profile_newsletters;
                break;
            case MY_ACTIVITIES:
                res = R.string.profile_my_activities;
                break;
            case SETTINGS:
                res = R.string.profile_settings;
                break;
            default:
                res = R.string.profile_account_info;
                break;
        }
        return getMActivity().getResources().getString(res);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InnerAccountBinding.inflate(inflater, container);
        if (!eventsSubscribed) {
            // A logout while a signed-in sub-screen is open closes it.
            compositeEventJob.add(eventFlowBus.<LogoutEvent>builderFor(LogoutEvent.class).build(event -> {
                if (isAdded() && currentState() != AccountScreenState.SETTINGS && currentState() != AccountScreenState.SUPPORT) {
                    getMActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return null;
            }));
            eventsSubscribed = true;
        }
        binding.root.setBackgroundColor(theme().getPageBackgroundColor(getMActivity()));
        setupRowList(binding.list);
        render();
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        getMActivity().turnOffActionbarElevation();
        // Values (name, phone, e-mail) may have changed in a dialog opened from here.
        render();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void resetState(boolean withAnimation) {
        if (binding != null) {
            binding.list.scrollToPosition(0);
        }
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        if (binding != null) {
            binding.root.setBackgroundColor(theme().getPageBackgroundColor(getMActivity()));
        }
        getMActivity().refreshActionBar();
        super.syncTheme(theme);
    }
}
