// Stand-in for androidx.fragment.app.FragmentManager: holds the fragments of an activity or of a parent fragment,
// runs transactions and moves the fragments with its host's state.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    FragmentActivity host;
    Fragment parent;
    int state = Fragment.INITIALIZING;
    final ArrayList<Fragment> fragments = new ArrayList<>();
    final ArrayList<BackStackRecord> pending = new ArrayList<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    private boolean executing;
    private boolean posted;
    private Handler handler;

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (tag.equals(f.tag)) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.containerId == id) {
                return f;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    public BackStackRecord beginTransaction() {
        return new BackStackRecord(this);
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    /** Undoes the last transaction put on the back stack. */
    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (backStack.isEmpty()) {
            return false;
        }
        BackStackRecord record = backStack.remove(backStack.size() - 1);
        record.undo();
        return true;
    }

    public void popBackStack() {
        handler().post(this::popBackStackImmediate);
    }

    ViewGroup findContainer(int id) {
        if (id == 0) {
            return null;
        }
        View found = null;
        if (parent != null) {
            if (parent.X != null) {
                found = parent.X.findViewById(id);
            }
        } else if (host != null) {
            found = host.findViewById(id);
        }
        return found instanceof ViewGroup ? (ViewGroup) found : null;
    }

    Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    void enqueue(BackStackRecord record, boolean now) {
        pending.add(record);
        if (now) {
            executePendingTransactions();
        } else if (!posted) {
            posted = true;
            handler().post(() -> {
                posted = false;
                executePendingTransactions();
            });
        }
    }

    public boolean executePendingTransactions() {
        if (executing || pending.isEmpty()) {
            return false;
        }
        executing = true;
        try {
            while (!pending.isEmpty()) {
                BackStackRecord record = pending.remove(0);
                record.run();
                if (record.addToBackStack) {
                    backStack.add(record);
                }
            }
        } finally {
            executing = false;
        }
        return true;
    }

    void addFragment(Fragment f) {
        // A fragment that is already present is silently ignored here; the library throws
        // IllegalStateException ("Fragment already added").
        if (fragments.contains(f)) {
            return;
        }
        if (parent != null) {
            host = parent.host;
        }
        fragments.add(f);
        f.added = true;
        f.J = this;
        f.M = parent;
        f.host = host;
        if (f.childManager != null) {
            f.childManager.host = host;
        }
        f.moveTo(state);
    }

    void removeFragment(Fragment f) {
        if (!fragments.remove(f)) {
            return;
        }
        // Removal always destroys and detaches the fragment here, even in a back-stack
        // transaction; the library keeps such a fragment created and destroys only its view.
        f.moveTo(Fragment.INITIALIZING);
        f.added = false;
        f.J = null;
        f.host = null;
    }

    /** Moves every fragment to the host's new state (pending transactions first). */
    void dispatch(int newState) {
        state = newState;
        if (parent != null) {
            host = parent.host;
        }
        executePendingTransactions();
        for (Fragment f : new ArrayList<>(fragments)) {
            if (fragments.contains(f)) {
                f.host = host;
                f.moveTo(newState);
            }
        }
    }
}
