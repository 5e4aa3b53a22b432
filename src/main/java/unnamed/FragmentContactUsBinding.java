/*
 * Inflates the contact-us layout and keeps the four rows' containers, logos, titles, subtitles and
 * icons as fields; once the fragment hands over its actions, setHandler wires each row's click.
 * Views are looked up only in the constructor, so the fields stay fixed for the binding's life,
 * and setHandler must run after inflate for the rows to respond.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.fragments.ContactUsActions;
import ir.zennetro.mybook.fragments.ContactUsFragment;

/**
 * View binding of R.layout.fragment_contact_us (ContactUsFragment): the rows send a message to
 * support, call support, open the help pages and suggest a book; setHandler joins them to the
 * screen's ContactUsActions (the layout's data variable).
 */
public final class FragmentContactUsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final View firstContainer;
    public final View phoneContainer;
    public final View thirdContainer;
    public final View fourthContainer;
    public final ImageView firstRowLogo;
    public final ImageView secondRowLogo;
    public final ImageView thirdRowLogo;
    public final ImageView fourthRowLogo;
    public final TextView firstRowTitle;
    public final TextView secondRowTitle;
    public final TextView thirdRowTitle;
    public final TextView fourthRowTitle;
    public final TextView firstRowSubtitle;
    public final TextView secondRowSubtitle;
    public final TextView thirdRowSubtitle;
    public final TextView fourthRowSubtitle;
    public final ImageView firstRowIcon;
    public final ImageView secondRowIcon;
    public final ImageView fourthRowIcon;

    /**
     * None of these findViewById results is checked, so an id absent from the layout leaves its
     * field null, and setHandler would fail when it sets that container's listener.
     */
    private FragmentContactUsBinding(@NonNull View root) {
        rootView = root;
        firstContainer = root.findViewById(R.id.contact_us_first_container);
        phoneContainer = root.findViewById(R.id.contact_us_phone_container);
        thirdContainer = root.findViewById(R.id.contact_us_third_container);
        fourthContainer = root.findViewById(R.id.contact_us_fourth_container);
        firstRowLogo = root.findViewById(R.id.contact_us_first_row_logo);
        secondRowLogo = root.findViewById(R.id.contact_us_second_row_logo);
        thirdRowLogo = root.findViewById(R.id.contact_us_third_row_logo);
        fourthRowLogo = root.findViewById(R.id.contact_us_fourth_row_logo);
        firstRowTitle = root.findViewById(R.id.contact_us_first_row_title);
        secondRowTitle = root.findViewById(R.id.contact_us_second_row_title);
        thirdRowTitle = root.findViewById(R.id.contact_us_third_row_title);
        fourthRowTitle = root.findViewById(R.id.contact_us_fourth_row_title);
        firstRowSubtitle = root.findViewById(R.id.contact_us_first_row_subtitle);
        secondRowSubtitle = root.findViewById(R.id.contact_us_second_row_subtitle);
        thirdRowSubtitle = root.findViewById(R.id.contact_us_third_row_subtitle);
        fourthRowSubtitle = root.findViewById(R.id.contact_us_fourth_row_subtitle);
        firstRowIcon = root.findViewById(R.id.contact_us_first_row_icon);
        secondRowIcon = root.findViewById(R.id.contact_us_second_row_icon);
        fourthRowIcon = root.findViewById(R.id.contact_us_fourth_row_icon);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout parameters while attaching is left to the next
        // line, so the root is added at most once, and only when attachToParent is true and a
        // parent exists.
        View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentContactUsBinding(root);
    }

    /** The rows' clicks go to the handler; the phone row dials the stored support number. */
    public void setHandler(ContactUsActions handler) {
        // The lambdas capture handler, so clicks reach the handler from the latest setHandler
        // call; calling it again replaces each container's listener.
        firstContainer.setOnClickListener(v -> handler.openMessageSupport());
        // The number is read when the row is tapped, not when the listener is set; for a stored
        // number 123 the dialer opens with tel:123 filled in.
        phoneContainer.setOnClickListener(v -> {
            try {
                // ACTION_DIAL only fills in the dialer and needs no call permission; when no
                // activity handles it, startActivity throws a RuntimeException, which the catch
                // swallows so the tap does nothing.
                v.getContext().startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + ContactUsFragment.getSupportPhoneNumber(handler.fragment))));
            } catch (RuntimeException ignored) {
                // no dialer on the device
            }
        });
        // The call row's subtitle is the number it dials; like a data binding's rebind it runs
        // once the view is attached, after onCreateView has read the stored number.
        secondRowSubtitle.post(() -> secondRowSubtitle.setText(ContactUsFragment.getSupportPhoneNumber(handler.fragment)));
        thirdContainer.setOnClickListener(v -> handler.openFaq());
        // The method reference passes the clicked view on to suggestBook.
        fourthContainer.setOnClickListener(handler::suggestBook);
    }
}
