/*
 * The schemas picked by BarcodeParser's prefix table; OTHER is used when no prefix matches.
 */
package model;

/** The kind of content a barcode holds, told by its text. */
public enum BarcodeSchema {
    OTHER, URL, PHONE, EMAIL, SMS, WIFI, GEO, VCARD, VEVENT, OTP
}
