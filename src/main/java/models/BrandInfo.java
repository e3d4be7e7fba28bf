package models;

/** Brand details a PaymentCallback may receive; nothing in this app sends them. */
public final class BrandInfo {
}
