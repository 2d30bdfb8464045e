// Stands in for Material's Typography under the name ContentWrapper uses: its body style.
package unnamed;

public final class StyleSet {
    public final TextStyle bodyStyle = new TextStyle();
}
