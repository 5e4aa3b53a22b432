package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The EPUB reader's font list (the settings panel's spinner): each row shows a font's name in the
 * font itself, in the theme's text color (a dark theme's page color). The order is the one
 * FontSelectionListener maps positions back to font keys with.
 */
public final class FontSpinnerAdapter extends BaseAdapter {
    public static final String[] FONT_KEYS = {
            "NazanintarEpub", "Nazanintar", "Zar", "Badr", "Mitra", "Roya", "Traffic", "Yaqout", "AdobeArabic"
    };

    public final Context context;
    public ReaderThemeResources theme;

    public FontSpinnerAdapter(Context context, ReaderThemeResources theme) {
        this.context = context;
        this.theme = theme;
    }

    /** The list position of a font key (case-insensitive); 0, the default font, for any other name. */
    public static int findFontPosition(String fontName) {
        if (fontName == null) {
            return 0;
        }
        for (int i = 0; i < FONT_KEYS.length; i++) {
            if (FONT_KEYS[i].equalsIgnoreCase(fontName)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getCount() {
        return FONT_KEYS.length;
    }

    @Override
    public Object getItem(int position) {
        return FONT_KEYS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView);
    }

    private View bind(int position, View convertView) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(this.context);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.context.getResources().getDisplayMetrics()));
        textView.setPadding(padding, 0, padding, 0);
        textView.setMinHeight(4 * padding);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        String key = FONT_KEYS[position];
        textView.setText(key);
        Typeface typeface = FontLoader.getTypeface(this.context, key);
        textView.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
        if (this.theme != null) {
            // The chip behind the name (getSpinnerBackgroundRes) is light in every theme, and so is
            // the drop-down list (getSpinnerPopupBackgroundRes): a dark theme, whose
            // words are light, writes the names in its page colour.
            textView.setTextColor(this.theme.getSpinnerColor(this.context));
        }
        return textView;
    }
}
