package app.ads.client;

/** The service interface that creates the mobile ads settings manager. */
public interface MobileAdsSettingManagerCreator extends AdServiceInterface {
}
