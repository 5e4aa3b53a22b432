/*
 * Click handler for a place autocomplete fragment. Action 0 clears its search text. Any other
 * action opens the place autocomplete screen prefilled with the current text, or shows a Play
 * Services error dialog if that fails.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.location.places.ui.SupportPlaceAutocompleteFragment;

public final class PlaceSearchClickListener implements View.OnClickListener {
    
    /**
     * 0 means clear; every other value launches the search.
     */
    public final int actionType;
    public final SupportPlaceAutocompleteFragment searchFragment;

    public PlaceSearchClickListener(SupportPlaceAutocompleteFragment fragment, int action) {
        this.actionType = action;
        this.searchFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int errorCode;
        switch (this.actionType) {
            case 0:
                this.searchFragment.setText("");
                break;
            default:
                SupportPlaceAutocompleteFragment fragment = this.searchFragment;
                // Launches only while the fragment's d flag is false and sets it after starting
                // the activity, so a second click before the flag is reset does nothing.
                if (!fragment.d) {
                    try {
                        Intent intent = new PlaceAutocomplete.IntentBuilder(2).setBoundsBias(fragment.e).setFilter(fragment.f).zzg(fragment.c.getText().toString()).zzd(1).build(fragment.getActivity());
                        fragment.d = true;
                        // The result returns to the fragment with request code 30421.
                        fragment.startActivityForResult(intent, 30421);
                        // -1 marks success.
                        errorCode = -1;
                    } catch (GooglePlayServicesRepairableException e) {
                        errorCode = e.getConnectionStatusCode();
                    } catch (GooglePlayServicesNotAvailableException e2) {
                        errorCode = e2.errorCode;
                    }
                    // A repairable or unavailable Play Services error shows the standard error
                    // dialog with request code 30422.
                    if (errorCode != -1) {
                        GoogleApiAvailability.getInstance().showErrorDialogFragment(fragment.getActivity(), errorCode, 30422);
                        break;
                    }
                }
                break;
        }
    }
}
