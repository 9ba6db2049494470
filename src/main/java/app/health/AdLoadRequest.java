package app.health;

/**
 * Holds the objects used to load an ad.
 *
 * @param <R> an object that receives the loaded ad.
 * @param <AdT> the loaded ad object.
 */
public final class AdLoadRequest<R extends AdReceiver<AdT>, AdT extends LoadedAd> {
  public final LoadConfig config;

  public final AdUnit adUnit;

  /**
   * Its type parameters tie the handler to this request's receiver and ad type.
   */
  public final AdRequestHandler<R, AdT> loadCallback;

  /**
   * Stores the three references as given, with no checks.
   */
  public AdLoadRequest(LoadConfig config, AdUnit adUnit, AdRequestHandler<R, AdT> loadCallback) {
    this.config = config;
    this.adUnit = adUnit;
    this.loadCallback = loadCallback;
  }
}
