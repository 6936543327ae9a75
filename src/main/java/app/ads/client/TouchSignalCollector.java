package app.ads.client;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

/** The base class for collecting touch signals. */
public abstract class TouchSignalCollector implements SignalCollector {
  public DisplayMetrics displayMetrics;
  public MotionEvent lastEvent;
  /**
   * Holds copies of recent ACTION_UP events, at most six; this list owns them and recycles each
   * one it drops.
   */
  public LinkedList<MotionEvent> recentEvents = new LinkedList<>();
  public long downCount = 0;
  public long moveCount = 0;
  public long upCount = 0;
  public long cancelCount = 0;
  public long lastStackHash = 0;
  public long accumulatedDeltaX = 0;
  public long accumulatedDeltaY = 0;
  public double lastRawX;
  public double lastRawY;
  public double totalDistance;
  public float downX;
  public float downY;
  public float downRawX;
  public float downRawY;
  /**
   * Set after a keyed (type 3) collection so the next touch event clears the counters before it is
   * counted.
   */
  public boolean needsReset = false;
  /**
   * True once a real touch event has arrived since the last simulated touch.
   */
  public boolean needsRefresh = false;

  public static volatile SignalEnvironment sharedEnvironment;

  public TouchSignalCollector(Context context) {
    try {
      // sharedEnvironment may still be null here. Any throw in this block leaves displayMetrics
      // null, and simulated touches then store a null event.
      if (AdClientSettings.instance.flags.get(AdFlags.backgroundSignals)) {
        SignalEncoding.initialize();
      } else {
        SignalSetup.prepare(sharedEnvironment);
      }
      displayMetrics = context.getResources().getDisplayMetrics();
    } catch (Throwable e) {
      // Leave the display metrics unset.
    }
  }

  @Override
  public void simulateTouch(int x, int y, int downCount) {
    // The previous event is released before it is replaced. The flag chooses a full reset, which
    // also zeroes the counters, or recycling only that event, unless the recent list owns it.
    if (lastEvent != null) {
      if (AdClientSettings.instance.flags.get(AdFlags.resetOnSimulatedTouch)) {
        reset();
      } else if (!recentEvents.contains(lastEvent)) {
        lastEvent.recycle();
      }
    }
    // Builds an ACTION_UP event, using the downCount parameter as event time and scaling dp to
    // pixels; x=100 at density 2.0 gives 200.
    lastEvent =
        displayMetrics != null
            ? MotionEvent.obtain(
                0,
                downCount,
                MotionEvent.ACTION_UP,
                x * displayMetrics.density,
                y * displayMetrics.density,
                0f,
                0f,
                0,
                0,
                0,
                0,
                0)
            : null;
    needsRefresh = false;
  }

  /** Returns the encoded signals as described in {@link SignalCollector#getSignal}. */
  @Override
  public String getSignal(Context context) {
    // A main-thread call throws only when the flag is on; otherwise it proceeds.
    if (ThreadChecks.isMainThread()) {
      // Signals should only be fetched off the main thread.
      if (AdClientSettings.instance.flags.get(AdFlags.checkNotUiThread)) {
        throw new IllegalStateException("The caller must not be called from the UI thread.");
      }
    }
    return collectSignals(context, /* key= */ null, /* signalType= */ 1, null, null);
  }

  /** Returns the encoded signals as described in {@link SignalCollector#getSignalFromView}. */
  @Override
  public String getSignalFromView(Context context, View clickView, Activity activity) {
    return collectSignals(context, /* key= */ null, /* signalType= */ 2, clickView, activity);
  }

