/*
 * Builds a list row that holds a horizontal RecyclerView of authors with a title, a see-all button
 * and a divider, all colored from the current theme. The constructor fills the view fields
 * inherited from AuthorsHolder, then attaches a new AuthorsAdapter and a HorizontalScrollListener
 * that receives this holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

public final class HorizontalListHolder extends AuthorsHolder {

    public final BookDetailsAdapter owner;

    /**
     * host, repository, recyclerView, showAllView, dividerView and adapter belong to
     * AuthorsHolder and are set here.
     */
    public HorizontalListHolder(BookDetailsAdapter adapter, MainActivityInterface activity, View view, PrivazoAppRepository privazoAppRepository) {
        super(view);
        owner = adapter;
        host = activity;
        this.repository = privazoAppRepository;
        recyclerView = (RecyclerView) view.findViewById(R.id.booksDetailsHorizantalList);
        showAllView = (ir.zennetro.presentation.views.TextView) itemView.findViewById(R.id.titleTextView);
        TextView seeAll = (TextView) itemView.findViewById(R.id.seeAllButton);
        dividerView = itemView.findViewById(R.id.divider);
        // host is cast to Context here and below, so the activity passed in must be a Context.
        recyclerView.addItemDecoration(new GridSpacingDecoration((Context) host));
        // Orientation 0 is horizontal; with setReverseLayout(true), items are laid out starting
        // from the opposite end.
        LinearLayoutManager layoutManager = new LinearLayoutManager((Context) host, 0, false);
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setAdapter(this.adapter = new AuthorsAdapter((Context) host, privazoAppRepository));

        recyclerView.addOnScrollListener(new HorizontalScrollListener(this));

        // Colors are read once, from the theme that is current at construction; a holder built
        // earlier keeps its old colors after a theme change.
        ThemeResourceProvider appTheme = ThemeManager.getCurrentTheme();
        seeAll.setTextColor(appTheme.resolveValue92(itemView.getContext()));
        showAllView.setTextColor(appTheme.resolveValue65(itemView.getContext()));

        dividerView.setBackgroundColor(appTheme.resolveValue108(itemView.getContext()));

    }
}
