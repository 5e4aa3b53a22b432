/*
 * Wraps an upstream scheduler. The constructor builds one shared source, passes it to onSchedule,
 * and at once subscribes the returned nh0 with an a71, which dispose later releases through r11.a.
 * createWorker pairs each upstream worker with its own processor and passes the pair to that
 * source.
 */
package unnamed;

public final class ObservableWorkerScheduler extends ac4 implements o11 {

    public final ac4 upstream;
    public final on1 source;
    public final a71 disposable;

    public static final lc4 factory = new lc4();

    public ObservableWorkerScheduler(zr1 onSchedule, ac4 actualScheduler) {
        upstream = actualScheduler;
        ef5 p = new ef5(sm1.a);
        on1 processor = p;
        source = !(processor instanceof xj4) ? new xj4(p) : processor;
        try {
            nh0 replay = (nh0) onSchedule.apply(source);
            a71 d = new a71();
            // A NullPointerException passes straight out. Any other throwable is reported through
            // bb1.j0 and AppUtils3.reportError, then rethrown as the cause of a new
            // NullPointerException, and the outer catch converts that through sc1.a.
            try {
                replay.a(d);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                bb1.j0(e);
                AppUtils3.reportError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(e);
                throw npe;
            }
            disposable = d;
        } catch (Throwable ex) {
            throw sc1.a(ex);
        }
    }

    @Override
    public final void dispose() {
        a71 d = disposable;
        r11.a(d);
    }

    @Override
    public final zb4 createWorker() {
        final zb4 wrapped = upstream.createWorker();
        final ef5 processor = new ef5(sm1.a);
        on1 actionProcessor = processor;
        if (!(actionProcessor instanceof xj4)) {
            actionProcessor = new xj4(processor);
        }

        // Each worker gets a fresh processor; fn1 links that processor to the pt4 built over the
        // upstream worker.
        pt4 f = new pt4(wrapped, 12);

        fn1 input = new fn1(actionProcessor, f, 0);

        jc4 worker = new jc4(actionProcessor, wrapped);

        // hand the new worker's actions to the source given to the schedule function
        source.a(input);

        return worker;
    }
}
