package app.barcode;

import a4.d_2;
import a4.e;
import a4.f_2;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import d3.b_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Finds every group of three finder patterns whose sizes and spacing fit one square symbol, so
 * several symbols in one image can be reported.
 */
public final class MultiFinderDetector extends e {
    public static final f_2[] EMPTY_RESULTS = new f_2[0];
    /**
     * Bounds on the estimated side length in modules, checked in findTriples.
     */
    public static final float MAX_RATIO = 180.0F;
    public static final float MIN_RATIO = 9.0F;
    /**
     * Two patterns count as the same size if they differ by at most 0.5 or by under 5%.
     */
    public static final float RELATIVE_SIZE_TOLERANCE = 0.05F;
    public static final float ABSOLUTE_SIZE_TOLERANCE = 0.5F;

    public MultiFinderDetector(b_2 image) {
        super(image);
    }

    public MultiFinderDetector(b_2 image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    public f_2[] findMulti( Map<DecodeHintType, ?> hints) throws NotFoundException{
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        b_2 image = k();
        int maxI = image.i();
        int maxJ = image.m();
        int iSkip = 388;
        // The row step grows with image height: 1000 rows gives 3 * 1000 / 388 = 7. Under 388
        // rows, or with TRY_HARDER, the minimum step of 3 is used.
        iSkip = 3 * maxI / iSkip;
        if (iSkip < 3 || tryHarder) {
            iSkip = 3;
        }

        int[] stateCount = new int[5];

        // Starting at iSkip - 1 keeps the first scanned row spaced like the rest.
        for(int i = iSkip - 1; i < maxI; i += iSkip) {
            b(stateCount);
            // Five counters. When image.f(j, i) holds, an odd state moves to the next even one.
            // Otherwise an even state moves to the next odd one, so states alternate along the
            // row.
            int currentState = 0;

            for(int j = 0; j < maxJ; ++j) {
                if (image.f(j, i)) {
                    if ((currentState & 1) == 1) {
                        ++currentState;
                    }

                    ++stateCount[currentState];
                } else if ((currentState & 1) == 0) {
                    if (currentState == 4) {
                        if (e.h(stateCount) && m(stateCount, i, j)) {
                            b(stateCount);
                            currentState = 0;
                        } else {
                            // not a usable centre: keep the last two counts and continue scanning
                            q(stateCount);
                            currentState = 3;
                        }
                    } else {
                        ++currentState;
                        ++stateCount[currentState];
                    }
                } else {
                    ++stateCount[currentState];
                }
            }

            // A candidate still open at the right edge is checked with maxJ as its end column.
            if (e.h(stateCount)) {
                m(stateCount, i, maxJ);
            }
        }

        d_2[][] possibleCenters = this.findTriples();
        List result = new ArrayList();
        d_2[][] patterns = possibleCenters;
        int count = possibleCenters.length;

        for(int index = 0; index < count; ++index) {
            d_2[] pattern = patterns[index];
            // Each triple is put in the order ResultPoint.orderBestPatterns gives before wrapping
            // in f_2.
            ResultPoint.orderBestPatterns(pattern);
            result.add(new f_2(pattern));
        }

        if(result.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            f_2[] resultArray = new f_2[result.size()];
            resultArray = (f_2[])result.toArray(resultArray);
            return resultArray;
        }
    }

    /**
     * Fewer than three patterns throws. Exactly three are returned as they are, with no size or
     * geometry checks. Otherwise every triple passing the checks is returned, and patterns may
     * appear in several triples. Throws if none pass.
     */
    public final d_2[][] findTriples() throws NotFoundException{
        List<d_2> finderPatterns = l();
        int max = finderPatterns.size();
        if(max < 3) {
            throw NotFoundException.getNotFoundInstance();
        } else if(max == 3) {
            return new d_2[][]{{finderPatterns.get(0), finderPatterns.get(1), finderPatterns.get(2)}};
        } else {
            // The breaks below rely on this largest-first order.
            Collections.sort(finderPatterns, new MultiFinderDetector.ModuleSizeComparator());
            List results = new ArrayList();

            for(int i1 = 0; i1 < max - 2; ++i1) {
                d_2 fpi = finderPatterns.get(i1);
                if(fpi != null) {
                    for(int i2 = i1 + 1; i2 < max - 1; ++i2) {
                        d_2 fpj = finderPatterns.get(i2);
                        if(fpj != null) {
                            // Never negative because of the sort. For example, sizes 10 and 9.4
                            // differ by 0.6 and 6.4%, so the scan stops.
                            float sizeDiffIJ = (fpi.i() - fpj.i()) / Math.min(fpi.i(), fpj.i());
                            // patterns are sorted by size, so later ones only differ more
                            if(Math.abs(fpi.i() - fpj.i()) > 0.5F && sizeDiffIJ >= 0.05F) {
                                break;
                            }

                            for(int i3 = i2 + 1; i3 < max; ++i3) {
                                d_2 fpk = finderPatterns.get(i3);
                                if(fpk != null) {
                                    float sizeDiffJK = (fpj.i() - fpk.i()) / Math.min(fpj.i(), fpk.i());
                                    if(Math.abs(fpj.i() - fpk.i()) > 0.5F && sizeDiffJK >= 0.05F) {
                                        break;
                                    }

                                    d_2[] test = new d_2[]{fpi, fpj, fpk};
                                    ResultPoint.orderBestPatterns(test);
                                    f_2 info = new f_2(test);
                                    float dA = ResultPoint.distance(info.b(), info.a());
                                    float dC = ResultPoint.distance(info.c(), info.a());
                                    float dB = ResultPoint.distance(info.b(), info.c());
                                    // Approximate side in modules: dA = dB = 300 with size 5 gives
                                    // 600 / 10 = 60, inside 9..180.
                                    float bestSquare = (dA + dB) / (fpi.i() * 2.0F);
                                    if(!(bestSquare > 180.0F) && !(bestSquare < 9.0F)) {
                                        // The two legs must be within 10% of each other.
                                        float d1 = (dA - dB) / Math.min(dA, dB);
                                        if(!(Math.abs(d1) >= 0.1F)) {
                                            // the diagonal must match a right-angled triangle
                                            float d2 = (float)Math.sqrt((double)(dA * dA + dB * dB));
                                            // For example, legs of 100 give 141.4, so dC must lie
                                            // within 10% of that.
                                            float d3 = (dC - d2) / Math.min(dC, d2);
                                            if(!(Math.abs(d3) >= 0.1F)) {
                                                results.add(test);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if(results.isEmpty()) {
                throw NotFoundException.getNotFoundInstance();
            } else {
                d_2[][] resultArray = new d_2[results.size()][];
                resultArray = (d_2[][])results.toArray(resultArray);
                return resultArray;
            }
        }
    }

    /**
     * Orders finder patterns by estimated module size, largest first.
     */
    public static final class ModuleSizeComparator implements Serializable, Comparator<d_2> {
        public ModuleSizeComparator() {
        }

        @Override
        public int compare(d_2 center1, d_2 center2) {
            // A larger center1 gives a negative result and sorts first. Equal sizes give 0.
            double value = (double)(center2.i() - center1.i());
            return value < 0.0D?-1:(value > 0.0D?1:0);
        }
    }
}
