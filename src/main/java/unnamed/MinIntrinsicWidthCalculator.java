/*
 * Computes on demand the largest minimum intrinsic width among the paragraphs of a
 * MultiParagraphIntrinsics and returns it as a boxed Float, or 0 when there are no paragraphs.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;
import androidx.compose.ui.text.ParagraphIntrinsics;

import java.util.List;

public final class MinIntrinsicWidthCalculator
extends InterceptingLayoutTransition
implements ZeroArgFunction {
    public final MultiParagraphIntrinsics intrinsics;

    public MinIntrinsicWidthCalculator(MultiParagraphIntrinsics multiParagraphIntrinsics) {
        super(0);
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override
    public final Object invoke() {
        Object object;
        List<ParagraphIntrinsicInfo> infoList = this.intrinsics.getInfoList$ui_text_release();
        // An empty info list leaves object null, which the final step turns into 0.0f.
        if (infoList.isEmpty()) {
            object = null;
        } else {
            object = infoList.get(0);
            float f = ((ParagraphIntrinsicInfo)object).getIntrinsics().getMinIntrinsicWidth();
            // The first paragraph seeds the maximum, so the loop runs only from index 1 through
            // lastIndex and is skipped for a single paragraph.
            int n = ArrayUtils.lastIndex(infoList);
            int n2 = 1;
            if (n2 <= n) {
                while (true) {
                    ParagraphIntrinsicInfo paragraphIntrinsicInfo = infoList.get(n2);
                    float f2 = paragraphIntrinsicInfo.getIntrinsics().getMinIntrinsicWidth();
                    // Only a strictly larger width replaces the current pick, so ties keep the
                    // earlier paragraph. Example: widths 10, 30, 30 select index 1 and return 30.
                    if (Float.compare(f, f2) < 0) {
                        f = f2;
                        object = paragraphIntrinsicInfo;
                    }
                    if (n2 == n) break;
                    ++n2;
                }
            }
        }
        ParagraphIntrinsicInfo widest = (ParagraphIntrinsicInfo)object;
        ParagraphIntrinsics paragraphIntrinsics;
        float f = widest != null && (paragraphIntrinsics = widest.getIntrinsics()) != null ? paragraphIntrinsics.getMinIntrinsicWidth() : 0.0f;
        return Float.valueOf(f);
    }
}
