package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int value = this.element;
        int hash = this.hashCode();
        ViewUtils.checkRadix(16);
        String hex = Integer.toString(hash, 16);
        return "IntRef(element = " + value + ")@" + hex;
    }
}
