/*
 * An immutable bus event; the connected flag is fixed when the event is built.
 */
package event;

/** Posted on the event bus when the lock link comes up (connected) or drops. */
public final class LockConnectionEvent {
    public final boolean connected;

    public LockConnectionEvent(boolean connected) {
        this.connected = connected;
    }
}
