// Stand-in for a task's success listener.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
