/*
 * Combines lifecycle ownership and saved-state registry ownership into the one owner type that
 * SavedStateController works with.
 */
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public interface SavedStateOwner extends LifecycleOwner, SavedStateRegistryOwner {
    public abstract SavedStateRegistry getSavedStateRegistry();
}
