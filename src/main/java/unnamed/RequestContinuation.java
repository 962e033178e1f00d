/*
 * Suspension state for RequestHandler.handle. On resume, invokeSuspend stores the result, sets the
 * sign bit of label and re-enters handle with this continuation.
 */
package unnamed;

public final class RequestContinuation extends Continuation2 {
    public RequestData request;
    public ResponseHolder response;
    public boolean finished;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RequestHandler.handle(null, false, null, this);
    }

    public RequestContinuation(Continuation continuation) {
        super(continuation);
    }
}
