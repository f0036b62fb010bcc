package event;

/** Posted on the event bus when a firmware transfer to the lock has finished. */
public final class TransferDoneEvent {
}
