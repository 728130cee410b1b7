package multi;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import java.util.Map;

/**
 * Decodes every barcode found in one image.
 */
public interface Reader {

    Result[] decode(BinaryBitmap image) throws NotFoundException;

    Result[] decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException;
}
