/*
 * Owns one SavedStateRegistry per owner and drives its steps. performAttach must run while the
 * owner's lifecycle is INITIALIZED; it adds a Recreator observer and attaches the registry.
 * performRestore attaches on demand, then restores from a bundle before the owner reaches STARTED.
 * performSave writes the registry's state into an outgoing bundle. Instances come only from create
 * or FACTORY, since the constructor is private.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateController {
    public static final Factory FACTORY = new Factory();
    /**
     * Set by performAttach, so performRestore attaches at most once.
     */
    private boolean attached;

    private final SavedStateRegistry savedStateRegistry;

    private final SavedStateOwner owner;

    private SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        this.savedStateRegistry = new SavedStateRegistry();
    }

    public static final SavedStateController create(SavedStateOwner owner) {
        return FACTORY.create(owner);
    }

    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public final void performAttach() {
        Lifecycle lifecycle = owner.getLifecycle();
        // Because of this check, a second performAttach call made after the owner has left
        // INITIALIZED throws.
        if (!(lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(owner));
        savedStateRegistry.performAttach$savedstate_release(lifecycle);
        attached = true;
    }

    public final void performRestore(Bundle savedState) {
        if (!attached) {
            this.performAttach();
        }
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + lifecycle.getCurrentState());
        }
        savedStateRegistry.performRestore$savedstate_release(savedState);
    }

    public final void performSave(Bundle outBundle) {
        savedStateRegistry.performSave(outBundle);
    }

    public static final class Factory {
        private Factory() {

        }

        public final SavedStateController create(SavedStateOwner owner) {
            return new SavedStateController(owner);
        }
    }
}
