package ir.privazo.generalwebview;

/**
 * The reader's reading-stats report card (the core config's reportCardUrl), shown in the general
 * web view. MainActivity.startReadingStatsWebView opens it with GeneralWebViewFragment.prepareBundle
 * after queueing a keep-update, so the page reads fresh reading times. Hilt fills it through
 * GeneralWebViewFragment's injector (its worker manager is one of the shared MservicesFragment
 * members here).
 */
public class ReadingStatsWebViewFragment extends GeneralWebViewFragment {

    public ReadingStatsWebViewFragment() {
    }
}
