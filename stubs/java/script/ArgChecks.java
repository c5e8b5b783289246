// Stand-in for the argument-count check of the small embedded script interpreter (invented name).
package script;

import java.util.List;

public final class ArgChecks {
    public static void requireArgCount(List args, int count, String function) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s expects %d argument(s), got %d", function, count, args.size()));
        }
    }
}
