/*
 * Carries one click's signals as an immutable message: the builder collects the client id, four
 * touch counts and the view's screen place, and build copies them in. writeTo lays them out as
 * fields 1 to 7 through the ProtoMessage helpers, which drop null, empty and zero values, so
 * anything left unset adds no bytes.
 */
package app.ads.client;

import java.io.ByteArrayOutputStream;

/** Touch counts and the clicked view's place, with the client id. */
public final class ClickSignals extends ProtoMessage {
  public final String clientId;
  public final long downCount;
  public final long moveCount;
  public final long upCount;
  public final long cancelCount;
  public final long viewX;
  public final long viewY;

  private ClickSignals(Builder builder) {
    clientId = builder.clientId;
    downCount = builder.downCount;
    moveCount = builder.moveCount;
    upCount = builder.upCount;
    cancelCount = builder.cancelCount;
    viewX = builder.viewX;
    viewY = builder.viewY;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public void writeTo(ByteArrayOutputStream out) {
    // Field numbers fix the wire layout: client id "c" with one down touch gives 0x0A 0x01 'c'
    // 0x10 0x01, and with no touches only the first three bytes.
    writeString(out, 1, clientId);
    writeLong(out, 2, downCount);
    writeLong(out, 3, moveCount);
    writeLong(out, 4, upCount);
    writeLong(out, 5, cancelCount);
    writeLong(out, 6, viewX);
    writeLong(out, 7, viewY);
  }

  public static final class Builder extends ProtoMessage.Builder {
    private String clientId;
    private long downCount;
    private long moveCount;
    private long upCount;
    private long cancelCount;
    private long viewX;
    private long viewY;

    public Builder setClientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    /**
     * Sets all four counts together; counts never set stay 0 and are not written.
     */
    public Builder setTouchCounts(long downCount, long moveCount, long upCount, long cancelCount) {
      this.downCount = downCount;
      this.moveCount = moveCount;
      this.upCount = upCount;
      this.cancelCount = cancelCount;
      return this;
    }

    public Builder setViewPlace(long viewX, long viewY) {
      this.viewX = viewX;
      this.viewY = viewY;
      return this;
    }

    @Override
    public ClickSignals build() {
      return new ClickSignals(this);
    }
  }
}
