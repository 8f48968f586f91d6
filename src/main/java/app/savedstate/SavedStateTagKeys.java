package app.savedstate;

/**
 * Ids passed to View.setTag(int, Object) must be resource ids.
 */
public final class SavedStateTagKeys {
    // View tag id under which the saved-state owner is stored
    public static final int savedStateOwnerTagId = 0x7f0a0443;

}
