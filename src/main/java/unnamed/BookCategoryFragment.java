/*
 * Shows one book's user categories as checkable filter items, with cancel, done and title click
 * targets and colours taken from a theme. onCreate reads the book and a JSON list of categories
 * from the fragment arguments. createFilterItems then turns each category into a FilterItem whose
 * toggle listener carries that category's position. createContentView inflates the layout and
 * keeps the views that applyTheme later recolours.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class BookCategoryFragment extends BaseListFragment {

	public static final int ZERO = 0;
	public BookWrapper book;
	public List<LibraryUserCategory> categories;
	public TextView titleView;
	public View rootView;
	public View topDivider;
	public View middleDivider;
	public ActivityNavigator2 presenter;
	public View bottomDivider;

	@Override
	public final String getTitle() {
		return getString(R.string.bookCategoryDialogTitle);
	}

	@Override
	public final ArrayList createFilterItems() {
		ArrayList filterItems = new ArrayList<>();
		for (final LibraryUserCategory obj : categories) {
			// The position is passed to the toggle listener so that a toggle can be tied back to
			// its entry in categories; indexOf gives the position of the first category equal to
			// obj.
			final int categoryIndex = categories.indexOf(obj);
			filterItems.add(new FilterItem(obj.getTitle(), obj.isChecked(), new CategoryToggleListener(this, categoryIndex)));
		}
		return filterItems;
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		Bundle browser = getArguments();
		book = BookWrapper.deserialize(browser);
		// The categories arrive as a JSON string under the key BUNDLE; when the key is absent,
		// categories is set to null.
		String jsonArray = browser.getString("BUNDLE");
		JsonParser parser = new JsonParser();
		TypeSpec listSpec = new ListTypeSpec();
		// Wrapping the list type in a TypeSpec tells the parser which generic list type to build
		// from the JSON.
		TypeSpec typeSpec = new TypeSpec<>(listSpec.type);
		categories = (List) (jsonArray == null ? null : parser.fromJson(new StringReader(jsonArray), typeSpec));
	}

	@Override
	public final View createContentView(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater.inflate(R.layout.fragment_book_category, container, false);
		TextView cancelButton = rootView.findViewById(R.id.cancel);
		TextView done = rootView.findViewById(R.id.btnDone);
		titleView = rootView.findViewById(R.id.category_list_title);
		topDivider = rootView.findViewById(R.id.topDivider);
		middleDivider = rootView.findViewById(R.id.dividerCategory);
		bottomDivider = rootView.findViewById(R.id.bottomDivider);

		// The same listener class serves all three views, told apart by the code: 0 for cancel, 1
		// for done and 2 for the title.
		cancelButton.setOnClickListener(new ViewClickListener2(this, 0));

		done.setOnClickListener(new ViewClickListener2(this, 1));

		titleView.setOnClickListener(new ViewClickListener2(this, 2));

		return rootView;
	}

	@Override
	public final void applyTheme(ThemeProvider themeProvider) {
		// Until createContentView has run, rootView and the child views are null, so theming is
		// skipped then.
		if (rootView != null) {
			rootView.setBackgroundColor(themeProvider.getBackgroundColor(context));
			titleView.setTextColor(themeProvider.getTextColor(context));
			topDivider.setBackgroundColor(themeProvider.getDividerColor(context));
			bottomDivider.setBackgroundColor(themeProvider.getDividerColor(context));
			middleDivider.setBackgroundColor(themeProvider.getDividerColor(context));
		}
	}
}
