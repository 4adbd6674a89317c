/*
 * Holds a float scale, with DEFAULT at 1.0F, and scaleKey, the scale times 1000 rounded, so 1.25F
 * gives 1250.
 */
package app.ads.wiring;

public final class ScaleFactor {

    public static final ScaleFactor DEFAULT = new ScaleFactor(1.0F);

    public final float scale;
    public final int scaleKey;

    public ScaleFactor(float scale) {
        this.scale = scale;
        this.scaleKey = Math.round(scale * 1000.0F);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ScaleFactor.class != o.getClass()) {
            return false;
        }
        
        ScaleFactor scaleFactor = (ScaleFactor) o;
        // Raw bits make 0.0F and -0.0F unequal and a NaN equal to one with the same bits,
        // consistent with hashCode.
        return Float.floatToRawIntBits(this.scale) == Float.floatToRawIntBits(scaleFactor.scale);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + Float.floatToRawIntBits(this.scale);
        // The second term is always the bits of 1.0F.
        result = 31 * result + Float.floatToRawIntBits(1.0F);
        return result;
    }
}
