package ir.zennetro.mybook.fragments.checkin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.FragmentCheckInListBinding;
import unnamed.AreaInfo;
import unnamed.AreaListResponse;
import unnamed.Coordinates;

/**
 * All check-in areas near the user as a full-screen list (title, description, a directions link
 * to the area's centre).
 */
@AndroidEntryPoint
public class CheckInListFragment extends Hilt_CheckInListFragment {
    public static final String BUNDLE_LOCATION_RESPONSE = "BUNDLE_LOCATION_RESPONSE";

    private final List<AreaInfo> areas = new ArrayList<>();
    private FragmentCheckInListBinding binding;

    /** Sets the areas to list (before show()). */
    public void createBundle(AreaListResponse response) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_LOCATION_RESPONSE, new ArrayList<>(response == null || response.areas == null
                ? new ArrayList<AreaInfo>() : response.areas));
        setArguments(args);
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return "CheckInList";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        Bundle args = getArguments();
        if (args != null && args.getSerializable(BUNDLE_LOCATION_RESPONSE) instanceof List) {
            areas.addAll((List<AreaInfo>) args.getSerializable(BUNDLE_LOCATION_RESPONSE));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCheckInListBinding.inflate(inflater, container, false);
        binding.actionBar.titleText.setText(R.string.check_in_list_title);
        RecyclerView recycler = binding.recycler;
        recycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(new AreaAdapter());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    private void openDirections(AreaInfo area) {
        Coordinates target = area.center != null ? area.center
                : (area.points != null && !area.points.isEmpty() ? area.points.get(0) : null);
        if (target == null) {
            return;
        }
        Uri uri = Uri.parse(String.format(Locale.ROOT, "geo:0,0?q=%s,%s(%s)", target.lat, target.lng,
                Uri.encode(area.title == null ? "" : area.title)));
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (RuntimeException ignored) {
            // no map app
        }
    }

    private final class AreaAdapter extends RecyclerView.Adapter<AreaHolder> {
        @NonNull
        @Override
        public AreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AreaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_in_area, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AreaHolder holder, int position) {
            AreaInfo area = areas.get(position);
            holder.title.setText(area.title);
            holder.description.setText(area.description);
            holder.description.setVisibility(TextUtils.isEmpty(area.description) ? View.GONE : View.VISIBLE);
            holder.directions.setOnClickListener(v -> openDirections(area));
        }

        @Override
        public int getItemCount() {
            return areas.size();
        }
    }

    private static final class AreaHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final TextView directions;

        AreaHolder(View view) {
            super(view);
            title = view.findViewById(R.id.check_in_area_title);
            description = view.findViewById(R.id.check_in_area_description);
            directions = view.findViewById(R.id.check_in_area_directions);
        }
    }
}
