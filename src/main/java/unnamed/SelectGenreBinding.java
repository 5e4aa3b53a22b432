package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;

/**
 * View binding of select_genre_dialog (SelectGenreDialogFragment), with the field names the
 * fragment reads: a the toolbar (b back icon, c title), b the header (b close icon, c "later",
 * d title), c the error view, d its retry button, e the content, f the progress wheel, g the genre
 * grid, h the save button and i the bar that holds it.
 */
public final class SelectGenreBinding {
    private final View root;
    public final Toolbar a;
    public final Header b;
    public final View c;
    public final View d;
    public final View e;
    public final LProgressWheel f;
    public final RecyclerView g;
    public final Button h;
    public final View i;

    /** The toolbar of the dialog. */
    public static final class Toolbar {
        private final View root;
        public final ImageView b;
        public final TextView c;

        Toolbar(View root) {
            this.root = root;
            this.b = root.findViewById(R.id.genreToolbarBack);
            this.c = root.findViewById(R.id.genreToolbarTitle);
        }

        public View getRoot() {
            return root;
        }
    }

    /** The header above the grid. */
    public static final class Header {
        private final View root;
        public final ImageView b;
        public final TextView c;
        public final TextView d;

        Header(View root) {
            this.root = root;
            this.b = root.findViewById(R.id.genreHeaderClose);
            this.c = root.findViewById(R.id.genreHeaderLater);
            this.d = root.findViewById(R.id.genreHeaderTitle);
        }

        public View getRoot() {
            return root;
        }
    }

    private SelectGenreBinding(View root) {
        this.root = root;
        this.a = new Toolbar(root.findViewById(R.id.genreToolbar));
        this.b = new Header(root.findViewById(R.id.genreHeader));
        this.c = root.findViewById(R.id.genreError);
        this.d = root.findViewById(R.id.genreRetry);
        this.e = root.findViewById(R.id.genreContent);
        this.f = root.findViewById(R.id.genreProgress);
        this.g = root.findViewById(R.id.genreList);
        this.h = root.findViewById(R.id.genreSave);
        this.i = root.findViewById(R.id.genreBottomBar);
    }

    public static SelectGenreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_genre_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new SelectGenreBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
