/*
 * Builds its screen in code: a centred vertical column holding a message and an OK button. The
 * message is chosen by a boolean extra. When the theme extra is a ThemeResourceProvider, its
 * background and primary text colours are applied. There is no layout resource, and the views are
 * reachable through the public fields.
 */
package ir.zennetro.presentation.utils;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ir.zennetro.presentation.R;

import java.io.Serializable;

import unnamed.ThemeResourceProvider;

/**
 * Tells the user that something the app needs is missing and closes on OK. With the extra
 * EPUB_READER_NOT_INSTALLED the missing thing is the book's file on this device; APP_THEME (a
 * ThemeResourceProvider) colours the screen.
 */
public class CrashReportActivity extends AppCompatActivity {
    public static final String EXTRA_READER_NOT_INSTALLED = "EPUB_READER_NOT_INSTALLED";
    public static final String EXTRA_APP_THEME = "APP_THEME";

    public TextView messageView;
    public Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A padding of 24 dp, converted to pixels.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        messageView = new TextView(this);
        messageView.setGravity(Gravity.CENTER);
        // Without the extra, the value defaults to false and the general message is shown.
        boolean fileMissing = getIntent().getBooleanExtra(EXTRA_READER_NOT_INSTALLED, false);
        messageView.setText(fileMissing ? R.string.crash_report_book_file_missing : R.string.crash_report_general);
        okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        // finish closes only this screen.
        okButton.setOnClickListener(v -> finish());
        root.addView(messageView);
        root.addView(okButton);
        Serializable theme = getIntent().getSerializableExtra(EXTRA_APP_THEME);
        // instanceof is false for null too, so without the extra the default colours stay. The
        // button is never recoloured.
        if (theme instanceof ThemeResourceProvider) {
            ThemeResourceProvider provider = (ThemeResourceProvider) theme;
            root.setBackgroundColor(provider.getBackgroundColor(this));
            messageView.setTextColor(provider.getPrimaryTextColor(this));
        }
        setContentView(root);
    }
}
