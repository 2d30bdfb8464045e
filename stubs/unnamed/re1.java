// Stands in for Compose UI's Modifier companion (the empty modifier) under its renamed name.
package unnamed;

public final class re1 implements ue1 {
    public static final re1 a = new re1();

    private re1() {
    }
}
