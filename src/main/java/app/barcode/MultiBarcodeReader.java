package app.barcode;

import a4.c_2;
import a4.f_2;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.q_2;

import d3.b_2;
import d3.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiBarcodeReader extends c_2 {
    public MultiBarcodeReader(b_2 image) {
        super(image);
    }

    /**
     * Returns one entry per detected pattern set that j accepts. NotFoundException comes only from
     * the detector. If every set fails with q_2, EMPTY_RESULTS is returned instead.
     */
    public g_2[] decodeMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
        b_2 image = h();
        // A null hints map means no point callback is passed on.
        ResultPointCallback resultPointCallback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        f_2[] detectorResult = new MultiFinderDetector(image, resultPointCallback).findMulti(hints);
        if(detectorResult.length == 0){
            throw NotFoundException.getNotFoundInstance();
        }else {
            List list = new ArrayList();
            f_2[] infos = detectorResult;
            int count = detectorResult.length;
            for(int index = 0; index < count; ++index) {
                f_2 result = infos[index];
                try {
                    list.add(j(result));
                } catch (q_2 ignored) {
                    // pattern sets that cannot be processed are skipped
                }
            }

            if(list.isEmpty()) {
                return EMPTY_RESULTS;
            } else {
                g_2[] resultArray = new g_2[list.size()];
                resultArray = (g_2[])list.toArray(resultArray);
                return resultArray;
            }
        }
    }
    /**
     * Shared zero-length array, so the empty case allocates nothing.
     */
    public static final g_2[] EMPTY_RESULTS = new g_2[0];
}
