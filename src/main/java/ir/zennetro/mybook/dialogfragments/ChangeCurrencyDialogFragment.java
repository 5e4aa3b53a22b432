/*
 * Offers two currency rows, toman and the title supplied by RestrictedUtiles, and marks the
 * current one from its restricted flag. Tapping a row logs an analytics event when a logger
 * exists, tells the hosting activity the new restricted state and shows a confirmation toast. The
 * host activity must implement MainActivityInterface for the cast to hold.
 */
package ir.zennetro.mybook.dialogfragments;

import android.os.Bundle;
import android.view.View;

import dagger.hilt.android.AndroidEntryPoint;

import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.ClickableListItem;
import unnamed.MainActivityInterface;
import unnamed.ThemeResourceProvider;
import unnamed.TitledItem;
import unnamed.ToastHelper;

@AndroidEntryPoint
public class ChangeCurrencyDialogFragment extends Hilt_ChangeCurrencyDialogFragment {

    /**
     * RIAL is the toman choice and maps to restricted false; DOLLAR maps to restricted true.
     */
    private static final int RIAL = 1;
    private static final int DOLLAR = 0;

    @Inject
    RestrictedUtiles restrictedUtiles;

    /**
     * Left empty: this list applies no theme of its own.
     */
    @Override
    public void syncTheme(ThemeResourceProvider appTheme) {
    }

    private void handleTomanClick(View v) {
        onCurrencyClick(RIAL);
    }

    private void handleDollarClick(View v) {
        onCurrencyClick(DOLLAR);
    }

    /**
     * Both branches log the same event name and differ only in the currency value and the first
     * argument to restrictedChangedByUser; any other int skips both branches yet still shows the
     * toast.
     */
    private void onCurrencyClick(int currency) {
        if (currency == RIAL) {
            AnalyticsLogger logger = AnalyticsHolder.analyticsLogger;
            if (logger != null) {
                Bundle bundle = new Bundle();
                bundle.putString("currency", "toman");
                logger.logEvent(bundle, "pf_settings_currency");
            }
            ((MainActivityInterface) getActivity()).restrictedChangedByUser(false, false);
        } else if (currency == DOLLAR) {
            AnalyticsLogger logger = AnalyticsHolder.analyticsLogger;
            if (logger != null) {
                Bundle bundle = new Bundle();
                bundle.putString("currency", "dollar");
                logger.logEvent(bundle, "pf_settings_currency");
            }
            ((MainActivityInterface) getActivity()).restrictedChangedByUser(true, false);
        }
        ToastHelper.instance.showToast(getActivity(), getString(2131951838));
    }

    @Override
    public List<TitledItem> onCreateItems() {
        List<TitledItem> items = new ArrayList<>();
        // The check states are opposite, so exactly one row is marked: isRestricted true marks the
        // second row, false marks the first.
        items.add(new ClickableListItem(getContext().getResources().getString(2131953457),
                !restrictedUtiles.isRestricted(), view -> handleTomanClick(view)));
        items.add(new ClickableListItem(restrictedUtiles.getCurrencyTitle(),
                restrictedUtiles.isRestricted(), view -> handleDollarClick(view)));
        return items;
    }
}
