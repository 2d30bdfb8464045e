// Stands in for Compose foundation's text context-menu builder (the entries it collects).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextContextMenuBuilder {
    public final List<Object> entries = new ArrayList<>();
}
