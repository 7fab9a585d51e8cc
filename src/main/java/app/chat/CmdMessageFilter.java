/*
 * Removes conversations and messages that belong to command channels, which are recognised by a
 * channel id ending in "____cmd", so callers get only ordinary chat items.
 */
package app.chat;

import android.text.TextUtils;

import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKUIConversationMsg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CmdMessageFilter {

    public static List filterConversations(List list) {
        // Null or empty input is returned as the same reference; any other input yields a new list
        // and leaves the caller's list untouched.
        if (list == null || list.isEmpty()) {
            return list;
        }
        List filtered = new ArrayList(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            WKUIConversationMsg item = (WKUIConversationMsg) iterator.next();
            // Null entries are dropped too, and an element that is not a WKUIConversationMsg makes
            // the cast throw ClassCastException.
            if (item != null && !isCmdChannel(item.channelID)) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    public static List filterMessages(List list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        List filtered = new ArrayList(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            WKMsg item = (WKMsg) iterator.next();
            if (item != null && !isCmdChannel(item.channelID)) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    public static boolean isCmdChannel(String channelId) {
        return !TextUtils.isEmpty(channelId) && channelId.endsWith("____cmd");
    }
}
