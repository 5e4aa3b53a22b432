package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

public final class HorizontalListHolder extends AuthorsHolder {

    public final BookDetailsAdapter owner;

    /**
     * host, itemView, repository, listView, titleView, dividerView and listAdapter belong to
     * AuthorsHolder and are set here.
     */
    public HorizontalListHolder(BookDetailsAdapter adapter, MainActivityInterface activity, View view, PrivazoAppRepository privazoAppRepository) {
        super(view);
        owner = adapter;
        host = activity;
        itemView = view;
        this.repository = privazoAppRepository;
        listView = (RecyclerView) view.findViewById(ServiceIdentification4.booksDetailsHorizantalList);
        titleView = (ir.zennetro.presentation.views.TextView) itemView.findViewById(ServiceIdentification4.titleTextView);
        TextView seeAll = (TextView) itemView.findViewById(ServiceIdentification4.seeAllButton);
        dividerView = itemView.findViewById(ServiceIdentification4.divider);
        // Added once per holder. Adding it on bind would stack decorations on a recycled view.
        listView.addItemDecoration(new GridSpacingDecoration((Context) host));
        // 0 is HORIZONTAL. The reversed layout starts the row from the opposite edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager((Context) host, 0, false);
        layoutManager.setReverseLayout(true);
        listView.setLayoutManager(layoutManager);
        // Keeps this inner list's scrolling from being passed on to a scrolling parent.
        listView.setNestedScrollingEnabled(false);

        listView.setAdapter(listAdapter = new HorizontalListAdapter((Context) host, privazoAppRepository));

        listView.addOnScrollListener(new HorizontalScrollListener(this));

        ThemeResourceProvider appTheme = ma3.w();
        seeAll.setTextColor(appTheme.resolveValue92(itemView.getContext()));
        titleView.setTextColor(appTheme.resolveValue65(itemView.getContext()));

        dividerView.setBackgroundColor(appTheme.resolveValue108(itemView.getContext()));

    }
}
