package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the register web view: the page (URL), the mode (TYPE: 1 and 2 load the page, titled
 * "enter" and "create account"), and whether it is an external link that just returns when done.
 */
public final class WebViewNavArgs implements NavArgs {
    public final String url;
    public final int mode;
    public final boolean externalLink;
    public final boolean splash;

    public WebViewNavArgs(String url, int mode, boolean externalLink, boolean splash) {
        this.url = url;
        this.mode = mode;
        this.externalLink = externalLink;
        this.splash = splash;
    }

    public static WebViewNavArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(WebViewNavArgs.class.getClassLoader());
        return new WebViewNavArgs(bundle.getString("URL"), bundle.getInt("TYPE", -1),
                bundle.getBoolean("isExternalLink", false), bundle.getBoolean("splash", false));
    }

    public String getUrl() {
        return url;
    }

    public int getMode() {
        return mode;
    }

    public boolean isExternalLink() {
        return externalLink;
    }
}
