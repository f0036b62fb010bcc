package event;

/** Posted on the event bus when the lock link comes up (connected) or drops. */
public final class LockConnectionEvent2 {
    public final boolean connected;

    public LockConnectionEvent2(boolean connected) {
        this.connected = connected;
    }
}
