package app.ads.wiring;

/** {@link AdInfoSource} that always returns {@link AdInfo#defaultInstance()}. */
public final class EmptyInfoProvider implements AdInfoSource {

  /**
   * Fetched once at class load, so every getInfo call returns the same object.
   */
  public static final AdInfo EMPTY_INFO = AdInfo.defaultInstance();

  @Override
  public final AdInfo getInfo() {
    return EMPTY_INFO;
  }
}
