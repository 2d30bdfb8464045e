// Stands in for an unidentified library event type that UpdateAction passes on to oh1.b.
package unnamed;

public class p52 {
}
