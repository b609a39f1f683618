/*
 * Reads the word list screen's navigation arguments from a Bundle. Only word_id is kept, boxed in
 * a map, and equals, hashCode and toString are all derived from it.
 */
package dranevik.english.slang.ui.listword;

import android.os.Bundle;

import java.util.HashMap;

public class ListWordFragmentArgs {
    private final HashMap arguments;

    private ListWordFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ListWordFragmentArgs fromBundle(Bundle bundle) {
        ListWordFragmentArgs listWordFragmentArgs = new ListWordFragmentArgs();
        // Sets the class loader on the bundle before any value is read from it.
        bundle.setClassLoader(ListWordFragmentArgs.class.getClassLoader());
        // A missing key throws instead of falling back to a default; a key that is present is
        // stored even when its value is 0.
        if (bundle.containsKey("word_id")) {
            listWordFragmentArgs.arguments.put("word_id", Integer.valueOf(bundle.getInt("word_id")));
            return listWordFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"word_id\" is missing and does not have an android:defaultValue");
    }

    public final int getWordId() {
        // The constructor is private and fromBundle either stores word_id or throws, so this
        // unboxing always finds a value.
        return ((Integer) this.arguments.get("word_id")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ListWordFragmentArgs listWordFragmentArgs = (ListWordFragmentArgs) obj;
            return this.arguments.containsKey("word_id") == listWordFragmentArgs.arguments.containsKey("word_id") && getWordId() == listWordFragmentArgs.getWordId();
        }
        return false;
    }

    public int hashCode() {
        // For example, word id 5 gives 31 + 5 = 36, so equal arguments always hash equally.
        return 31 + getWordId();
    }

    public String toString() {
        return "ListWordFragmentArgs{wordId=" + getWordId() + "}";
    }
}
