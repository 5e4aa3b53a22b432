/*
 * Runs one ActivityHandler action chosen by the integer code fixed at construction, so a single
 * Runnable type can be queued for any of thirteen numbered actions or the default. The switch in
 * run maps each code to one call, or to a short ordered sequence of calls on the handler.
 */
package unnamed;

import io.callavan.sdk.ActivityHandler;

public final class ActivityHandlerTask implements Runnable {
    public final ActivityHandler handler;
    public final int actionId;

    public ActivityHandlerTask(ActivityHandler handler, int actionId) {
        this.actionId = actionId;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch(this.actionId) {
            case 0:
                this.handler.sendReftagReferrerI();
                break;
            case 1:
                this.handler.sendFirstPackagesI();
                break;
            case 2:
                this.handler.initI();
                break;
            case 3:
                this.handler.resetSessionCallbackParametersI();
                break;
            case 4:
                this.handler.resetSessionPartnerParametersI();
                break;
            case 5:
                this.handler.gdprForgetMeI();
                break;
            case 6:
                this.handler.gotOptOutResponseI();
                break;
            case 7:
                this.handler.foregroundTimerFiredI();
                break;
            case 8:
                this.handler.backgroundTimerFiredI();
                break;
            case 9:
                this.handler.foregroundTimerFired();
                break;
            // Starts a subsession with steps in this order: finish any delayed start, swap the
            // background timer for the foreground one, log, then run startI.
            case 10:
                this.handler.delayStartI();
                this.handler.stopBackgroundTimerI();
                this.handler.startForegroundTimerI();
                this.handler.logger.verbose("Subsession start");
                this.handler.startI();
                break;
            case 11:
                this.handler.backgroundTimerFired();
                break;
            case 12:
                this.handler.sendFirstPackages();
                break;
            // Any code other than 0 to 12, negatives included, ends the subsession. It reverses
            // case 10 by swapping the foreground timer for the background one, logging, and then
            // running endI.
            default:
                this.handler.stopForegroundTimerI();
                this.handler.startBackgroundTimerI();
                this.handler.logger.verbose("Subsession end");
                this.handler.endI();
        }
    }
}
