/*
 * Maps three transport Priority values to small integer codes and back: DEFAULT is 0, VERY_LOW is
 * 1 and HIGHEST is 2. The static block fills the forward HashMap first and then builds the reverse
 * SparseArray from it, so both tables always hold the same pairs.
 */
package app.priority;

import android.util.SparseArray;

import androidx.fragment.app.o_2;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {

    public static HashMap<Priority, Integer> priorityValues = new HashMap<>();
    public static SparseArray<Priority> priorities = new SparseArray<>();

    static {
        priorityValues.put(Priority.DEFAULT, 0);
        priorityValues.put(Priority.VERY_LOW, 1);
        priorityValues.put(Priority.HIGHEST, 2);
        // HashMap iteration order is unspecified; SparseArray.append still stores keys that arrive
        // out of order.
        for(Priority priority : priorityValues.keySet()) {
            priorities.append(priorityValues.get(priority), priority);
        }
    }

    public static Priority fromValue(int priorityValue) {
        // For example, 1 gives VERY_LOW, while 7 has no entry and throws IllegalArgumentException.
        Priority priority = priorities.get(priorityValue);
        if(priority == null)
            throw new IllegalArgumentException(o_2.a("Unknown Priority for value ", priorityValue));
        else
            return priority;
    }

    public static int toValue(Priority priority) {
        // Priorities other than the three mapped ones have no entry and throw
        // IllegalStateException.
        Integer integer = priorityValues.get(priority);
        if(integer == null)
            throw new IllegalStateException("PriorityMapping is missing known Priority value ".concat(String.valueOf(priority)));
        else
            return integer;
    }
}
