// Stands in for Compose UI's PopupLayout: is told the layout direction its
// parent has (nothing here reads it).
package unnamed;

public class PopupLayout {
    public void setParentLayoutDirection(LayoutDirection direction) {
    }
}
