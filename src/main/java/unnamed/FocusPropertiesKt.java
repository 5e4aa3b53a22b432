/*
 * Provides static focus-property accessors that never read their FocusProperties argument. Every
 * getter returns a fixed value: the direction getters return
 * FocusRequester.Companion.getDefault(), and getEnter and getExit return the instances held in
 * androidx.compose.ui.focus.a.e and androidx.compose.ui.focus.b.e. Every setter only checks its
 * value for null and then discards it, so a later getter still returns the same fixed value. noOp
 * and noOpSecond have empty bodies.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class FocusPropertiesKt {
    public static FocusRequester getDown(FocusProperties properties) {
        // Returns the shared default requester whatever properties holds; getEnd, getLeft,
        // getNext, getPrevious, getRight, getStart and getUp do the same.
        return FocusRequester.Companion.getDefault();
    }

    public static FocusRequester getEnd(FocusProperties properties) {
        return FocusRequester.Companion.getDefault();
    }

    public static Function1 getEnter(FocusProperties properties) {
        // Returns the same instance on every call, whatever properties holds.
        return androidx.compose.ui.focus.a.e;
    }

    public static Function1 getExit(FocusProperties properties) {
        return androidx.compose.ui.focus.b.e;
    }

    public static FocusRequester getLeft(FocusProperties properties) {
        return FocusRequester.Companion.getDefault();
    }

    public static FocusRequester getNext(FocusProperties properties) {
        return FocusRequester.Companion.getDefault();
    }

    public static FocusRequester getPrevious(FocusProperties properties) {
        return FocusRequester.Companion.getDefault();
    }

    public static FocusRequester getRight(FocusProperties properties) {
        return FocusRequester.Companion.getDefault();
    }

    public static FocusRequester getStart(FocusProperties properties) {
        return FocusRequester.Companion.getDefault();
    }

    public static FocusRequester getUp(FocusProperties properties) {
        return FocusRequester.Companion.getDefault();
    }

    public static void setDown(FocusProperties properties, FocusRequester requester) {
        // A null requester makes checkNotNullParameter throw, with a message naming the anonymous
        // parameter. A non-null one is dropped, so getDown afterwards still returns the default
        // requester. The other direction setters behave the same.
        Intrinsics.checkNotNullParameter(requester, "<anonymous parameter 0>");
    }

    public static void setEnd(FocusProperties properties, FocusRequester requester) {
        Intrinsics.checkNotNullParameter(requester, "<anonymous parameter 0>");
    }

    public static void setEnter(FocusProperties properties, Function1 function) {
        // A null function throws here; a non-null one is not kept, so getEnter keeps returning its
        // fixed instance.
        Intrinsics.checkNotNullParameter(function, "<anonymous parameter 0>");
    }

    public static void setExit(FocusProperties properties, Function1 function) {
        Intrinsics.checkNotNullParameter(function, "<anonymous parameter 0>");
    }

    public static void setLeft(FocusProperties properties, FocusRequester requester) {
        Intrinsics.checkNotNullParameter(requester, "<anonymous parameter 0>");
    }

    public static void setNext(FocusProperties properties, FocusRequester requester) {
        Intrinsics.checkNotNullParameter(requester, "<anonymous parameter 0>");
    }

    public static void setPrevious(FocusProperties properties, FocusRequester requester) {
        Intrinsics.checkNotNullParameter(requester, "<anonymous parameter 0>");
    }

    public static void setRight(FocusProperties properties, FocusRequester requester) {
        Intrinsics.checkNotNullParameter(requester, "<anonymous parameter 0>");
    }

    public static void setStart(FocusProperties properties, FocusRequester requester) {
        Intrinsics.checkNotNullParameter(requester, "<anonymous parameter 0>");
    }

    public static void setUp(FocusProperties properties, FocusRequester requester) {
        Intrinsics.checkNotNullParameter(requester, "<anonymous parameter 0>");
    }

    public static void noOp() {
    }

    public static void noOpSecond() {
    }
}
