// Stands in for the animation spec that TimeoutFactory wraps.
package unnamed;

public interface BaseFactory extends SessionFactory {
}
