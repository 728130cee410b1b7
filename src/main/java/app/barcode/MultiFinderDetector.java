/*
 * Scans a binary image row by row for QR finder-pattern centres with the inherited
 * FinderPatternFinder machinery, then groups the collected centres into candidate triples.
 * findMulti runs the scan, calls findTriples and wraps each ordered triple in a FinderPatternInfo.
 * findTriples reads the centres that handlePossibleCenter stored in the inherited list during the
 * scan, so it only finds anything after that scan has run. A triple is kept when its module sizes
 * are close, its width in modules is plausible and its three centres form a near right-angled,
 * equal-sided corner.
 */
package app.barcode;

import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.common.BitMatrix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class MultiFinderDetector extends FinderPatternFinder {
    public static final FinderPatternInfo[] EMPTY_RESULTS = new FinderPatternInfo[0];
    /**
     * The width limits in modules and the size tolerances that findTriples applies; findTriples
     * writes the same values as literals.
     */
    public static final float MAX_RATIO = 180.0F;
    public static final float MIN_RATIO = 9.0F;
    public static final float RELATIVE_SIZE_TOLERANCE = 0.05F;
    public static final float ABSOLUTE_SIZE_TOLERANCE = 0.5F;

    public MultiFinderDetector(BitMatrix image) {
        super(image);
    }

    public MultiFinderDetector(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    public FinderPatternInfo[] findMulti( Map<DecodeHintType, ?> hints) throws NotFoundException{
        // Only the presence of the TRY_HARDER key matters; its value is not read.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        BitMatrix image = getImage();
        int maxI = image.getHeight();
        int maxJ = image.getWidth();
        int iSkip = 388;
        // The row step scales with the height, e.g. a height of 1940 gives 3 * 1940 / 388 = 15,
        // and a height of 200 gives 1, which is raised to 3 below.
        iSkip = 3 * maxI / iSkip;
        if (iSkip < 3 || tryHarder) {
            iSkip = 3;
        }

        // The five run lengths are dark, light, dark, light, dark, in that order along the row.
        int[] stateCount = new int[5];

        // The first row scanned is iSkip - 1, e.g. rows 14, 29, 44 when iSkip is 15.
        for(int i = iSkip - 1; i < maxI; i += iSkip) {
            clearCounts(stateCount);
            // Five counters. When image.get(j, i) holds, an odd state moves to the next even one.
            // Otherwise an even state moves to the next odd one, so states alternate along the
            // row.
            int currentState = 0;

            for(int j = 0; j < maxJ; ++j) {
                if (image.get(j, i)) {
                    if ((currentState & 1) == 1) {
                        ++currentState;
                    }

                    ++stateCount[currentState];
                } else if ((currentState & 1) == 0) {
                    // A light pixel after the fifth (dark) run closes a full candidate.
                    if (currentState == 4) {
                        // foundPatternCross checks the five runs against the finder proportions,
                        // and handlePossibleCenter confirms the centre and stores it in the
                        // inherited list.
                        if (foundPatternCross(stateCount) && handlePossibleCenter(stateCount, i, j)) {
                            clearCounts(stateCount);
                            currentState = 0;
                        } else {
                            // not a usable centre: keep the last two counts and continue scanning
                            shiftCounts2(stateCount);
                            // Resuming in state 3 counts the current light pixel as the fourth
                            // run, so a pattern overlapping the rejected one can still complete.
                            currentState = 3;
                        }
                    } else {
                        // A light pixel after a dark run opens the next light run and is counted
                        // in it.
                        ++currentState;
                        ++stateCount[currentState];
                    }
                } else {
                    // A pixel of the same colour as the current run only lengthens that run.
                    ++stateCount[currentState];
                }
            }

            // A pattern touching the right edge is checked at row end, with maxJ standing in for
            // the closing column.
            if (foundPatternCross(stateCount)) {
                handlePossibleCenter(stateCount, i, maxJ);
            }
        }

        // findTriples throws NotFoundException when there are fewer than three centres or no
        // triple passes, so that exception leaves findMulti unchanged.
        FinderPattern[][] possibleCenters = this.findTriples();
        List result = new ArrayList();
        FinderPattern[][] patterns = possibleCenters;
        int count = possibleCenters.length;

        for(int index = 0; index < count; ++index) {
            FinderPattern[] pattern = patterns[index];
            // Each triple is put in the order ResultPoint.orderBestPatterns gives before wrapping
            // in FinderPatternInfo.
            ResultPoint.orderBestPatterns(pattern);
            result.add(new FinderPatternInfo(pattern));
        }

        if(result.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            FinderPatternInfo[] resultArray = new FinderPatternInfo[result.size()];
            resultArray = (FinderPatternInfo[])result.toArray(resultArray);
            return resultArray;
        }
    }

    /**
     * Exactly three centres are returned as one triple without any size or geometry check.
     */
    public final FinderPattern[][] findTriples() throws NotFoundException{
        List<FinderPattern> finderPatterns = getPossibleCenters();
        int max = finderPatterns.size();
        if(max < 3) {
            throw NotFoundException.getNotFoundInstance();
        } else if(max == 3) {
            return new FinderPattern[][]{{finderPatterns.get(0), finderPatterns.get(1), finderPatterns.get(2)}};
        } else {
            // Sorts the inherited list in place, largest module first, which the early breaks
            // below depend on.
            Collections.sort(finderPatterns, new MultiFinderDetector.ModuleSizeComparator());
            List results = new ArrayList();

            for(int i1 = 0; i1 < max - 2; ++i1) {
                FinderPattern fpi = finderPatterns.get(i1);
                if(fpi != null) {
                    for(int i2 = i1 + 1; i2 < max - 1; ++i2) {
                        FinderPattern fpj = finderPatterns.get(i2);
                        if(fpj != null) {
                            // The difference is relative to the smaller size, e.g. sizes 10 and 9
                            // give 1 / 9 ≈ 0.11. A break needs both an absolute difference above
                            // 0.5 and a relative one of at least 0.05, so sizes 4.0 and 3.7
                            // (difference 0.3) still pair.
                            float sizeDiffIJ = (fpi.getEstimatedModuleSize() - fpj.getEstimatedModuleSize()) / Math.min(fpi.getEstimatedModuleSize(), fpj.getEstimatedModuleSize());
                            // patterns are sorted by size, so later ones only differ more
                            if(Math.abs(fpi.getEstimatedModuleSize() - fpj.getEstimatedModuleSize()) > 0.5F && sizeDiffIJ >= 0.05F) {
                                break;
                            }

                            for(int i3 = i2 + 1; i3 < max; ++i3) {
                                FinderPattern fpk = finderPatterns.get(i3);
                                if(fpk != null) {
                                    float sizeDiffJK = (fpj.getEstimatedModuleSize() - fpk.getEstimatedModuleSize()) / Math.min(fpj.getEstimatedModuleSize(), fpk.getEstimatedModuleSize());
                                    // The same two-part test between the second and third patterns
                                    // ends the innermost loop.
                                    if(Math.abs(fpj.getEstimatedModuleSize() - fpk.getEstimatedModuleSize()) > 0.5F && sizeDiffJK >= 0.05F) {
                                        break;
                                    }

                                    FinderPattern[] test = new FinderPattern[]{fpi, fpj, fpk};
                                    // orderBestPatterns orders the array as bottom-left, top-left
                                    // and top-right, which is the order FinderPatternInfo reads.
                                    ResultPoint.orderBestPatterns(test);
                                    FinderPatternInfo info = new FinderPatternInfo(test);
                                    // dA is the left side, dB the top side and dC the diagonal of
                                    // the candidate corner.
                                    float dA = ResultPoint.distance(info.getTopLeft(), info.getBottomLeft());
                                    float dC = ResultPoint.distance(info.getTopRight(), info.getBottomLeft());
                                    float dB = ResultPoint.distance(info.getTopLeft(), info.getTopRight());
                                    // The mean side length in modules uses the first, largest
                                    // pattern's size, e.g. sides 210 and 210 with size 3 give 420
                                    // / 6 = 70, inside 9 to 180.
                                    float bestSquare = (dA + dB) / (fpi.getEstimatedModuleSize() * 2.0F);
                                    if(!(bestSquare > 180.0F) && !(bestSquare < 9.0F)) {
                                        // Both sides must be within 10% of the shorter one, e.g.
                                        // 210 against 200 gives 0.05 and passes.
                                        float d1 = (dA - dB) / Math.min(dA, dB);
                                        if(!(Math.abs(d1) >= 0.1F)) {
                                            // the diagonal must match a right-angled triangle
                                            float d2 = (float)Math.sqrt((double)(dA * dA + dB * dB));
                                            // For sides 210 and 210 the expected diagonal is about
                                            // 297, so a measured 300 differs by about 0.01 and
                                            // passes.
                                            float d3 = (dC - d2) / Math.min(dC, d2);
                                            if(!(Math.abs(d3) >= 0.1F)) {
                                                // Triples that share patterns are all kept, so one
                                                // pattern can appear in several results.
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
                FinderPattern[][] resultArray = new FinderPattern[results.size()][];
                resultArray = (FinderPattern[][])results.toArray(resultArray);
                return resultArray;
            }
        }
    }

    /**
     * Orders finder patterns by estimated module size, largest first.
     */
    public static final class ModuleSizeComparator implements Serializable, Comparator<FinderPattern> {
        public ModuleSizeComparator() {
        }

        @Override
        public int compare(FinderPattern center1, FinderPattern center2) {
            // A positive value means center2 is larger, which puts center2 first and gives the
            // descending order; equal sizes return 0.
            double value = (double)(center2.getEstimatedModuleSize() - center1.getEstimatedModuleSize());
            return value < 0.0D?-1:(value > 0.0D?1:0);
        }
    }
}
