/*
 * Passes the given WidgetRun unchanged to its superclass constructor and adds no behaviour.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class DependencyRunAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.a {
    public DependencyRunAnalyzer(WidgetRun widgetRun) {
        super(widgetRun);
    }
}
