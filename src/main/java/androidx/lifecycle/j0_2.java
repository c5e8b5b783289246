package androidx.lifecycle;

import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;

// R8 outline of RoomSQLiteQuery.acquire(query, argCount) with its Kotlin parameter check.
public final class j0_2 {
    private j0_2() {
    }

    /**
     * Throws through Intrinsics when query is null, naming parameterName in the message. Otherwise
     * it acquires a query that expects argCount bound arguments.
     */
    public static RoomSQLiteQuery b(String query, String parameterName, int argCount) {
        Intrinsics.checkNotNullParameter(query, parameterName);
        return RoomSQLiteQuery.acquire(query, argCount);
    }
}
