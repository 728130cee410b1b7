/*
 * Finds every QR symbol in a binary image, decodes each into a Result with its points and
 * metadata, then merges symbols that carry structured-append sequence numbers into one combined
 * Result. decode runs MultiBarcodeReader's detection first, then the decoder from AbstractReader
 * on each detected symbol, then mergeStructuredAppend on the decoded list. A symbol that fails to
 * decode is dropped without stopping the others. The merge sorts the parts with
 * StructuredAppendComparator and builds the combined text and bytes in two passes: the first sizes
 * the arrays and the second copies into them.
 */
package qrcode.multi;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import multi.Reader;

import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

import app.barcode.MultiBarcodeReader;

import reader.AbstractReader;

public final class StructuredAppendMultiReader extends AbstractReader implements Reader {

    /**
     * Shared zero-length arrays. NO_RESULTS is returned when nothing decodes, and NO_POINTS is
     * used as the point set of a merged result, which spans several symbols and so has no single
     * location.
     */
    public static final Result[] NO_RESULTS = new Result[0];
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    @Override
    public Result[] decode(BinaryBitmap image) throws NotFoundException {
        // Delegates with null hints.
        return decode(image, null);
    }

    @Override
    public Result[] decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException {
        List<Result> results = new ArrayList<>();
        // getBlackMatrix binarizes the image. ZXing's getBlackMatrix can throw NotFoundException,
        // which then propagates out of decode.
        MultiBarcodeReader multiBarcodeReader = new MultiBarcodeReader(image.getBlackMatrix());
        DetectorResult[] detectionResults =
                multiBarcodeReader.decodeMultiple(hints);
        for (DetectorResult detectionResult : detectionResults) {
            try {
                DecoderResult decoderResult = getDecoder().decode(
                        detectionResult.getBits(), hints);
                ResultPoint[] points = detectionResult.getPoints();
                // When the decoder attached QRCodeDecoderMetaData, applyMirroredCorrection
                // rearranges the detector's points in place before they are stored in the Result.
                if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
                    ((QRCodeDecoderMetaData) decoderResult.getOther()).applyMirroredCorrection(points);
                }

                // Encapsulate the parsed result into a new instance.
                Result result = new Result(decoderResult.getText(),
                        decoderResult.getRawBytes(), points,
                        BarcodeFormat.QR_CODE);

                List<byte[]> byteSegments = decoderResult.getByteSegments();
                if (byteSegments != null) {
                    result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
                }

                String ecLevel = decoderResult.getECLevel();
                if (ecLevel != null) {
                    result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
                }

                // Sequence number and parity are stored only for symbols that belong to a
                // structured-append set. mergeStructuredAppend decides which results are parts by
                // looking for the sequence entry.
                if (decoderResult.hasStructuredAppend()) {
                    result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE,
                            decoderResult.getStructuredAppendSequenceNumber());
                    result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY,
                            decoderResult.getStructuredAppendParity());
                }

