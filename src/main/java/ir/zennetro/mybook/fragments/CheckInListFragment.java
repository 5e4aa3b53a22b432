/*
 * Shows a dialog listing check-in areas from an AreaListResponse handed in through createBundle.
 * onCreate reads the response and builds the action bar listener. onCreateView sets up the action
 * bar and hands the areas to a CheckInAreaList over the recycler. While the fragment is started it
 * listens to CheckInManager, so picking or clicking a region closes the dialog.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.data.response.CheckInResponse;
import ir.zennetro.presentation.actionbar.CheckInActionbar;

import java.util.List;

import unnamed.AreaListResponse;
import unnamed.BaseDialogFragment;
import unnamed.CheckInAreaList;
import unnamed.CheckInManager;

public class CheckInListFragment extends BaseDialogFragment implements CheckInManager.Listener {

    CheckInActionbar actionbar;

    RecyclerView recycler;

    private CheckInActionbar.OnItemListener actionbarListener;

    AreaListResponse locationResponse;

    /** Sets the areas to list (before show()). */
    public void createBundle(AreaListResponse response) {
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_LOCATION_RESPONSE", response);
        // Must run before the fragment is created, since onCreate reads the response back from
        // these arguments under the same key.
        setArguments(args);
    }

    @Override
    public final CharSequence getAnalyticPageName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            locationResponse = (AreaListResponse) args.get("BUNDLE_LOCATION_RESPONSE");
        }

        // Only back does anything, dismissing the dialog; the two extra actions are left empty.
        actionbarListener = new CheckInActionbar.OnItemListener() {
            @Override
            public void onBack() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onFirstAction() {

            }

            @Override
            public void onSecondAction() {

            }
        };
    }


    @Override
    public void onStart() {
        super.onStart();
        // The result of getInstance is discarded; the listener is added and removed through static
        // methods, paired in onStart and onStop so it is registered only while the fragment is
        // started.
        CheckInManager.getInstance();
        CheckInManager.addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        CheckInManager.getInstance();
        CheckInManager.removeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_in_list, container, false);
        ButterKnife.inject(this, view);
        // The title is set in code, and the chevron and index parts of the action bar are hidden.
        actionbar.titleText.setText("فهرست کنج\u200cها");
        actionbar.chevronIcon.setVisibility(View.GONE);
        actionbar.indexContainer.setVisibility(View.GONE);
        actionbar.setOnItemListener(actionbarListener);
        // With null areas the list stays empty; otherwise the same list object is stored in
        // CheckInAreaList and passed to its adapter.
        if (this.locationResponse.areas != null) {
            CheckInAreaList areaList = new CheckInAreaList(this.activity, this.recycler);
            List areas = areaList.areas = this.locationResponse.areas;
            areaList.adapter.setItems(areas);
        }

        return view;
    }


    /**
     * Selecting or clicking a region closes the list; the other CheckInManager events are ignored
     * here.
     */
    @Override
    public final void onRegionSelected(LatLng regionLatLng, int id) {
        dismissAllowingStateLoss();
    }

    @Override
    public final void onCheckInReceived(CheckInResponse checkInInfo) {

    }

    @Override
    public final void onRegionClicked(LatLng regionLatLng) {
        dismissAllowingStateLoss();
    }

    @Override
    public final void onRegionChanged(LatLng regionLatLng) {

    }

    @Override
    public final void onCheckInTypeChanged(int checkInType) {

    }

}
