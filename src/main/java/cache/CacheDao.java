/*
 * Declares the suspending operations on the ad cache: read all rows, insert one entry and delete a
 * list of entries.
 */
package cache;

import java.util.List;

import continuation.SuspendContinuation;

public interface CacheDao {
    Object getAll(SuspendContinuation continuation);

    Object insert(AdEntry ent, SuspendContinuation continuation);

    Object delete(List entry, SuspendContinuation continuation);
}
