/*
 * Rebuilds a string from a character table split into chunks of 8191 characters. A 64-bit code
 * drives it: the low half seeds the mixing state, and the high half, once masked, gives the table
 * position.
 */
package app.codec;

public abstract class ChunkDecoder {

    // Advances the state and puts the table character at index into the upper 32 bits.
    public static long mixChunkChar(int index, String[] chunks, long state) {
        state = StateMixer.mixState(state);
        // Index 8191 maps to chunk 1, position 0.
        char c = chunks[index / 8191].charAt(index % 8191);
        return (long) c << 32 ^ state;
    }

    public static String decodeChunks(long encoded, String[] chunks) {
        // Only the low 32 bits feed the hash, so hash64 returns a value below 2^32 before mixing.
        long mixKey = scramble((long) hashKey(encoded & 0xFFFFFFFFL));
        long currentMix = StateMixer.mixState(mixKey);

        int encodedIndex = (int) ((encoded >>> 32) ^ ((mixKey >>> 32) & 0xFFFFL) ^ ((currentMix >>> 16) & ~0xFFFFL));
        long state = mixChunkChar(encodedIndex, chunks, currentMix);

        // The first entry holds the length of the string.
        int length = (int) ((state >>> 32) & 0xFFFFL);

        char[] out = new char[length];
        for (int i = 0; i < out.length; i++) {
            // Characters follow the length entry, so output i reads table position encodedIndex +
            // i + 1.
            state = advanceChar(encodedIndex + i + 1, chunks, state);
            char c = (char) ((state >>> 32) & 0xFFFFL);
            out[i] = c;
        }
        return new String(out);
    }

    public static long advanceChar(int index, String[] chunks, long state) {
        return mixChunkChar(index, chunks, state);
    }

    public static long scramble(long v) {
        return StateMixer.mixState(v);
    }

    public static long hashKey(long x) {
        return StateMixer.hash64(x);
    }

}
