// Stands in for Compose UI's LayoutDirection under its renamed name.
package unnamed;

public enum cx0 {
    Ltr,
    Rtl
}
