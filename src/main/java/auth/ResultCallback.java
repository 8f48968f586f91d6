/*
 * Wraps a TaskCompletionSource so that an AuthOperation ends its task once, either with a value or
 * with an exception built from a Status.
 */
package auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import authsupport.DefaultMapper;

/** Ends the task of one run of an operation, with its result or with its failure status. */
final class ResultCallback<T> {
    private final AuthOperation<?, ?> operation;
    private final TaskCompletionSource<T> source;

    ResultCallback(AuthOperation<?, ?> operation, TaskCompletionSource<T> source) {
        this.operation = operation;
        this.source = source;
    }

    void succeed(T result) {
        // The task takes one outcome only; a second succeed or fail on the same task throws
        // IllegalStateException.
        source.setResult(result);
    }

    /** The exception's message names the operation that failed. */
    void fail(Status status) {
        String message = operation.getOperationName() + ": " + status.getStatusMessage();
        // For example, an operation named "signIn" failing with message "bad" gives "signIn: bad"
        // under the original status code, and DefaultMapper turns that into the exception.
        source.setException(new DefaultMapper().getException(new Status(status.getStatusCode(), message)));
    }
}
