// Stands in for the Compose runtime's change-list OpIterator (OperationArgs): the op's object arguments.
package unnamed;

public final class OperationArgs {
    public final Object[] objects;

    public OperationArgs(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
