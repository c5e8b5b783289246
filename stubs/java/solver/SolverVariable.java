// Stand-in for androidx.constraintlayout.core.SolverVariable (invented package use): its id, how many rows use it,
// and the rows it is in (addToRow/removeFromRow).
package solver;

import java.util.ArrayList;

public class SolverVariable {
    public int id = -1;
    public int usageCount;
    public final ArrayList<VariablePool> rows = new ArrayList<>();

    public void addToRow(VariablePool row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public void removeFromRow(VariablePool row) {
        rows.remove(row);
    }
}
