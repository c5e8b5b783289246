// Stand-in for androidx.fragment.app.BackStackRecord (R8 names: f = doAddOp(containerId, fragment, tag, cmd),
// e = commitInternal(allowStateLoss)): a list of add/replace/remove ops run by its FragmentManager.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public class BackStackRecord {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final ArrayList<Fragment> removed = new ArrayList<>();

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    final FragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** doAddOp: cmd 1 = add, 2 = replace. */
    public void f(int containerId, Fragment fragment, String tag, int cmd) {
        fragment.containerId = containerId;
        if (tag != null) {
            fragment.tag = tag;
        }
        ops.add(new Op(cmd, fragment));
    }

    public BackStackRecord add(int containerId, Fragment fragment, String tag) {
        f(containerId, fragment, tag, OP_ADD);
        return this;
    }

    public BackStackRecord add(int containerId, Fragment fragment) {
        return add(containerId, fragment, null);
    }

    public BackStackRecord add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    /** add into a given container view (used by FragmentStateAdapter's pages). */
    BackStackRecord add(ViewGroup container, Fragment fragment, String tag) {
        fragment.containerView = container;
        return add(container.getId(), fragment, tag);
    }

    public BackStackRecord replace(int containerId, Fragment fragment, String tag) {
        f(containerId, fragment, tag, OP_REPLACE);
        return this;
    }

    public BackStackRecord replace(int containerId, Fragment fragment) {
        return replace(containerId, fragment, null);
    }

    public BackStackRecord remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public BackStackRecord addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    /** commitInternal: queues the ops on the manager (run at once when now is true). */
    public int e(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueue(this, false);
        // Always 0, and allowStateLoss is ignored here; the library returns the back-stack index,
        // or -1 without addToBackStack, and throws once state is saved unless allowStateLoss is
        // true.
        return 0;
    }

    public int commit() {
        return e(false);
    }

    public int commitAllowingStateLoss() {
        return e(true);
    }

    public void commitNow() {
        // No checks here; the library's commitNow throws IllegalStateException when addToBackStack
        // was called.
        committed = true;
        manager.enqueue(this, true);
    }

    void run() {
        for (Op op : ops) {
            switch (op.cmd) {
                case OP_REPLACE:
                    for (Fragment old : new ArrayList<>(manager.fragments)) {
                        if (old.containerId == op.fragment.containerId && old != op.fragment) {
                            op.removed.add(old);
                            manager.removeFragment(old);
                        }
                    }
                    manager.addFragment(op.fragment);
                    break;
                case OP_REMOVE:
                    manager.removeFragment(op.fragment);
                    break;
                default:
                    manager.addFragment(op.fragment);
                    break;
            }
        }
    }

    void undo() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            if (op.cmd == OP_REMOVE) {
                manager.addFragment(op.fragment);
            } else {
                manager.removeFragment(op.fragment);
                for (Fragment old : op.removed) {
                    manager.addFragment(old);
                }
            }
        }
    }
}
