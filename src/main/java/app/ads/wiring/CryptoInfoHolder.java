/*
 * Holds a MediaCodec.CryptoInfo, created only from API 16 (JELLY_BEAN), and a CryptoPatternHelper
 * over it from API 24 (N); below those levels the field is null.
 */
package app.ads.wiring;

import android.media.MediaCodec;
import android.os.Build;

public final class CryptoInfoHolder {

  public final MediaCodec.CryptoInfo cryptoInfo;
  public final CryptoPatternHelper cryptoInfoV24;
  public byte[] key;

  public int[] encryptedBytes;
  
  public int[] clearBytes;

  public CryptoInfoHolder() {
    cryptoInfo = PlatformInfo.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? new MediaCodec.CryptoInfo() : null;
    cryptoInfoV24 = PlatformInfo.SDK_INT >= Build.VERSION_CODES.N ? new CryptoPatternHelper(cryptoInfo) : null;
  }
}
