/*
 * Writes a bitmap as a PNG through an RxJava Completable. subscribe builds the file name from the
 * barcode plus ".png", opens an output with BarcodeSaver and compresses into it. It then signals
 * the emitter exactly once: onComplete on success, onError otherwise.
 */
package com.selnodex.ui.internal;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import java.io.OutputStream;

import model.BarcodeRecord;

import qr.code.scanner.feature.barcode.save.SaveBarcodeAsImageActivity;

import util.BarcodeSaver;

import utils.BarcodeExporter;

/** Saves a barcode's bitmap as a PNG image in Downloads. */
public final class SaveAsImageAction implements CompletableOnSubscribe {
    private final SaveBarcodeAsImageActivity activity;
    private final BarcodeRecord barcode;
    private final Bitmap bitmap;

    public SaveAsImageAction(SaveBarcodeAsImageActivity activity, BarcodeRecord barcode, Bitmap bitmap) {
        this.activity = activity;
        this.barcode = barcode;
        this.bitmap = bitmap;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        String name = BarcodeExporter.INSTANCE.getFileName(barcode) + ".png";
        try (OutputStream output = BarcodeSaver.INSTANCE.newFile(activity, name, "image/png")) {
            // The quality value 100 has no effect here, because PNG is lossless and ignores it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        } catch (Exception e) {
            // This catch covers failures in opening, writing and closing the stream. Any of them
            // ends the Completable with an error, and onComplete is skipped.
            emitter.onError(e);
            return;
        }
        emitter.onComplete();
    }
}
