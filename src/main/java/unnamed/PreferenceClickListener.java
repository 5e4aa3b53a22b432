/*
 * A click listener that forwards each view click to its Preference's performClick, passing the
 * clicked view along.
 */
package unnamed;

import android.view.View;

import androidx.preference.Preference;

public final class PreferenceClickListener implements View.OnClickListener {
    public final Preference preference;

    public PreferenceClickListener(Preference preference) {
        this.preference = preference;
    }

    @Override
    public final void onClick(View view) {
        this.preference.performClick(view);
    }
}
