/*
 * Shows a one-time password for the otpauth URI held in the barcode passed in the intent. onCreate
 * parses the period, algorithm, secret and digits from the URI query. It keeps the algorithm,
 * secret and digits in fields that showPassword reads, so they must be set before its first call.
 * An HOTP URI is shown once at its counter, with its timer view hidden. A TOTP URI is shown at
 * once, then a one-second interval recomputes the password and emits the seconds left in the
 * current period.
 */
package qr.code.scanner.feature.barcode.otp;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.i0_2;

import extensions.ErrorDisplay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import model.BarcodeRecord;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.BarcodeActivity;

/**
 * The one-time password of an otpauth:// barcode (RFC 4226 HOTP at its counter, RFC 6238 TOTP now), with the
 * time left of a TOTP period.
 */
public final class OtpActivity extends AppCompatActivity {
    /**
     * Views found by id; caching them spares a findViewById on every timer tick.
     */
    private final Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String algorithm;
    private byte[] secret;
    private int digits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_otp);
        BarcodeRecord barcode = (BarcodeRecord) getIntent().getSerializableExtra(BarcodeActivity.BARCODE_KEY);
        Uri uri = Uri.parse(barcode.text);
        long period;
        try {
            // A missing value takes its default, and a non-numeric one throws
            // NumberFormatException. A zero period makes the divisions below throw
            // ArithmeticException. Both are caught below as RuntimeException and shown as an
            // error, before any timer starts.
            period = number(uri, "period", 30);
            String algorithmName = uri.getQueryParameter("algorithm");
            // Locale.ROOT keeps the upper-casing the same in every device language. "sha256"
            // becomes "HmacSHA256", and a missing parameter gives "HmacSHA1".
            algorithm = "Hmac" + (algorithmName == null ? "SHA1" : algorithmName.toUpperCase(Locale.ROOT));
            secret = base32(Objects.toString(uri.getQueryParameter("secret"), ""));
            digits = (int) number(uri, "digits", 6);
            if ("hotp".equalsIgnoreCase(uri.getHost())) {
                findCachedView(R.id.text_view_timer).setVisibility(View.GONE);
                showPassword(number(uri, "counter", 0));
                return;
            }
            // The TOTP counter counts whole periods since the epoch: at 95 s with a period of 30
            // it is 3.
            showPassword(System.currentTimeMillis() / 1000 / period);
        } catch (GeneralSecurityException | RuntimeException e) {
            ErrorDisplay.showError(this, e);
            return;
        }
        // interval first fires after one second, so the call above covers the first second. The
        // map gives the seconds left in the period: at 100 s with a period of 30, 100 % 30 is 10,
        // so 20 remain. The password is recomputed on every tick, but it only changes when the
        // counter crosses a period boundary.
        disposables.add(Observable.interval(1, TimeUnit.SECONDS)
                .map(tick -> period - System.currentTimeMillis() / 1000 % period)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(remaining -> showPassword(System.currentTimeMillis() / 1000 / period))
                .subscribe(new i0_2(this)));
    }

    @Override
    protected void onDestroy() {
        // Stops the interval so it no longer updates the views of a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Only views that were found are cached; an id with no view is looked up again on every call.
     */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /** Two digits at least: 5 gives "05". */
    public String formatTimePart(long part) {
        return String.format(Locale.US, "%02d", part);
    }

    /**
     * Takes the HMAC of the counter as 8 big-endian bytes, then truncates the hash to a decimal
     * code.
     */
    private void showPassword(long counter) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(secret, algorithm));
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        // The low four bits of the last byte pick an offset from 0 to 15. Reading four bytes from
        // there stays inside even a 20-byte SHA-1 hash.
        int offset = hash[hash.length - 1] & 15;
        // Masking the first byte with 0x7f clears the sign bit, so code is a non-negative 31-bit
        // value.
        int code = (hash[offset] & 0x7f) << 24 | (hash[offset + 1] & 0xff) << 16 | (hash[offset + 2] & 0xff) << 8
                | hash[offset + 3] & 0xff;
        // Keeps the last digits decimal digits, padded with leading zeros. With digits 6, code
        // 1234567 gives "234567" and code 42 gives "000042".
        String password = String.format(Locale.US, "%0" + digits + "d", code % (long) Math.pow(10, digits));
        ((TextView) findCachedView(R.id.text_view_password)).setText(password);
    }

    private static long number(Uri uri, String name, long orElse) {
        String value = uri.getQueryParameter(name);
        return value == null ? orElse : Long.parseLong(value);
    }

    /** RFC 4648 base 32; padding, spaces and other characters are skipped. */
    private static byte[] base32(String text) {
        // Each valid character adds five bits, and whenever eight are pending the top eight are
        // written out. Eight characters give exactly five bytes, and fewer than eight bits left at
        // the end are dropped.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (char c : text.toUpperCase(Locale.ROOT).toCharArray()) {
            int value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            if (value >= 0) {
                // The 0xffff mask drops bits already written. No more than 12 bits are ever
                // pending, so no unwritten bit is lost.
                buffer = (buffer << 5 | value) & 0xffff;
                bits += 5;
                if (bits >= 8) {
                    bits -= 8;
                    bytes.write(buffer >> bits & 0xff);
                }
            }
        }
        return bytes.toByteArray();
    }
}
