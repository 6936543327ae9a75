/*
 * Enum of numbered results whose getNumber returns the stored code.
 */
package app.ads.client;

public enum ResultCode implements NumberedEnum {
  ENUM_FALSE(0),
  ENUM_TRUE(1),
  ENUM_FAILURE(2),
  ENUM_UNKNOWN(1000);

  public final int code;

  private ResultCode(int code) {
    this.code = code;
  }

  @Override
  public final int getNumber() {
    return code;
  }

  @Override
  public final String toString() {
    // For ENUM_FAILURE this builds <app.ads.client.ResultCode@ followed by its hex identity hash,
    // then number=2 name=ENUM_FAILURE>.
    StringBuilder sb = new StringBuilder();
    sb.append("<")
        .append(ResultCode.class.getName())
        .append('@')
        .append(Integer.toHexString(System.identityHashCode(this)));
    sb.append(" number=").append(code);
    sb.append(" name=").append(name());
    sb.append('>');
    return sb.toString();
  }

}
