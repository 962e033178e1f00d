package unnamed;

/** A message body handed to a PayloadHandler. */
public final class Payload {
    public final String body;

    public Payload(String body) {
        this.body = body;
    }
}
