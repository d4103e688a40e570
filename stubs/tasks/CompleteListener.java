// Stand-in for a task's completion listener.
package tasks;

public interface CompleteListener {
    void onComplete(TaskResult task);
}
