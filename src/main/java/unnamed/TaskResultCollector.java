/*
 * Task continuation whose mode decides what it builds from a stored collection of tasks.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collection;

public final class TaskResultCollector implements Continuation {
    public final Collection tasks;
    public final int mode;

    public TaskResultCollector(int mode,Collection collection) {
        this.tasks = collection;
        this.mode = mode;
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            case 0:
                // Mode 0 returns a new list holding each task's result, in the collection's
                // iteration order. getResult throws if a task has not completed successfully.
                ArrayList list = new ArrayList();



                for (Task task1 : (Collection<Task>)this.tasks) {
                    list.add(task1.getResult());
                }
                return list;


            default:
                // Any other mode returns an already-completed Task wrapping a copy of the task
                // list itself, not the tasks' results.
                ArrayList list2 = new ArrayList();
                list2.addAll(this.tasks);
                return Tasks.forResult(list2);
        }
    }
}
