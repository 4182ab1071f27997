package reactive;

import java.util.concurrent.Executor;

/** Stand-in for RxJava's Scheduler: runs tasks on its thread or threads. */
public interface TaskScheduler extends Executor {
}
