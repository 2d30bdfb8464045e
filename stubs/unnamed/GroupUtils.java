// Stands in for the Compose runtime's slot-table helpers: a group's slot start (five ints a group, index 4).
package unnamed;

public final class GroupUtils {
    public static int slotStart(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
