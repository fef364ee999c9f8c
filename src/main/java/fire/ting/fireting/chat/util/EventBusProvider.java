package fire.ting.fireting.chat.util;

import com.squareup.otto.Bus;

/**
 * The app's one Otto bus. Posting, registering and unregistering must happen on the main thread.
 */
public final class EventBusProvider {

    /**
     * The no-argument Otto Bus enforces the main thread, so a call from another thread throws.
     */
    private static final Bus BUS = new Bus();

    private EventBusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
