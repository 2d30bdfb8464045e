// Stands in for Compose UI's PopupLayout under its renamed name: is told the layout direction its
// parent has (nothing here reads it).
package unnamed;

public class qt1 {
    public void setParentLayoutDirection(cx0 direction) {
    }
}
