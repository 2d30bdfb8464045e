// Stands in for the animation spec's delayed animation (what a SessionFactory makes).
package unnamed;

public interface Session {
}
