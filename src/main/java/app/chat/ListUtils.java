/*
 * Null-safe emptiness checks for lists, where a null list counts as empty and never as not empty.
 */
package app.chat;

import java.util.List;

public abstract class ListUtils {

    public static boolean isListNotEmpty(List list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
