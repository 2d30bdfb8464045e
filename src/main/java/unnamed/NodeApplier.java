/*
 * Applies tree edits to a UiNode hierarchy through a cursor. current is the node that insertAt,
 * move and remove act on. push saves current on the stack before moving to another node, and pop
 * restores it, so each push needs a matching pop. reuse rebuilds the state of a recycled current
 * node, and clear resets the cursor to the root and empties the root. Nodes are cast to UiNode on
 * use, so other types fail with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeApplier implements TreeApplier {
    /**
     * Fixed at construction; clear returns the cursor to it and clearRoot acts on its owner.
     */
    public final Object root;
    public final ArrayList stack;
    /**
     * Starts at the root.
     */
    public Object current;

    public NodeApplier(UiNode node) {
        this.root = node;
        this.stack = new ArrayList();
        this.current = node;
    }

    @Override
    public final void insertAt(int index, Object instance) {
        ((UiNode) this.current).insertChild(index, (UiNode) instance);
    }

    @Override
    public final void push(Object current) {
        // Saves the old cursor so that pop can return to it.
        this.stack.add(this.current);
        this.current = current;
    }

    @Override
    public final void reuse() {
        int i;

        UiNode node = (UiNode) this.current;
        NodeChain chain = node.chain;
        if (!node.isAttached()) {
            ErrorReporting.illegalState("onReuse is only expected on attached node");
        }
        NodeHandle handle = node.handle;
        if (handle != null) {
            handle.update(false);
        }
        node.deactivated = false;
        // skipReset is a one-shot flag: when set, this reuse skips the modifier resets and clears
        // the flag, so the next reuse resets again.
        if (node.skipReset) {
            node.skipReset = false;
        } else {
            ModifierNode head = node.chain.head;

            // Makes three full passes over the modifier chain from its head, each visiting only
            // attached modifiers: every beforeReset runs before any reset, and every reset before
            // any afterReset.
            for (ModifierNode child = head; child != null; child = child.child) {
                if (child.attached) {
                    child.beforeReset();
                }
            }

            ModifierNode resetNode = head;
            while (resetNode != null) {
                if (resetNode.attached) {
                    resetNode.reset();
                }
                resetNode = resetNode.child;
            }

            ModifierNode afterNode = head;
            while (afterNode != null) {
                if (afterNode.attached) {
                    afterNode.afterReset();
                }
                afterNode = afterNode.child;
            }
        }

        // The old id is kept in i so that the owner's node map and the tracked-id set can drop
        // their entries for it after the new id is assigned.
        i = node.id;

        // The node is removed from the rect tracker before its id and modifiers change, and it is
        // added back at the end.
        NodeOwner owner = node.owner;
        if (owner != null) {
            RectTracker rectTracker = ((HostView) owner).getRectManager();
            if (rectTracker != null) {
                rectTracker.untrack(node);
            }
        }

        // Takes the next value of a shared atomic counter, so ids keep increasing across reuses.
        node.id = SemanticsIdCounter.a.addAndGet(1);

        NodeOwner owner2 = node.owner;
        if (owner2 != null) {
            HostView hostView = (HostView) owner2;
            // Re-keys the owner's node map: the entry under the old id is removed and the node is
            // stored under its new id.
            hostView.getLayoutNodes_2().removeEntry(i);
            hostView.getLayoutNodes_2().putEntry(node.id, node);
        }

        ModifierNode tailNode = chain.tail;
        // Walks from the tail toward the head through parent links, updating each modifier's
        // coordinator.
        while (tailNode != null) {
            tailNode.updateCoordinator();
            tailNode = tailNode.parent;
        }

        chain.syncNodes();

        if (chain.has(8)) {
            node.invalidate();
        }

        UiNode.refresh(node);

        NodeOwner owner3 = node.owner;
        if (owner3 != null) {
            HostView hostView2 = (HostView) owner3;
            if (HostView.isTracking()) {
                NodeTracker tracker = hostView2.tracker;
                if (tracker != null) {
                    HostView trackerView = tracker.view;
                    VisibilityNotifier notifier = tracker.manager;
                    IdSet trackedIds = tracker.trackedIds;

                    // If the old id was tracked, the notifier is told it went away. The new id is
                    // tracked and announced only when the node's config holds the tracking key.
                    if (trackedIds.remove(i)) {
                        notifier.notifyChanged(trackerView, i, false);
                    }

                    NodeConfig config = node.getConfig();
                    if (config != null && config.entries.hasKey(ConfigKeys.tracking)) {
                        trackedIds.add(node.id);
                        notifier.notifyChanged(trackerView, node.id, true);
                    }
                }
            }
        }

        NodeOwner owner4 = node.owner;
        if (owner4 != null) {
            RectTracker rectTracker2 = ((HostView) owner4).getRectManager();
            if (rectTracker2 != null) {
                rectTracker2.track(node);
            }
        }
    }

    @Override
    public final void insertPlaceholder(int index, Object nodeObj) {
        UiNode node = (UiNode) nodeObj;
    }

    @Override
    public final void clearRoot() {
        // Does nothing until the root has an owner.
        NodeOwner owner = ((UiNode) this.root).owner;
        if (owner != null) {
            ((HostView) owner).flush();
        }
    }

    @Override
    public final void move(int from, int to, int count) {
        ((UiNode) this.current).moveChildren(from, to, count);
    }

    @Override
    public final Object getCurrent() {
        return this.current;
    }

    @Override
    public final void remove(int index, int count) {
        ((UiNode) this.current).removeChildren(index, count);
    }

    @Override
    public final void pop() {
        ArrayList arrayList = this.stack;
        // An empty stack throws IndexOutOfBoundsException, so a pop without a matching push fails
        // here.
        this.current = arrayList.remove(arrayList.size() - 1);
    }

    /**
     * Drops any saved cursors so that later edits start from the root, then calls removeAll on the
     * root.
     */
    public final void clear() {
        this.stack.clear();
        this.current = this.root;

        UiNode rootNode = (UiNode) this.root;
        rootNode.removeAll();
    }
}
