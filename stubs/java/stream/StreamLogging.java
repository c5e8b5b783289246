// Stand-in for okio's JVM logger holder (invented name).
package stream;

import java.util.logging.Logger;

public final class StreamLogging {
    public static final Logger logger = Logger.getLogger(StreamLogging.class.getName());
}
