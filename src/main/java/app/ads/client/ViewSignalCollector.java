package app.ads.client;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** The touch collector that also reports the clicked view's place. */
public class ViewSignalCollector extends TouchSignalCollector {
  public final String clientId;
  /** Whether signals may be gathered on the service of the environment the SDK handed in. */
  public final boolean options;

  public ViewSignalCollector(Context context, String clientId, boolean options) {
    super(context);
    this.clientId = clientId;
    this.options = options;
  }

  /** The SDK's environment when the options allow it, else one with no service or logger. */
  public static SignalEnvironment getEnvironment(Context context, boolean options) {
    // Read once into a local, so the value checked is the value returned even if another thread
    // clears it.
    SignalEnvironment shared = sharedEnvironment;
    // With options off, the shared environment is ignored even when one is set.
    return options && shared != null ? shared : new SignalEnvironment(null, null);
  }

  /** Puts the touch counts and, when a view is given, its place on screen into the builder. */
  public void collectViewSignals(
      SignalEnvironment environment,
      ClickSignals.Builder builder,
      View view,
      Activity activity,
      boolean keyed) {
    builder.setTouchCounts(downCount, moveCount, upCount, cancelCount);
    // Without a view the place stays 0 and is left out of the message.
    if (view != null) {
      int[] place = new int[2];
      view.getLocationOnScreen(place);
      builder.setViewPlace(place[0], place[1]);
    }
  }

  /** Collects the signals into the builder on the environment's service. */
  public Future<?> gatherSignals(
      final SignalEnvironment environment,
      Context context,
      final ClickSignals.Builder builder,
      final View view) {
    // The environment must have a service; a null service throws NullPointerException here.
    return environment.service.submit(
        new Runnable() {
          @Override
          public void run() {
            collectViewSignals(environment, builder, view, null, false);
          }
        });
  }

  /** Waits until gathered signals are in their builder. */
  public static void awaitSignals(Future<?> signals)
      throws ExecutionException, InterruptedException {
    // A failure inside collection comes back wrapped in ExecutionException.
    signals.get();
  }

  /** A hash of the calling frames' classes and methods. */
  @Override
  public long computeStackHash(StackTraceElement[] stackTrace) {
    long hash = 0;
    for (StackTraceElement frame : stackTrace) {
      // Frame order matters, and the sum wraps silently on overflow.
      hash = 31 * hash + (frame.getClassName() + "." + frame.getMethodName()).hashCode();
    }
    return hash;
  }

  /** A move's steps in pixels, both 0 when it has no history. */
  @Override
  public TouchData computeTouchData(MotionEvent event) {
    // Only samples batched into this event are seen; earlier events are not consulted.
    int history = event.getHistorySize();
    if (history == 0) {
      return new TouchData(0L, 0L, 0L, 0L);
    }
    float lastX = event.getHistoricalX(history - 1);
    float lastY = event.getHistoricalY(history - 1);
    // Casts truncate toward zero, so 2.9 pixels counts as 2. With history (1,1),(2,2) and current
    // (3,4), the step is (1,2) and the history step is (1,1).
    return new TouchData(
        (long) (event.getX() - lastX),
        (long) (event.getY() - lastY),
        (long) (lastX - event.getHistoricalX(0)),
        (long) (lastY - event.getHistoricalY(0)));
  }
}
