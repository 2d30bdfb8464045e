// Stands in for a library value printed with toString (DispatchFunction case 15).
package unnamed;

public class Identifier {
}
