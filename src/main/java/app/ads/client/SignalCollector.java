package app.ads.client;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** Collects touch and view signals and returns them encoded. */
public interface SignalCollector {
  /** Records a touch made by the SDK itself, at x, y in dp. */
  void simulateTouch(int x, int y, int downCount);

  /**
   * Returns the encoded signal, or a short code such as "5" or "7" when none is encoded.
   */
  String getSignal(Context context);

  String getSignalFromView(Context context, View clickView, Activity activity);

  void onTouchEvent(MotionEvent event);

  /**
   * Output is keyed by the base URL: two URLs give different signals, each 32 bytes longer than
   * unkeyed.
   */
  String getSignalWithKey(Context context, String baseUrl, View clickView);

  String getSignalWithKeyAndActivity(
      Context context, String baseUrl, View clickView, Activity activity);
}
