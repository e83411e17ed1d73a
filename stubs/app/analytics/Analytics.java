package analytics;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the product analytics service (Segment) that SegmentsHelper reports to; that
 * service is not served here. It sends nothing: it keeps, in memory and in order, each tracked
 * event with its properties and the user last identified, for a test to read.
 */
public final class Analytics {

    /** One tracked event. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> properties;

        Event(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = Collections.unmodifiableMap(properties);
        }
    }

    private static final List<Event> sEvents = new CopyOnWriteArrayList<>();
    private static volatile String sUserId;

    private Analytics() {
    }

    public static void track(String name, Map<String, Object> properties) {
        sEvents.add(new Event(name, properties));
    }

    public static void identify(String userId) {
        sUserId = userId;
    }

    /** Every event tracked since the last clear, oldest first. */
    public static List<Event> events() {
        return Collections.unmodifiableList(sEvents);
    }

    public static String userId() {
        return sUserId;
    }

    public static void clear() {
        sEvents.clear();
        sUserId = null;
    }
}
