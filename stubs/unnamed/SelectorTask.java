// Stands in for an unidentified R8-merged library lambda: InstallerUtils' merged class initializer
// builds kind 8 as the initializer of a lazy value that no code reads.
package unnamed;

public final class SelectorTask {
    public SelectorTask(int kind) {
    }
}
