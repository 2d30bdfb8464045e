// Stands in for a Compose composable content slot (Function2 of composer and changed flags).
package unnamed;

public interface tr2 extends zl0 {
}
