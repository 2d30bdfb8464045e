// Stands in for an unidentified library base class (what AbstractTextState extends).
package unnamed;

public abstract class BaseState {
}
