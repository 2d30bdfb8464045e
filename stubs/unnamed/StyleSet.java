// Stands in for Material's Typography under the name ContentWrapper uses: its body style.
package unnamed;

public final class StyleSet {
    public final TextStyleSpec bodyStyle = new TextStyleSpec();
}
