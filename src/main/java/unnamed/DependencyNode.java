/*
 * A node in a graph of layout dependencies. It settles to an integer once every node it targets
 * has settled, and then passes that on to its dependents. The a method is the update hook: it
 * waits until all targets are resolved and notifies parent. It then either hands the work to the
 * owning WidgetRun or sets value to the lone non-dimension target's value plus delta. The resolve
 * method stores a value once and calls a on each dependent, which carries the update onward. The
 * reset method clears links and state so that the graph can be rebuilt.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class DependencyNode implements WidgetDependency {
    public final WidgetRun widget;
    public WidgetRun parent = null;
    public boolean isDirectResolve = false;
    public boolean resolving = false;
    public int type = 1;
    public int value;
    public int delta;
    /**
     * When opposite is set, this scales the opposite node's value into delta. For example,
     * multiplier 2 with an opposite value of 30 gives a delta of 60.
     */
    public int multiplier = 1;
    public DimensionDependency opposite = null;
    public boolean resolved = false;
    public final ArrayList dependents = new ArrayList();
    public final ArrayList targets = new ArrayList();

    public DependencyNode(WidgetRun widget) {
        this.widget = widget;
    }

    @Override
    public final void a(WidgetDependency m) {
        // While any target is still unresolved, the method returns early and leaves this node
        // untouched. An empty targets list passes straight through.
        Iterator it = this.targets.iterator();
        while (it.hasNext()) {
            if (!((DependencyNode) it.next()).resolved) {
                return;
            }
        }
        this.resolving = true;
        WidgetDependency dependencyListener = this.parent;
        if (dependencyListener != null) {
            dependencyListener.a(this);
        }
        // Direct-resolve nodes leave the value to the owning WidgetRun and skip the single-target
        // rule below.
        if (this.isDirectResolve) {
            this.widget.a(this);
            return;
        }
        // Only a single non-DimensionDependency target can drive the value; with zero or several, nothing resolves
        // and the parent is notified again.
        DependencyNode dependencyNode = null;
        int i = 0;
        Iterator it2 = this.targets.iterator();
        while (it2.hasNext()) {
            DependencyNode dependencyNode2 = (DependencyNode) it2.next();
            if (!(dependencyNode2 instanceof DimensionDependency)) {
                i++;
                dependencyNode = dependencyNode2;
            }
        }
        if (dependencyNode != null && i == 1) {
            if (dependencyNode.resolved) {
                // With an opposite node, delta is recomputed from it, and the method returns
                // without notifying the parent again until that node is resolved. Without an
                // opposite node, the stored delta is used as it is.
                DependencyNode dependencyNode3 = this.opposite;
                if (dependencyNode3 != null) {
                    if (!dependencyNode3.resolved) {
                        return;
                    } else {
                        this.delta = this.multiplier * dependencyNode3.value;
                    }
                }
                // For example, a target value of 100 with a delta of 8 resolves this node to 108.
                resolve(dependencyNode.value + this.delta);
            }
        }
        WidgetDependency dependencyListener2 = this.parent;
        if (dependencyListener2 != null) {
            dependencyListener2.a(this);
        }
    }

    public final void addDependent(WidgetRun dependent) {
        this.dependents.add(dependent);
        // A dependent added after resolution is notified at once, so it does not miss the earlier
        // resolve.
        if (this.resolved) {
            dependent.a(dependent);
        }
    }

    /**
     * The delta, multiplier, opposite and parent fields are left as they are.
     */
    public final void reset() {
        this.targets.clear();
        this.dependents.clear();
        this.resolved = false;
        this.value = 0;
        this.resolving = false;
        this.isDirectResolve = false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.widget.b.g0);
        sb.append(":");
        sb.append(typeName(this.type));
        sb.append("(");
        sb.append(this.resolved ? Integer.valueOf(this.value) : "unresolved");
        sb.append(") <t=");
        sb.append(this.targets.size());
        sb.append(":d=");
        sb.append(this.dependents.size());
        sb.append(">");
        return sb.toString();
    }

    public void resolve(int weakValue) {
        // Only the first call takes effect. Later calls, even with a different value, are ignored
        // and do not notify dependents again.
        if (!this.resolved) {
            this.resolved = true;
            this.value = weakValue;
            Iterator it = this.dependents.iterator();
            while (it.hasNext()) {
                WidgetDependency m = (WidgetDependency) it.next();
                m.a(m);
            }
        }
    }

    /** The name of a ConstraintLayout dependency node type, numbered from 1. */
    private static String typeName(int type) {
        switch (type) {
            case 1: return "UNKNOWN";
            case 2: return "HORIZONTAL_DIMENSION";
            case 3: return "VERTICAL_DIMENSION";
            case 4: return "LEFT";
            case 5: return "RIGHT";
            case 6: return "TOP";
            case 7: return "BOTTOM";
            case 8: return "BASELINE";
            default: return "null";
        }
    }
}
