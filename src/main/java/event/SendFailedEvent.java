package event;

/** Posted on the event bus when a frame could not be written to the lock. */
public final class SendFailedEvent {
}
