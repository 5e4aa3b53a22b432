/*
 * Thirty Function1 lambdas shared as static singletons, each with the classId given at
 * construction; every instance passes arity 1 to Lambda. invoke switches on classId to rebuild
 * Compose text values from saved lists or strings, set semantics properties, test layout nodes, or
 * check and then accept or ignore a callback value.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeKind;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SaverFactory extends Lambda implements Function1 {
    /**
     * Rebuilds a TextGeometricTransform from a two-element list, scale X first and skew X second;
     * for example, [1.5, 0.25] gives scaleX 1.5 and skewX 0.25.
     */
    public static final SaverFactory textGeometricTransformSaver = new SaverFactory(1, 0);
    public static final SaverFactory textRangeSaver = new SaverFactory(1, 1);
    public static final SaverFactory textUnitSaver = new SaverFactory(1, 2);
    public static final SaverFactory urlAnnotationSaver = new SaverFactory(1, 3);
    public static final SaverFactory verbatimTtsSaver = new SaverFactory(1, 4);
    public static final SaverFactory scrollStateSaver = new SaverFactory(1, 5);
    /**
     * Turns any CharSequence into a String without leading or trailing whitespace; "  abc "
     * becomes "abc".
     */
    public static final SaverFactory trimmedStringConverter = new SaverFactory(1, 6);
    public static final SaverFactory selectableGroupSetter = new SaverFactory(1, 7);
    public static final SaverFactory offsetToVector = new SaverFactory(1, 8);
    public static final SaverFactory vectorToOffset = new SaverFactory(1, 9);
    public static final SaverFactory selectionIgnorer = new SaverFactory(1, 10);
    public static final SaverFactory mergingDescendantsPredicate = new SaverFactory(1, 11);
    public static final SaverFactory mergingSemanticsPredicate = new SaverFactory(1, 12);
    public static final SaverFactory hasSemanticsNodePredicate = new SaverFactory(1, 13);
    public static final SaverFactory isNullPredicate = new SaverFactory(1, 14);
    public static final SaverFactory sheetValueAccepter = new SaverFactory(1, 15);
    public static final SaverFactory sheetValueAccepterAlt = new SaverFactory(1, 16);
    /**
     * Gives the banner's imageUrl, or "" when it is null, so the caller always gets a non-null
     * String.
     */
    public static final SaverFactory imageUrlOrEmpty = new SaverFactory(1, 17);
    public static final SaverFactory floatIgnorer = new SaverFactory(1, 18);
    public static final SaverFactory snapshotIgnorer = new SaverFactory(1, 19);
    public static final SaverFactory snapshotIgnorerAlt = new SaverFactory(1, 20);
    public static final SaverFactory containerSetter = new SaverFactory(1, 21);
    public static final SaverFactory animationScopeIgnorer = new SaverFactory(1, 22);
    public static final SaverFactory animationScopeIgnorerAlt = new SaverFactory(1, 23);
    public static final SaverFactory animationScopeIgnorerExtra = new SaverFactory(1, 24);
    public static final SaverFactory dismissValueAccepter = new SaverFactory(1, 25);
    public static final SaverFactory anyValueAccepter = new SaverFactory(1, 26);
    public static final SaverFactory anyValueAccepterAlt = new SaverFactory(1, 27);
    public static final SaverFactory trueConstantAccepter = new SaverFactory(1, 28);
    public static final SaverFactory defaultAccepter = new SaverFactory(1, 29);
    /**
     * Chooses the branch in invoke. Ids 0 to 28 have their own case, and any other id, such as
     * defaultAccepter's 29, takes the default branch, which rejects null and returns true.
     */
    public final int classId;

    public SaverFactory(int i, int i2) {
        super(i);
        this.classId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // An id without its own case lands in default, so a new instance needs a case before
        // default or it only gets a non-null check and true.
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                List list = (List) obj;
                // Throws if the list has fewer than two entries or holds a value that is not a
                // Number.
                return new TextGeometricTransform(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue());
            case 1:
                // case 1 was a Compose library internal (value-class boxing/unboxing or internal members not callable from Java) that nothing built uses: cut.
                return Unit.INSTANCE;
            case 2:
                // case 2 was a Compose library internal (value-class boxing/unboxing or internal members not callable from Java) that nothing built uses: cut.
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(obj, "it");
                return new UrlAnnotation((String) obj);
            case 4:
                Intrinsics.checkNotNullParameter(obj, "it");
                return new VerbatimTtsAnnotation((String) obj);
            case 5:
                // The argument is the initial scroll position as a Number; null or another type
                // throws.
                return new ScrollState(((Number) obj).intValue());
            case 6:
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "obj");
                return StringsKt.trim(charSequence.toString()).toString();
            case 7:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                // Marks the receiving node as a selectable group and returns Unit.
                SemanticsPropertiesKt.selectableGroup(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            case 8:
                // case 8 was a Compose library internal (value-class boxing/unboxing or internal members not callable from Java) that nothing built uses: cut.
                return Unit.INSTANCE;
            case 9:
                // case 9 was a Compose library internal (value-class boxing/unboxing or internal members not callable from Java) that nothing built uses: cut.
                return Unit.INSTANCE;
            case 10:
                // Only the cast happens, so a non-Selection throws ClassCastException while null
                // passes; the value is then ignored.
                Selection selection = (Selection) obj;
                return Unit.INSTANCE;
            case 11:
                LayoutNode layoutNode = (LayoutNode) obj;
                Intrinsics.checkNotNullParameter(layoutNode, "it");
                // Cases 11 and 12 run the same test: true only when the node has collapsed
                // semantics that merge its descendants, and false when it has none.
                SemanticsConfiguration collapsedSemantics = layoutNode.getCollapsedSemantics$ui_release();
                return Boolean.valueOf(collapsedSemantics == null ? false : collapsedSemantics.isMergingSemanticsOfDescendants());
            case 12:
                LayoutNode layoutNode2 = (LayoutNode) obj;
                Intrinsics.checkNotNullParameter(layoutNode2, "it");
                SemanticsConfiguration collapsedSemantics2 = layoutNode2.getCollapsedSemantics$ui_release();
                return Boolean.valueOf(collapsedSemantics2 == null ? false : collapsedSemantics2.isMergingSemanticsOfDescendants());
            case 13:
                // case 13 was a Compose library internal (value-class boxing/unboxing or internal members not callable from Java) that nothing built uses: cut.
                return Unit.INSTANCE;
            case 14:
                // Reports whether the argument is null, e.g. true for null and false for "x".
                return Boolean.valueOf(obj == null);
            case 15:
                // Cases 15 and 16 check the value's type and that it is non-null, then accept it.
                Intrinsics.checkNotNullParameter((SheetValue) obj, "it");
                return true;
            case 16:
                Intrinsics.checkNotNullParameter((SheetValue) obj, "it");
                return true;
            case 17:
                Banner banner = (Banner) obj;
                Intrinsics.checkNotNullParameter(banner, "it");
                String str = banner.imageUrl;
                return str == null ? "" : str;
            case 18:
                ((Number) obj).floatValue();
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter((SnapshotIdSet) obj, "it");
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((SnapshotIdSet) obj, "it");
                return Unit.INSTANCE;
            case 21:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver2, "$this$semantics");
                // Marks the receiving node as a container and returns Unit.
                SemanticsPropertiesKt.setContainer(semanticsPropertyReceiver2, true);
                return Unit.INSTANCE;
            case 22:
                // Cases 22 to 24 reject a null scope and otherwise do nothing.
                Intrinsics.checkNotNullParameter((AnimationScope) obj, "$this$null");
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter((AnimationScope) obj, "$this$null");
                return Unit.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter((AnimationScope) obj, "$this$null");
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter(obj, "it"); // a SwipeToDismiss value (DismissValue, absent from the served material3)
                return true;
            case 26:
                // Cases 26 and 27, like default, reject null and accept any other value.
                Intrinsics.checkNotNullParameter(obj, "it");
                return true;
            case 27:
                Intrinsics.checkNotNullParameter(obj, "it");
                return true;
            case 28:
                // No check is made here, so even null is accepted.
                return true;
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                return true;
        }
    }
}
