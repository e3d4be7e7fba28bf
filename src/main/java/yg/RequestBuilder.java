/*
 * Gathers one request's settings in public mutable fields, defaulting to a JSON content type, a
 * timeout of 10 and following redirects. It then validates them and passes them to a
 * ReorderContinuation. addHeader returns the builder so calls chain, and build comes last.
 */
package yg;

import android.net.Uri;

import java.security.InvalidKeyException;
import java.util.HashMap;

import org.json.JSONObject;

import rich.util.BundleUtils;
import zg.InvalidRequestException;

public final class RequestBuilder {
    public HashMap headers;
    public JSONObject body;
    public String contentType;
    public String encryptionKey;
    public int method;
    public boolean encrypt;
    public boolean followRedirects = true;
    public int timeout;
    public Uri uri;

    public RequestBuilder(Uri uri, int method) {
        this.uri = uri;
        this.method = method;
        // Adding the same header name twice keeps only the later value, since HashMap.put replaces
        // it.
        this.headers = new HashMap();
        this.contentType = "application/json";
        this.timeout = 10;
    }

    public final RequestBuilder addHeader(String name, String value) {
        this.headers.put(name, value);
        return this;
    }

   /**
    * Build fails if method 1 has a body, or if encryption is on while the key is null or empty.
    */
   public final ReorderContinuation build() throws InvalidKeyException {
        // method 1 is GET
        if (this.method == 1 && this.body != null) {
            throw new InvalidRequestException("GET request cannot have a body.");
        } else if (this.encrypt && BundleUtils.isNullOrEmpty(this.encryptionKey)) {
            throw new InvalidKeyException("Encryption key cannot be null.");
        } else {
            return new ReorderContinuation(this.uri, this.method, this.headers, this.body, this.contentType, this.timeout, this.encryptionKey, this.encrypt, this.followRedirects);
        }
    }
}
