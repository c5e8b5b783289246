// Stand-in for androidx.constraintlayout.core.ArrayRow (invented name): one row of the layout solver, its pivot
// variable and its variables (Row = ArrayRow.ArrayRowVariables, which solver.ArrayRow implements).
package solver;

public class VariablePool {
    public SolverVariable variable;
    public Row variables;

    public interface Row {
        float addRow(VariablePool row, boolean notifyVariable);

        void addToVariable(SolverVariable variable, float value, boolean notifyVariable);

        void clear();

        void divide(float value);

        boolean hasVariable(SolverVariable variable);

        SolverVariable getVariable(int index);

        int getSize();

        float getVariableValue(SolverVariable variable);

        void negate();

        float removeVariable(SolverVariable variable, boolean notifyVariable);

        void setVariable(SolverVariable variable, float value);

        float getValueAt(int index);
    }
}
