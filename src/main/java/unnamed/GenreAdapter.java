package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.R;

/**
 * The grid of the genre dialog: one cell per genre of the response; a click toggles the genre and
 * tells data whether it is now checked (the dialog enables its save button from that).
 */
public final class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.GenreHolder> {
    public GenreResponse response = new GenreResponse();
    public MutableLiveData<Boolean> data = new MutableLiveData<>();

    public static final class GenreHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public GenreHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.genreTitle);
        }
    }

    @Override
    public GenreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_genre, parent, false);
        return new GenreHolder(view);
    }

    @Override
    public void onBindViewHolder(GenreHolder holder, int position) {
        SelectableItem2 genre = response.genres.get(position);
        holder.title.setText(genre.title);
        showSelection(holder, genre.isSelected);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            SelectableItem2 item = response.genres.get(at);
            item.isSelected = !item.isSelected;
            showSelection(holder, item.isSelected);
            data.setValue(item.isSelected);
        });
    }

    /** A chosen genre is drawn in the accent colour, the others in the theme's text colour. */
    private static void showSelection(GenreHolder holder, boolean selected) {
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        holder.itemView.setSelected(selected);
        holder.title.setTextColor(selected
                ? theme.accentColor(holder.itemView.getContext())
                : theme.textColor(holder.itemView.getContext()));
        holder.itemView.setBackground(selected
                ? theme.getChipBackground(holder.itemView.getContext())
                : theme.getCardBackground(holder.itemView.getContext()));
    }

    @Override
    public int getItemCount() {
        return response.genres.size();
    }
}
