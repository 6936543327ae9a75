package app.ads.client;

/** A move's steps: from its last historical sample to the current one, and across its history. */
public final class TouchData {
  /**
   * Boxed so a value may be null; the view collector always fills all four, using zeros without
   * history.
   */
  public final Long deltaX;
  public final Long deltaY;
  public final Long historyDeltaX;
  public final Long historyDeltaY;

  public TouchData(Long deltaX, Long deltaY, Long historyDeltaX, Long historyDeltaY) {
    this.deltaX = deltaX;
    this.deltaY = deltaY;
    this.historyDeltaX = historyDeltaX;
    this.historyDeltaY = historyDeltaY;
  }
}
