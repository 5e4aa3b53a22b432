/*
 * Fragment that shows a list of check-in areas taken from the LocationResponse passed in its
 * arguments. onCreate reads that response and builds the action-bar listener. onCreateView
 * inflates the layout, and only when the response carries areas does it create a CheckInListState
 * registered with the event bus, set up the recycler with spacing and an adapter, and hand the
 * areas to both the state and the adapter. The fragment itself is subscribed to the bus between
 * onStart and onStop, and the state is unsubscribed in onDestroyView. The map callbacks from
 * LocationListener2 do nothing.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import ir.zennetro.mybook.databinding.FragmentCheckInListBinding;

import java.util.ArrayList;

public class CheckInListFragment extends BaseFragment implements LocationListener2 {
    public LocationResponse locationResponse;

    public FragmentCheckInListBinding binding;
    public Finishable itemListener;
    private CheckInListState checkInListState;

    @Override
    public CharSequence getTitle() {
        return "";
    }

    @Override
    public void onZoomLevelChanged(int zoomLevel) {

    }

    @Override
    public void onCameraChange(LocationData locationData) {

    }

    @Override
    public void onMapLongClick(LatLng latLng) {

    }


    public CheckInListFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.locationResponse = (LocationResponse) bundle.get(BUNDLE_LOCATION_RESPONSE);
        }

        itemListener = new Finishable(this, 20);
    }

    public static final String BUNDLE_LOCATION_RESPONSE = "BUNDLE_LOCATION_RESPONSE";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckInListBinding.inflate(inflater);
        binding.actionBar.titleText.setText("\u0641\u0647\u0631\u0633\u062a \u06a9\u0646\u062c\u200c\u0647\u0627");
        binding.actionBar.optionTwoItem.setVisibility(View.GONE);
        binding.actionBar.optionOneItem.setVisibility(View.GONE);
        binding.actionBar.setOnItemListener(this.itemListener);
        if (this.locationResponse.areas != null) {
            RecyclerView recycler = binding.recycler;
            CheckInListState state = new CheckInListState();
            state.items = new ArrayList<>();
            // The state is registered before its fields are filled in, and the reference is kept
            // so that onDestroyView can unregister it.
            EventBus2.getDefault().register(state);
            checkInListState = state;
            state.recyclerView = recycler;
            state.listHelper = new CheckInListHelper();
            new CheckInAdapterBinder(state);
            new CheckInMapBinder(state);
            recycler.setBackgroundColor(Color.parseColor("#f0f0f1"));
            recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            RecyclerView.ItemDecoration itemDecoration = new SpacingItemDecoration();
            // spacing is static, so this value applies to every SpacingItemDecoration instance,
            // not just this one.
            SpacingItemDecoration.spacing = context.getResources().getDimensionPixelOffset(2131166614);
            recycler.addItemDecoration(itemDecoration);
            CheckInAdapter adapter = new CheckInAdapter(context, false);
            recycler.setAdapter(adapter);
            // The state and the adapter end up sharing the response's areas list, which replaces
            // the empty list created above.
            adapter.items = state.items = this.locationResponse.areas;
            // A full refresh is needed because the items list was swapped directly rather than
            // through the adapter's change notifications.
            adapter.notifyDataSetChanged();
        }
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus2.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing here pairs with registering in onStart, so the fragment receives bus events
        // only while it is started.
        EventBus2.getDefault().subscribers.remove(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (checkInListState != null) {
            EventBus2.getDefault().subscribers.remove(checkInListState);
            checkInListState = null;
        }
    }

}
