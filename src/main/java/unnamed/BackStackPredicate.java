/*
 * One-argument Kotlin function that tests a NavDestination against a NavController: invoke casts
 * its argument and returns true when the destination's id is not a key in the controller's
 * backStackMap.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackStackPredicate extends Lambda implements pr1 {

public final NavController controller;

public final int kind;

public BackStackPredicate(NavController navController, int i) {
// Arity 1 tells the Kotlin Lambda base class that this function takes one argument, matching
// invoke.
super(1);
this.kind = i;
this.controller = navController;
}

public final Boolean isNotOnBackStack(NavDestination navDestination) {
int i = this.kind;
NavController navController = this.controller;
// Both kinds run the same test.
switch (i) {
case 0:
Intrinsics.checkNotNullParameter(navDestination, "destination");
return !navController.backStackMap.containsKey(navDestination.getId());
default:
Intrinsics.checkNotNullParameter(navDestination, "destination");
return !navController.backStackMap.containsKey(navDestination.getId());
}
}

@Override
public final Object invoke(Object obj) {
int i = this.kind;
NavDestination navDestination = (NavDestination) obj;
switch (i) {
case 0:
return isNotOnBackStack(navDestination);
default:
return isNotOnBackStack(navDestination);
}
}
}
