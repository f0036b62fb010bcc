/*
 * A static helper that posts a new ReconnectEvent on the given EventBus; every subscriber to that
 * event on that bus receives it.
 */
package settings;

import org.greenrobot.eventbus.EventBus;

/** The "reconnect?" action of the lock dialogs: asks the main screen, through the bus, to connect to the lock again. */
public final class Settings {

    private Settings() {
    }

    public static void reconnect(EventBus bus) {
        // If nothing is subscribed, the post reconnects nothing; EventBus only does its own
        // no-subscriber handling.
        bus.post(new ReconnectEvent());
    }

    /** Posted by reconnect; the main screen connects to its lock again on it. */
    public static final class ReconnectEvent {
    }
}
