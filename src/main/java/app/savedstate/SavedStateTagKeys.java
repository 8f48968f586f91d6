package app.savedstate;

/**
 * Ids passed to View.setTag(int, Object) must be resource ids.
 */
public final class SavedStateTagKeys {
    // View tag id under which the saved-state owner is stored
    public static final int savedStateOwnerTagId = androidx.savedstate.R.id.view_tree_saved_state_registry_owner;

}
