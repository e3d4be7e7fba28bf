/*
 * Has no state. toString always returns the same fixed text: region Global, with all four push
 * options false.
 */
package push;

public final class PushConfiguration {
    @Override
    public final String toString() {
        return new StringBuffer("PushConfiguration{").append("Region:").append("Global").append(",mOpenHmsPush:false").append(",mOpenFCMPush:false").append(",mOpenCOSPush:false").append(",mOpenFTOSPush:false").append('}').toString();
    }
}
