// Stands in for Compose UI's PopupLayout under its renamed name: keeps the layout direction its
// parent has.
package unnamed;

public class qt1 {
    public cx0 parentLayoutDirection;

    public void setParentLayoutDirection(cx0 direction) {
        this.parentLayoutDirection = direction;
    }
}