  /**
   * Types are 1 plain, 2 view and 3 keyed. Every path casts this to ViewSignalCollector. Returns
   * the encoding, "5" when nothing was collected, or "7" when encoding throws.
   */
  public final String collectSignals(
      Context context,
      String key,
      int signalType,
      View clickview,
      Activity activity) {
    long startTime;
    startTime = System.currentTimeMillis();
    boolean loggingEnabled = AdClientSettings.instance.flags.get(AdFlags.signalLogging);
    ProtoMessage.Builder signalsBuilder = null;
    SignalEventLogger eventLogger;
    String launchPoint;
    // Logging needs both the flag and a logger on the shared environment.
    eventLogger = loggingEnabled ? sharedEnvironment != null ? sharedEnvironment.eventLogger : null : null;
    launchPoint =
        loggingEnabled ? AdClientSettings.instance.flags.get(AdFlags.backgroundSignals) ? "be" : "te" : null;
    try {
      // Log the outcome of the signal collection.
      int eventType =
          signalType == 3
              ? 1002
              : (signalType == 2 ? 1008 : 1000);
      if (signalType == 3) {
        ViewSignalCollector collector = (ViewSignalCollector) this;
        ClickSignals.Builder builder = ClickSignals.newBuilder();
        if (!TextUtils.isEmpty(collector.clientId)) {
          builder.setClientId(collector.clientId);
        }
        collector.collectViewSignals(
            ViewSignalCollector.getEnvironment(context, collector.options),
            builder,
            clickview,
            activity,
            true);
        needsReset = true;
        signalsBuilder = builder;
      } else if (signalType == 2) {
        ViewSignalCollector collector = (ViewSignalCollector) this;
        ClickSignals.Builder builder = ClickSignals.newBuilder();
        builder.setClientId(collector.clientId);
        collector.collectViewSignals(
            ViewSignalCollector.getEnvironment(context, collector.options),
            builder,
            clickview,
            activity,
            false);
        signalsBuilder = builder;
      } else {
        ViewSignalCollector collector = (ViewSignalCollector) this;
        ClickSignals.Builder builder = ClickSignals.newBuilder();
        if (!TextUtils.isEmpty(collector.clientId)) {
          builder.setClientId(collector.clientId);
        }
        SignalEnvironment environment = ViewSignalCollector.getEnvironment(context, collector.options);
        // Without a service, the builder carries only the client id, if one is set.
        if (environment.service != null) {
          ViewSignalCollector.awaitSignals(collector.gatherSignals(environment, context, builder, null));
        }
        signalsBuilder = builder;
      }
      if (loggingEnabled && (eventLogger != null)) {
        eventLogger.log(eventType, -1, System.currentTimeMillis() - startTime, launchPoint, null);
      }
    } catch (Exception ex) {
      if (loggingEnabled && (eventLogger != null)) {
        eventLogger.log(
            signalType == 3
                ? 1003
                : (signalType == 2 ? 1009 : (signalType == 1 ? 1001 : -1)),
            -1,
            System.currentTimeMillis() - startTime,
            launchPoint,
            ex);
      }
    }
    // The timer restarts so the next log measures encoding alone.
    startTime = System.currentTimeMillis();
    try {
      // An empty message counts as no signals and yields "5", not an empty encoding.
      if ((signalsBuilder != null) && (((ClickSignals) signalsBuilder.build()).getSerializedSize() != 0)) {
        String encodedSignals = SignalEncoding.encode((ClickSignals) signalsBuilder.build(), key);
        if (loggingEnabled && (eventLogger != null)) {
          eventLogger.log(
              signalType == 3
                  ? 1006
                  : (signalType == 2 ? 1010 : (signalType == 1 ? 1004 : -1)),
              -1,
              System.currentTimeMillis() - startTime,
              launchPoint,
              null);
        }
        return encodedSignals;
      } else {
        return Integer.toString(5);
      }
    } catch (Exception ex) {
      String encodingError = Integer.toString(7);
      if (loggingEnabled && (eventLogger != null)) {
        eventLogger.log(
            signalType == 3
                ? 1007
                : (signalType == 2 ? 1011 : (signalType == 1 ? 1005 : -1)),
            -1,
            System.currentTimeMillis() - startTime,
            launchPoint,
            ex);
      }
      return encodingError;
    }
  }

  @Override
  public void onTouchEvent(MotionEvent event) {
    // A reset deferred by a keyed collection runs before this event is counted.
    if (needsReset) {
      reset();
      needsReset = false;
    }

    double x;
    double y;
    // Sums straight steps between raw positions since the last down; a move from (0,0) to (3,4)
    // adds 5.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        totalDistance = 0;
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_MOVE:
        x = event.getRawX();
        y = event.getRawY();
        double deltaX = x - lastRawX;
        double deltaY = y - lastRawY;
        totalDistance += Math.sqrt((deltaX * deltaX) + (deltaY * deltaY));
        lastRawX = x;
        lastRawY = y;
        break;
    }

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        ++downCount;
        break;
      case MotionEvent.ACTION_UP:
        // Stores a copy because the caller may recycle or reuse the passed event after dispatch.
        lastEvent = MotionEvent.obtain(event);
        recentEvents.add(lastEvent);
        if (recentEvents.size() > 6) {
          recentEvents.remove().recycle();
        }
        ++upCount;
        try {
          lastStackHash = computeStackHash(new Throwable().getStackTrace());
        } catch (SignalException e) {
          /* Ignore signal collection failures. */
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // A batched move holds getHistorySize() older samples plus the current one, so 3
        // historical samples count as 4 moves.
        moveCount += event.getHistorySize() + 1;
        try {
          TouchData touches = computeTouchData(event);
          if (touches.deltaX != null && touches.historyDeltaX != null) {
            accumulatedDeltaX += touches.deltaX + touches.historyDeltaX;
          }
          // accumulatedDeltaY changes only once display metrics are known.
          if (displayMetrics != null
              && touches.deltaY != null
              && touches.historyDeltaY != null) {
            accumulatedDeltaY += touches.deltaY + touches.historyDeltaY;
          }
        } catch (SignalException e) {
          /* Ignore signal collection failures. */
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        ++cancelCount;
        break;
    }
    needsRefresh = true;
  }

  /** Returns the encoded signals for the given key and view. */
  @Override
  public final String getSignalWithKey(Context context, String baseUrl, View clickView) {
    return getSignalWithKeyAndActivity(context, baseUrl, clickView, /* activity= */ null);
  }

  @Override
  public String getSignalWithKeyAndActivity(
      Context context, String baseUrl, View clickView, Activity activity) {
    return collectSignals(context, baseUrl, /* signalType= */ 3, clickView, activity);
  }

  /** Computes a value from the caller's stack trace. */
  public abstract long computeStackHash(StackTraceElement[] stackTrace) throws SignalException;

  /**
   * Computes historical touch data for the event.
   *
   * @param event The touch event to convert.
   * @return The historical touch data of the event.
   */
  public abstract TouchData computeTouchData(MotionEvent event)
      throws SignalException;

  /**
   * Zeroes all counters and recycles held events; lastEvent is recycled on its own only when the
   * list does not hold it, and is null afterwards.
   */
  public final void reset() {
    downCount = 0;
    moveCount = 0;
    upCount = 0;
    cancelCount = 0;
    lastStackHash = 0;
    accumulatedDeltaX = 0;
    accumulatedDeltaY = 0;
    if (lastEvent != null && !recentEvents.contains(lastEvent)) {
      lastEvent.recycle();
    }
    for (MotionEvent e : recentEvents) {
      e.recycle();
    }
    recentEvents.clear();
    lastEvent = null;
  }
}
