// Stands in for an unidentified library value set (what Defaults.DEFAULT holds).
package unnamed;

public class DefaultValues {
}
