/*
 * Holds the settings applied to every ad request as public final fields that the constructor sets
 * once; the test-device list is kept as the same list object, so later changes to it show through.
 */
package app.ads;

import java.util.List;

/** The request settings that apply to every ad request. */
public final class RequestSettings {
  public final int childDirectedTreatment;
  public final int underAgeOfConsent;
  public final String maxContentRating;
  public final List<String> testDeviceIds;
  public final String privacyState;

  public RequestSettings(
      int childDirectedTreatment,
      int underAgeOfConsent,
      String maxContentRating,
      List<String> testDeviceIds,
      String privacyState) {
    this.childDirectedTreatment = childDirectedTreatment;
    this.underAgeOfConsent = underAgeOfConsent;
    this.maxContentRating = maxContentRating;
    this.testDeviceIds = testDeviceIds;
    this.privacyState = privacyState;
  }
}
