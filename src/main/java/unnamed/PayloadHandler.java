package unnamed;

/** Handles one payload and answers with its result (SwitchCallback kind 3 is its reference). */
public interface PayloadHandler {
    Object handle(Payload payload);
}
