package app.ads.wiring;

import android.media.MediaCodec;

public final class CryptoInfoHolder {

  public final MediaCodec.CryptoInfo cryptoInfo;
  public final CryptoPatternHelper cryptoInfoV24;
  public byte[] key;

  public int[] encryptedBytes;
  
  public int[] clearBytes;

  public CryptoInfoHolder() {
    // Below API 16 both fields stay null. From 16 to 23 only cryptoInfo is set.
    cryptoInfo = PlatformInfo.SDK_INT >= 16 ? new MediaCodec.CryptoInfo() : null;
    cryptoInfoV24 = PlatformInfo.SDK_INT >= 24 ? new CryptoPatternHelper(cryptoInfo) : null;
  }
}
