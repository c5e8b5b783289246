// Stand-in for androidx.constraintlayout.core.Cache (invented name): the solver's variables by id.
package solver;

public class VariableCache {
    public SolverVariable[] indexedVariables = new SolverVariable[32];
}
