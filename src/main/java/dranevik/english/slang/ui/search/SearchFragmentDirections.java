/*
 * Builds the navigation action that leads from the search screen to the word list screen.
 * toListWordFragment wraps a word id in a ToListWordFragment. That object's getArguments writes
 * the id into a Bundle under word_id, the key ListWordFragmentArgs.fromBundle requires, and
 * getActionId supplies the action's resource id.
 */
package dranevik.english.slang.ui.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import dranevik.english.slang.R;

public final class SearchFragmentDirections {

    public static final class ToListWordFragment implements NavDirections {
        private final HashMap arguments;

        private ToListWordFragment(int wordId) {
            this.arguments = new HashMap();
            // The key is always stored here, so the containsKey checks in getArguments and equals
            // are true for every instance.
            this.arguments.put("word_id", Integer.valueOf(wordId));
        }

        @Override
        public final int getActionId() {
            return R.id.to_list_word_fragment;
        }

        @Override
        public final Bundle getArguments() {
            // A new Bundle is built on each call, so changing a returned bundle does not affect
            // this action.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("word_id")) {
                bundle.putInt("word_id", ((Integer) this.arguments.get("word_id")).intValue());
            }
            return bundle;
        }

        private int getWordId() {
            return ((Integer) this.arguments.get("word_id")).intValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ToListWordFragment toListWordFragment = (ToListWordFragment) obj;
                // Two actions are equal exactly when they carry the same word id, since both
                // always hold the key and share the action id.
                return this.arguments.containsKey("word_id") == toListWordFragment.arguments.containsKey("word_id") && getWordId() == toListWordFragment.getWordId();
            }
            return false;
        }

        public int hashCode() {
            // For example, word id 5 gives (31 + 5) * 31 = 1116, to which the action's resource id
            // is added.
            return ((31 + getWordId()) * 31) + R.id.to_list_word_fragment;
        }

        public String toString() {
            return "ToListWordFragment(actionId=" + R.id.to_list_word_fragment + "){wordId=" + getWordId() + "}";
        }
    }

    /**
     * The only way to create the action from outside, since its constructor is private.
     */
    public static ToListWordFragment toListWordFragment(int wordId) {
        return new ToListWordFragment(wordId);
    }
}
