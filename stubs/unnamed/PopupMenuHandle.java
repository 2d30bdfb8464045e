// Stand-in for AppCompat's ShowableListMenu: the popup a ForwardingTouchListener feeds.
package unnamed;

public interface PopupMenuHandle {
    boolean isShowing();

    void dismiss();

    PopupListView getListView();
}
