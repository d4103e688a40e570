// Stand-in for a task: completes once with a result or an error and then runs its listeners.
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskResult {
    public Object result;
    public Exception error;
    public boolean complete;
    final ArrayList<Runnable> waiting = new ArrayList<>();

    public void setResult(Object result) {
        this.result = result;
        finish();
    }

    public void setError(Exception error) {
        this.error = error;
        finish();
    }

    synchronized void finish() {
        complete = true;
        for (Runnable r : waiting) r.run();
        waiting.clear();
    }

    // Success listeners run on the main thread, as in the tasks library.
    public TaskResult addSuccessListener(SuccessListener listener) {
        return addListener(MainExecutors.MAIN, t -> {
            if (t.error == null) listener.onSuccess(t.result);
        });
    }

    public synchronized TaskResult addListener(Executor executor, CompleteListener listener) {
        Runnable post = () -> executor.execute(() -> listener.onComplete(this));
        if (complete) post.run();
        else waiting.add(post);
        return this;
    }
}
