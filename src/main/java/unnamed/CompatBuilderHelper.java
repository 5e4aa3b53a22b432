/*
 * Holds static one-line wrappers, and each forwards its arguments to a single platform call: a
 * WindowInsets.Builder setter or constructor, a ShortcutInfo.Builder setter,
 * View.setTransitionVisibility, or SearchAutoComplete.setInputMethodMode. None of them check
 * arguments or the platform version, so callers must reach them only where those platform methods
 * exist.
 */
package unnamed;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import androidx.appcompat.widget.SearchView;

/**
 * Declared abstract and holding only static methods, so it is never instantiated directly.
 */
abstract public class CompatBuilderHelper {

    public static void applyStableInsets(WindowInsets.Builder b,Insets i){
        b.setStableInsets(i);
    }
    public static void applyMandatoryGestureInsets(WindowInsets.Builder mBuilder,Insets mandatoryGestureInsets) {
        mBuilder.setMandatorySystemGestureInsets(mandatoryGestureInsets);
    } 
    public static void applySystemGestureInsets(WindowInsets.Builder mBuilder,Insets systemGestureInsets) {
        mBuilder.setSystemGestureInsets(systemGestureInsets);
    }
    public static WindowInsets.Builder newInsetsBuilder(){
        return new WindowInsets.Builder();
    }
    /**
     * Starts the builder from the given insets, so only the values set afterwards differ from
     * them.
     */
    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets i){
        return new WindowInsets.Builder(i);
    }
    /**
     * Takes the visibility before the view, unlike the other wrappers, which take the target
     * first.
     */
    public static void applyTransitionVisibility(int visibility,View v){
        v.setTransitionVisibility(visibility);
    }
    public static void applyLocusId(ShortcutInfo.Builder b,LocusId l){
        b.setLocusId(l);
    }
    public static void applyLongLived(ShortcutInfo.Builder b,boolean ll){
        b.setLongLived(ll);
    }
    public static void applyPersons(ShortcutInfo.Builder b,Person[] p){
        b.setPersons(p);
    }
    public static void applyTappableInsets(WindowInsets.Builder b,Insets i){
        b.setTappableElementInsets(i);
    }
    public static void applyDisplayCutout(WindowInsets.Builder b,DisplayCutout d){
        b.setDisplayCutout(d);
    }
    public static void applySystemWindowInsets(WindowInsets.Builder b,Insets i){
        b.setSystemWindowInsets(i);
    }
    public static void applyInputMethodModeNormal(final SearchView.SearchAutoComplete searchAutoComplete) {
        searchAutoComplete.setInputMethodMode(1);
    }
}
