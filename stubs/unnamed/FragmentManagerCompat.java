// Stand-in for AndroidX fragment's FragmentManager: keeps the host's fragments, moves them with
// the host's state, runs add/replace/remove transactions (at once) and keeps a back stack.
package unnamed;

import android.util.Log;

import java.util.ArrayList;

/**
 * AndroidX queues transactions and pops to run later, but this stub has no pending-action queue,
 * so each commit and each pop acts at once inside the calling method.
 */
public abstract class FragmentManagerCompat {
    public static final int POP_BACK_STACK_INCLUSIVE = 1;

    public HostActivity host;
    public int hostState = FragmentBase.INITIALIZING;
    public boolean stateSaved;
    public final ArrayList<FragmentBase> fragments = new ArrayList<>();
    public final ArrayList<Transaction> backStack = new ArrayList<>();
    public final ArrayList<OnBackStackChangedListener> backStackChangedListeners = new ArrayList<>();

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** One add/replace/remove step. */
    static final class Op {
        final int kind; // 0 add, 1 remove
        final FragmentBase fragment;

        Op(int kind, FragmentBase fragment) {
            this.kind = kind;
            this.fragment = fragment;
        }
    }

    public final class Transaction {
        final ArrayList<Op> ops = new ArrayList<>();
        public String name;
        public boolean onBackStack;

        public final Transaction add(int containerId, FragmentBase fragment, String tag) {
            fragment.containerId = containerId;
            fragment.tag = tag;
            ops.add(new Op(0, fragment));
            return this;
        }

        public final Transaction add(FragmentBase fragment, String tag) {
            return add(0, fragment, tag);
        }

        public final Transaction replace(int containerId, FragmentBase fragment, String tag) {
            for (FragmentBase f : fragments) {
                // AndroidX's replace throws for a zero container id, but here a zero id removes
                // nothing, and the call acts as a plain add.
                if (f.containerId == containerId && containerId != 0) {
                    ops.add(new Op(1, f));
                }
            }
            return add(containerId, fragment, tag);
        }

        public final Transaction remove(FragmentBase fragment) {
            ops.add(new Op(1, fragment));
            return this;
        }

        public final Transaction addToBackStack(String name) {
            this.name = name;
            this.onBackStack = true;
            return this;
        }

        /** Runs the steps at once; with addToBackStack the transaction can be popped later. */
        public final int commit() {
            // AndroidX's commit throws once state is saved, but this stub never reads stateSaved
            // here, so a commit after saving still runs.
            for (Op op : ops) {
                if (op.kind == 0) {
                    attach(op.fragment);
                } else {
                    detach(op.fragment);
                }
            }
            if (!onBackStack) {
                return -1;
            }
            backStack.add(this);
            notifyBackStackChanged();
            return backStack.size() - 1;
        }

        final void reverse() {
            for (int i = ops.size() - 1; i >= 0; i--) {
                Op op = ops.get(i);
                if (op.kind == 0) {
                    detach(op.fragment);
                } else {
                    attach(op.fragment);
                }
            }
        }
    }

    public final Transaction beginTransaction() {
        return new Transaction();
    }

    final void attach(FragmentBase fragment) {
        fragment.host = host;
        fragment.manager = this;
        fragments.add(fragment);
        fragment.moveTo(hostState);
    }

    final void detach(FragmentBase fragment) {
        fragment.moveTo(FragmentBase.INITIALIZING);
        fragments.remove(fragment);
        fragment.host = null;
        fragment.manager = null;
    }

    /** Adds a fragment met as a layout tag: it is created and its view made at once. */
    final FragmentBase addFromLayout(FragmentBase fragment, int id, String tag) {
        fragment.inLayout = true;
        fragment.containerId = id;
        fragment.tag = tag;
        fragment.host = host;
        fragment.manager = this;
        fragments.add(fragment);
        fragment.moveTo(FragmentBase.CREATED);
        fragment.createView(null);
        fragment.state = FragmentBase.VIEW_CREATED;
        fragment.moveTo(Math.max(hostState, FragmentBase.VIEW_CREATED));
        return fragment;
    }

    final void moveToState(int state) {
        hostState = state;
        for (FragmentBase f : new ArrayList<>(fragments)) {
            f.moveTo(f.inLayout ? Math.max(state, Math.min(f.state, FragmentBase.VIEW_CREATED)) : state);
        }
    }

    final void destroyAll() {
        hostState = FragmentBase.INITIALIZING;
        for (FragmentBase f : new ArrayList<>(fragments)) {
            f.moveTo(FragmentBase.INITIALIZING);
        }
    }

    public final FragmentBase findFragmentByTag(String tag) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            FragmentBase f = fragments.get(i);
            if (tag != null && tag.equals(f.tag)) {
                return f;
            }
        }
        return null;
    }

    public final FragmentBase findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).containerId == id) {
                return fragments.get(i);
            }
        }
        return null;
    }

    public final int getBackStackEntryCount() {
        return backStack.size();
    }

    public final boolean isStateSaved() {
        return stateSaved;
    }

    public final boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        popBackStack(backStack.size() - 1, POP_BACK_STACK_INCLUSIVE);
        return true;
    }

    /**
     * Pops back to the entry with the given id (its index); with POP_BACK_STACK_INCLUSIVE that
     * entry goes too.
     */
    public final void popBackStack(int id, int flags) {
        if (stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        int keep = (flags & POP_BACK_STACK_INCLUSIVE) != 0 ? id : id + 1;
        // AndroidX throws for a negative id, but this stub returns without doing anything when the
        // index to keep falls outside the back stack.
        if (keep < 0 || keep >= backStack.size()) {
            return;
        }
        while (backStack.size() > keep) {
            backStack.remove(backStack.size() - 1).reverse();
        }
        notifyBackStackChanged();
    }

    final void notifyBackStackChanged() {
        for (OnBackStackChangedListener l : new ArrayList<>(backStackChangedListeners)) {
            l.onBackStackChanged();
        }
    }
}
