// Stand-in for androidx.work.impl.constraints.WorkConstraintsCallback (invented package).
package constraints;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsCallback {
    void onWorkConstraintsMet(List<String> workSpecIds);

    void onWorkConstraintsUnmet(ArrayList workSpecIds);
}
