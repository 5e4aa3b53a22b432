package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

/** Form input checks and the icon and error handling of the login forms' input fields. */
public final class FormUtils {
    private FormUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Whether the input is null, empty or only white space. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Shows the field's end icon when visibility is VISIBLE, else hides it. */
    public static void updateIcon(Context context, TextInputLayout layout, int visibility, int iconRes) {
        layout.setEndIconDrawable(visibility == View.VISIBLE ? ContextCompat.getDrawable(context, iconRes) : null);
    }

    /** While loading the field shows no icon; afterwards the icon again. */
    public static void setInputLoading(Context context, TextInputLayout layout, boolean loading, int iconRes) {
        updateIcon(context, layout, loading ? View.GONE : View.VISIBLE, iconRes);
    }

    /** Typing in the field clears the layout's error. */
    public static void bindInput(TextInputLayout layout, EditText editText) {
        editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layout.setError(null);
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
    }

    public static void bindInputLayout(TextInputLayout layout, EditText editText) {
        bindInput(layout, editText);
    }
}
