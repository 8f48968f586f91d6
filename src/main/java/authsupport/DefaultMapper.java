/*
 * Delegates every status to ApiExceptionUtil.fromStatus, which gives a ResolvableApiException when
 * the status carries a resolution and a plain ApiException otherwise.
 */
package authsupport;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/** Turns a failure status into the exception a failed auth task carries. */
public final class DefaultMapper implements StatusExceptionMapper {
    @Override
    public Exception getException(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
