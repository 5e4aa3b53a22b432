/*
 * Thin subclass of the constraint-layout class a that passes its WidgetRun straight to the parent
 * constructor.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class WidgetRunAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.a {
    public WidgetRunAnalyzer(WidgetRun run) {
        super(run);
    }
}
