// Stand-in for com.facebook.appevents.ml.Model's weights (app.* invented name; KEY_ALIASES, new(weights by name)).
package app.ml;

import java.util.HashMap;
import java.util.Map;

public final class ModelWeights {
    public static final HashMap<String, String> KEY_ALIASES = new HashMap<>();

    public final Map<String, Tensor> weights;

    public ModelWeights(Map<String, Tensor> weights) {
        if (weights.isEmpty()) {
            throw new IllegalArgumentException("no weights");
        }
        this.weights = weights;
    }
}
