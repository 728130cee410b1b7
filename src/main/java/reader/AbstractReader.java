package reader;

import com.google.zxing.qrcode.decoder.Decoder;

/**
 * Base of the QR readers: holds the ZXing QR decoder that turns a detected symbol's bits into
 * text.
 */
public abstract class AbstractReader {

    private final Decoder decoder = new Decoder();

    protected final Decoder getDecoder() {
        return decoder;
    }
}
