// Stand-in for androidx.constraintlayout.motion.widget.MotionLayout (Listener = its transition listener, in the
// no-argument form that app.view.ProgressHelper implements).
package app.view;

public class TransitionController {
    public interface Listener {
        void onTransitionStart();

        void onTransitionEnd();
    }
}
