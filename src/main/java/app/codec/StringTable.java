/*
 * Holds the chunk table and decodes an encoded string from it through ChunkDecoder.
 */
package app.codec;

public abstract class StringTable {

    public static final String[] chunks = new String[1];

    static {
        chunks[0] = "";
    }

    public static String decodeString(long encoded) {
        return ChunkDecoder.decodeChunks(encoded, chunks);
    }

}
