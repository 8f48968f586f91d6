/*
 * Exercises SavedStateController through a small owner that pairs a LifecycleRegistry with the
 * controller's SavedStateRegistry. One test saves a provider's bundle from one controller and
 * restores it into another; the other checks the two calls refused in the wrong lifecycle state.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateControllerTest {

    /**
     * The owner hands out its own LifecycleRegistry and the controller's registry, so tests move
     * the lifecycle that the controller sees.
     */
    static class Owner implements SavedStateOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final SavedStateController controller = SavedStateController.create(this);

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @NonNull @Override public SavedStateRegistry getSavedStateRegistry() { return controller.getSavedStateRegistry(); }
    }

    @Test
    public void savesAProvidersStateAndRestoresItIntoANewController() {
        Owner first = new Owner();
        // Attaching and then restoring with null readies the registry before a provider is
        // registered.
        first.controller.performAttach();
        first.controller.performRestore(null);
        first.getSavedStateRegistry().registerSavedStateProvider("counter", () -> {
            Bundle state = new Bundle();
            state.putInt("value", 42);
            return state;
        });
        Bundle saved = new Bundle();
        // Saving asks each registered provider for its bundle and writes them into saved.
        first.controller.performSave(saved);

        Owner second = new Owner();
        // The second controller is never attached, yet restoring at INITIALIZED is accepted and
        // the counter bundle can be consumed once.
        second.controller.performRestore(saved);
        assertEquals(42, second.getSavedStateRegistry().consumeRestoredStateForKey("counter").getInt("value"));
    }

    @Test
    public void refusesToAttachAfterInitializationOrRestoreOnceStarted() {
        Owner owner = new Owner();
        owner.controller.performRestore(null);
        owner.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        // Restoring again after the lifecycle has reached STARTED throws.
        assertThrows(IllegalStateException.class, () -> owner.controller.performRestore(new Bundle()));

        Owner late = new Owner();
        late.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        // Attaching once the lifecycle is already CREATED throws.
        assertThrows(IllegalStateException.class, late.controller::performAttach);
    }
}
