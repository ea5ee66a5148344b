/*
 * Lifecycle observer that forwards events to one of two target types, chosen by kind. Kind 0
 * passes the event's target state to a back-stack owner and its entries. Any other kind toggles a
 * registry's started flag.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.registry.StateRegistry;

/**
 * Forwards lifecycle events to a {@link BackStackOwner} (kind 0) or to a {@link StateRegistry}
 * (any other kind).
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
  public final int kind;
  public final Object target;

  public LifecycleObserverAdapter(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    switch (kind) {
      case 0:
        {
          BackStackOwner owner = (BackStackOwner) target;
          Lifecycle.State state = event.getTargetState();
          owner.hostLifecycleState = state;
          // The owner's host state is stored even without a graph, but entries only refresh once a
          // graph exists; each entry gets the same target state and then recomputes its own state.
          if (owner.graph != null) {
            for (BackStackEntry entry : owner.backStack) {
              Lifecycle.State entryState = event.getTargetState();
              entry.hostLifecycleState = entryState;
              entry.updateState();
            }
          }
          break;
        }
      default:
        {
          StateRegistry registry = (StateRegistry) target;
          // Only ON_START and ON_STOP change the flag; ON_RESUME, for example, leaves it
          // unchanged.
          if (event == Lifecycle.Event.ON_START) {
            registry.started = true;
          } else if (event == Lifecycle.Event.ON_STOP) {
            registry.started = false;
          }
          break;
        }
    }
  }
}
