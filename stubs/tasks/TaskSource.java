// Stand-in for a task completion source: the producer side of a task.
package tasks;

public final class TaskSource {
    public final TaskResult task = new TaskResult();
}
