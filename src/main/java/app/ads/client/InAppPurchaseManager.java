package app.ads.client;

/** The in-app purchase manager service interface. */
public interface InAppPurchaseManager extends AdServiceInterface {
}