                results.add(result);
            } catch (ReaderException re) {
                // A ReaderException affects only this symbol, so one unreadable code does not lose
                // the rest.
                continue;
            }
        }

        // When no symbol decodes, the shared empty array is returned instead of throwing.
        if (results.isEmpty()) {
            return NO_RESULTS;
        } else {
            List<Result> resultList = mergeStructuredAppend(results);
            return resultList.toArray(new Result[resultList.size()]);
        }
    }

    /**
     * Returns the input list itself when no result has a sequence number. Otherwise it returns a
     * new list holding every input result in its original order, followed by one merged result.
     * Example: input [DEF with sequence 1, ABC with sequence 0] sorts to 0, 1 and yields [DEF,
     * ABC, ABCDEF].
     */
    public static List<Result> mergeStructuredAppend(List<Result> results) {
        boolean hasSA = false;

        // first, check, if there is at least one SA result in the list
        for (Result result : results) {
            if (result.getResultMetadata()
                    .containsKey(
                            ResultMetadataType.STRUCTURED_APPEND_SEQUENCE)) {
                hasSA = true;
                break;
            }
        }
        if (!hasSA) {
            return results;
        }

        // it is, second, split the lists and built a new result list
        List<Result> newResults = new ArrayList<>();
        List<Result> saResults = new ArrayList<>();
        for (Result result : results) {
            newResults.add(result);
            if (result.getResultMetadata()
                    .containsKey(
                            ResultMetadataType.STRUCTURED_APPEND_SEQUENCE)) {
                saResults.add(result);
            }
        }

        // Sort saResults according to sequence number
        Collections.sort(saResults,
                new StructuredAppendComparator());

        // now, calculate the final contents
        StringBuilder concatedText = new StringBuilder();
        // This first pass only sums lengths, so both arrays below can be allocated at their exact
        // size.
        int totalBytes = 0;
        int totalByteSegmentLength = 0;
        for (Result saResult : saResults) {
            concatedText.append(saResult.getText());
            totalBytes += saResult.getRawBytes().length;
            if (saResult.getResultMetadata().containsKey(
                    ResultMetadataType.BYTE_SEGMENTS)) {
                // The unchecked cast relies on BYTE_SEGMENTS holding the List<byte[]> that decode
                // stored.
                Iterable<byte[]> byteSegments =
                        (Iterable<byte[]>) saResult.getResultMetadata().get(
                                ResultMetadataType.BYTE_SEGMENTS);
                for (byte[] byteSegment : byteSegments) {
                    totalByteSegmentLength += byteSegment.length;
                }
            }
        }
        byte[] newRawBytes = new byte[totalBytes];
        byte[] newByteSegment = new byte[totalByteSegmentLength];
        int newRawBytesIndex = 0;
        int byteSegmentIndex = 0;
        // The second pass copies in the same sorted order and advances each write index by the
        // part's length, so the pieces lie end to end. For example, raw parts of 3 and 5 bytes
        // land at offsets 0 and 3 of an 8-byte array.
        for (Result saResult : saResults) {
            System.arraycopy(saResult.getRawBytes(), 0, newRawBytes,
                    newRawBytesIndex, saResult.getRawBytes().length);
            newRawBytesIndex += saResult.getRawBytes().length;
            if (saResult.getResultMetadata().containsKey(
                    ResultMetadataType.BYTE_SEGMENTS)) {
                Iterable<byte[]> byteSegments =
                        (Iterable<byte[]>) saResult.getResultMetadata().get(
                                ResultMetadataType.BYTE_SEGMENTS);
                for (byte[] byteSegment : byteSegments) {
                    System.arraycopy(byteSegment, 0, newByteSegment,
                            byteSegmentIndex, byteSegment.length);
                    byteSegmentIndex += byteSegment.length;
                }
            }
        }
        // The merged result gets the QR_CODE format and no points, and it has no sequence or
        // parity metadata of its own.
        Result newResult = new Result(
                concatedText.toString(), newRawBytes, NO_POINTS,
                BarcodeFormat.QR_CODE);

        // The segments of all parts are flattened into a single array, stored as a one-element
        // list. When no part had segments, BYTE_SEGMENTS is left unset.
        if (totalByteSegmentLength > 0) {
            List<byte[]> byteSegmentList = new ArrayList<>();
            byteSegmentList.add(newByteSegment);
            newResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS,
                    byteSegmentList);
        }
        // The merged result is appended after the originals, so callers receive both the
        // individual parts and the combined one.
        newResults.add(newResult);

        return newResults;
    }

    public static final class StructuredAppendComparator implements
            Serializable, Comparator<Result> {
        /**
         * Orders results by ascending sequence number. Both results must carry
         * STRUCTURED_APPEND_SEQUENCE, because a missing entry unboxes null and throws
         * NullPointerException; mergeStructuredAppend sorts only results that have it.
         */
        @Override
        public int compare(Result a, Result b) {
            Integer aNumber =
                    (Integer) a.getResultMetadata().get(
                            ResultMetadataType.STRUCTURED_APPEND_SEQUENCE);
            Integer bNumber =
                    (Integer) b.getResultMetadata().get(
                            ResultMetadataType.STRUCTURED_APPEND_SEQUENCE);
            return Integer.compare(aNumber, bNumber);
        }
    }
}
