/*
 * Finds every QR finder-pattern triple in a binary image and turns each one into a DetectorResult
 * using the inherited zxing QR Detector. decodeMultiple takes the optional point callback from the
 * hints and has MultiFinderDetector group the finder patterns. It then runs
 * processFinderPatternInfo on each group and keeps only the groups that do not throw
 * ReaderException.
 */
package app.barcode;

import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.ReaderException;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiBarcodeReader extends Detector {
    public MultiBarcodeReader(BitMatrix image) {
        super(image);
    }

    /**
     * Returns one entry per detected pattern set that processFinderPatternInfo accepts. NotFoundException comes only from
     * the detector. If every set fails with ReaderException, EMPTY_RESULTS is returned instead.
     */
    public DetectorResult[] decodeMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
        BitMatrix image = getImage();
        // A null hints map gives a null callback, so the finder reports no intermediate points.
        ResultPointCallback resultPointCallback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        FinderPatternInfo[] detectorResult = new MultiFinderDetector(image, resultPointCallback).findMulti(hints);
        // An empty finder result becomes NotFoundException, while groups that all fail later
        // produce EMPTY_RESULTS instead.
        if(detectorResult.length == 0){
            throw NotFoundException.getNotFoundInstance();
        }else {
            List list = new ArrayList();
            FinderPatternInfo[] infos = detectorResult;
            int count = detectorResult.length;
            for(int index = 0; index < count; ++index) {
                FinderPatternInfo result = infos[index];
                try {
                    list.add(processFinderPatternInfo(result));
                } catch (ReaderException ignored) {
                    // pattern sets that cannot be processed are skipped
                }
            }

            if(list.isEmpty()) {
                return EMPTY_RESULTS;
            } else {
                DetectorResult[] resultArray = new DetectorResult[list.size()];
                resultArray = (DetectorResult[])list.toArray(resultArray);
                return resultArray;
            }
        }
    }
    /**
     * One shared zero-length array, so callers test the length rather than null.
     */
    public static final DetectorResult[] EMPTY_RESULTS = new DetectorResult[0];
}
