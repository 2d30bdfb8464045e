package unnamed;

/** The view tag under which a list layout keeps its ItemChangeListener. */
public final class ChangeTag {
    public static final int id = com.z94e.instantlink.R.id.item_change_listener;
}
