// Stands in for an unidentified library store that each ViewModelHolder creates for itself.
package unnamed;

public class StateStore {
}
