/*
 * A themed vertical layout that inflates a search field above a result list and wires them
 * together. Both constructors wrap the context with theme attributes and then call initViews.
 * initViews gives the list a layout manager, a divider and the adapter, then sets a filter
 * listener on the field and a click listener on the adapter. setDataProvider forwards to the
 * field, so it only works after initViews has run.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import carbon.widget.AutoCompleteEditText;
import carbon.widget.LinearLayout;
import carbon.widget.RecyclerView;

public class SearchFragment2 extends LinearLayout {
    /**
     * Built when the field is initialised, so it already exists when initViews attaches it to the
     * list.
     */
    public final TypedItemAdapter adapter = new TypedItemAdapter(SearchRequest.class, new ConfigurableFactory(23));
    public AutoCompleteEditText searchEditText;
    public RecyclerView recyclerView;

    public SearchFragment2(Context context, AttributeSet attrs) {
        super(ThemeUtils.wrapContext(context, attrs, StyleableAttrs.searchLayout, 2130968787, 0), attrs, 2130968787);
        initViews();
    }

    public final void initViews() {
        // Inflation must come first. The lookups below find their views only after the layout has
        // been added to this view.
        inflate(getContext(), 2131558469, this);
        setOrientation(VERTICAL);

        searchEditText = findViewById(2131362216);
        recyclerView = (RecyclerView) findViewById(2131362215);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The divider color comes from a theme attribute and its thickness from a dimension
        // resource.
        ColorDrawable colorDrawable = new ColorDrawable(ThemeUtils.resolveColor(2130968823, getContext()));
        int height = getResources().getDimensionPixelSize(2131166054);
        recyclerView.addItemDecoration(new ColorDividerDecoration(colorDrawable, height));
        recyclerView.setAdapter(adapter);
        searchEditText.setOnFilterListener(new CallbackAdapter(this, 6));
        // Set last, after the adapter is attached. The adapter keeps this listener in a public
        // field.
        adapter.clickListener = new ActionCallback2(this, 0);
    }

    public void setDataProvider(SearchDataProvider provider) {
        searchEditText.setDataProvider(provider);
    }

    public SearchFragment2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemeUtils.wrapContext(context, attrs, StyleableAttrs.searchLayout, 2130968787, 0), attrs, defStyleAttr);
        initViews();
    }
}
