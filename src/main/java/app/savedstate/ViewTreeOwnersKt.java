/*
 * Stores a saved-state owner as a view tag under SavedStateTagKeys.savedStateOwnerTagId.
 */
package app.savedstate;

import android.view.View;

public final class ViewTreeOwnersKt {
    public static final void set(View view, SavedStateOwner savedStateRegistryOwner) {
        view.setTag(SavedStateTagKeys.savedStateOwnerTagId, savedStateRegistryOwner);
    }
}
