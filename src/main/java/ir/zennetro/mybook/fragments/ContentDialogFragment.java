/*
 * A full-screen dialog that shows a book's contents in tabbed pages. The book is read from the
 * arguments in onCreate, and an analytics event is sent with the page title and book title. The
 * view then binds its widgets, attaches the pager adapter to the tab strip and wires the back
 * button. Podcast-or-radio types 1 and 2 choose different analytics and page title strings.
 */
package ir.zennetro.mybook.fragments;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.astuetz.PagerSlidingTabStrip;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.data.BookFile;

import unnamed.AnalyticsTracker;
import unnamed.BackClickListener;
import unnamed.BaseDialogFragment;
import unnamed.ColorCompat;
import unnamed.ContentPagerAdapter;
import unnamed.FontCache;

public class ContentDialogFragment extends BaseDialogFragment
{

    @InjectView(R.id.pagerIndicator)
    @Optional
    PagerSlidingTabStrip indicator;

    @InjectView(R.id.pager)
    @Optional
    ViewPager pager;

    @InjectView(R.id.title)
    @Optional
    TextView title;

    @InjectView(R.id.back)
    @Optional
    View back;

    /**
     * Read once from the arguments in onCreate; getPageTitle and onCreateView both depend on it.
     */
    private BookFile book;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        book = BookFile.fromArguments(getArguments());
        // Any failure while building or sending the analytics event is swallowed, so creating the
        // dialog goes on.
        try
        {
            boolean isPodCastOrRadio = book.type == 1 || book.type == 2;
            AnalyticsTracker.getInstance(activity).sendEvent(isPodCastOrRadio ? getResources().getString(2131165561) : getResources().getString(2131165376),
                    getPageTitle().toString(), book.getBook().title);
        }
        catch (Exception e)
        {
        }
    }

    @Override
    protected final CharSequence getPageTitle()
    {
        boolean isPodCastOrRadio = book.type == 1 || book.type == 2;
        // The title joins two strings with a space, chosen by the same type test as the analytics
        // event.
        return isPodCastOrRadio ? (getResources().getString(2131165277) + " " + getResources().getString(2131165558)) : (getResources().getString(2131165683) + " " + getResources().getString(2131165375));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = LayoutInflater.from(activity).inflate(2130968648, null, false);
        ButterKnife.inject(this, v);
        // The adapter is given to the pager before the tab strip is linked, so the check below
        // sees it.
        pager.setAdapter(new ContentPagerAdapter(getChildFragmentManager(), activity, book));
        // Attach the tab strip to the pager
        indicator.pager = pager;
        if (pager.getAdapter() == null)
        {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // The strip's own listener follows page swipes, and notifyDataSetChanged then builds the
        // tabs from the adapter.
        pager.setOnPageChangeListener(indicator.pageListener);
        indicator.notifyDataSetChanged();
        Typeface typeface = FontCache.getTypeface(activity, "Nazanintar");
        indicator.a(typeface);
        title.setText(book.getBook().title);
        // The back view closes or navigates through BackClickListener, which is given this
        // fragment.
        back.setOnClickListener(new BackClickListener(this));
        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // A plain no-title theme makes the dialog fill the screen, and a custom window animation
        // is set on it.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar);
        dialog.getWindow().getAttributes().windowAnimations = 2131361976;
        // The system bar flag and the status bar color exist from Lollipop on, so older versions
        // keep the theme's default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(activity, 2131493021));
        }
        return dialog;
    }

}
