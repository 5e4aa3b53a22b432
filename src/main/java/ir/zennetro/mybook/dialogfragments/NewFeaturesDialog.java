/*
 * Dialog listing new features grouped by version, fed by a VersionFeature array passed through
 * setBundleArguments. The array is serialized into the arguments, read back in onCreate, and
 * flattened in onCreateView into TypeString rows for FeaturesAdapter: a type-0 row per version
 * followed by type-1 rows for its features. onCreateDialog only styles the window, and
 * onCloseClick dismisses the dialog.
 */
package ir.zennetro.mybook.dialogfragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.utils.VersionFeature;

import java.util.ArrayList;

import unnamed.ClickHandler;
import ir.zennetro.mybook.taghchecore.data.TypeString;
import unnamed.FeaturesAdapter;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class NewFeaturesDialog extends Hilt_NewFeaturesDialog {

    private static final String KEY_LIST = "KEY_LIST";
    VersionFeature[] list;

    /**
     * Must be called before the fragment is created, since onCreate reads the array back and
     * onCreateView iterates it without a null check.
     */
    public void setBundleArguments(VersionFeature[] list) {
        Bundle b = new Bundle();
        b.putSerializable(KEY_LIST, list);
        setArguments(b);
    }

    private void deserializeBundle() {
        Bundle bundle = getArguments();
        list = (VersionFeature[]) bundle.getSerializable(KEY_LIST);
    }

    public void onCloseClick(View v) {
        handleCloseClick(v);
    }

    private void handleCloseClick(View v) {
        dismiss();
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.aps_new_features);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This flag lets setNavigationBarColor below take effect; the color comes from the current
        // theme.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ThemeResourceProvider themeResourceProvider = ThemeManager.getCurrentTheme();
        dialog.getWindow().setNavigationBarColor(themeResourceProvider.getNavigationBarColor(getActivity()));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated with the activity's inflater and no parent, ignoring the inflater and container
        // passed in.
        View rootView =
                ((Activity)getActivity()).getLayoutInflater().inflate(R.layout.new_features_dialog, null);
        ListView listView = (ListView) rootView.findViewById(R.id.contentLv);
        Activity activity = this.activity;
        // The adapter holds the same list object that is filled below, so notifyDataSetChanged
        // after the loop is enough to show the rows.
        FeaturesAdapter mAdapter = new FeaturesAdapter();
        ArrayList<TypeString> newFeatures = new ArrayList<>();
        mAdapter.items = newFeatures;
        mAdapter.inflater = activity.getLayoutInflater();
        listView.setAdapter(mAdapter);
        View closeBtn = rootView.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new ClickHandler(this, 6));
        VersionFeature[] features = list;
        newFeatures.clear();
        for (VersionFeature versionFeature : features) {
            String[] fetaures1 = versionFeature.features;

            // Versions with a null or empty feature array get no header row. Example: {5:
            // ["a","b"]}, {6: []} yields rows (0,"5"), (1,"a"), (1,"b").
            if(fetaures1==null||fetaures1.length==0)
                continue;
            newFeatures.add(new TypeString(0, String.valueOf(versionFeature.version)));

            for (String feature : versionFeature.features) {
                newFeatures.add(new TypeString(1, feature));
            }
        }

        mAdapter.notifyDataSetChanged();
        return rootView;
    }
}
